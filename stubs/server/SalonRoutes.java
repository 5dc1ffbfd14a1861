// Stand-in of the app's server, salon part: salon/detail serves salon/detail/<id> from salon.json (a live salon is given
// times around now, so it is on air when loaded); salon/sign adds the count to the places taken and marks the user signed.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SalonRoutes {
    private SalonRoutes() {
    }

    static JsonElement detail(ApiServer s, Map<String, String> p) {
        JsonElement doc = s.docs.get("salon/detail/" + p.get("id"));
        if (doc == null) {
            return ApiServer.reply(null, "沙龙不存在");
        }
        JsonObject salon = doc.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("salon");
        if ("1".equals(salon.get("salon_type").getAsString())) {
            long now = System.currentTimeMillis() / 1000;
            salon.addProperty("atime", now - 1800);
            salon.addProperty("etime", now + 3600);
        }
        return doc;
    }

    static JsonElement sign(ApiServer s, Map<String, String> p) {
        JsonElement doc = s.docs.get("salon/detail/" + p.get("id"));
        if (doc == null) {
            return ApiServer.reply(null, "沙龙不存在");
        }
        JsonObject data = doc.getAsJsonObject().getAsJsonObject("data");
        int count = Integer.parseInt(p.get("count"));
        data.addProperty("quota", data.get("quota").getAsInt() + count);
        JsonObject salon = data.getAsJsonObject("salon");
        salon.addProperty("sin_number", salon.get("sin_number").getAsInt() + count);
        salon.addProperty("issign", true);
        return ApiServer.reply(data, "报名成功");
    }
}
