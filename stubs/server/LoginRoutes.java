// Stand-in of the app's server login (the server is not here): checks the phone and password against
// the users in login.json ("login/users") and answers with the user, without the password.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class LoginRoutes {
    private LoginRoutes() {
    }

    static JsonElement login(ApiServer s, Map<String, String> p) {
        for (JsonElement e : s.docs.get("login/users").getAsJsonArray()) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("phone").getAsString().equals(p.get("phone"))
                    && user.get("password").getAsString().equals(p.get("password"))) {
                JsonObject data = user.deepCopy();
                data.remove("password");
                return ApiServer.reply(data, "登录成功");
            }
        }
        return ApiServer.reply(null, "手机号或密码错误");
    }
}
