// Stand-in of the server's problem feedback (work order) interface: lists a user's feedback by type, serves a
// feedback's detail with its replies, and adds a submitted feedback as 处理中 (type 1) for that user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class FeedbackRoutes {

    /** GET feedback/list (uid, type): the user's feedback of that type, type "0" is all. */
    static JsonElement list(ApiServer s, Map<String, String> p) {
        JsonArray res = new JsonArray();
        for (JsonElement e : all(s)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("uid").getAsString().equals(p.get("uid"))
                    && ("0".equals(p.get("type")) || item.get("state").getAsString().equals(p.get("type")))) {
                res.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("res", res);
        return ApiServer.reply(data, "ok");
    }

    /** GET feedback/detail (wo_id). */
    static JsonElement detail(ApiServer s, Map<String, String> p) {
        JsonElement doc = s.docs.get("feedback/detail/" + p.get("wo_id"));
        return doc != null ? doc : ApiServer.reply(null, "反馈不存在");
    }

    /** POST feedback/submit (uid, content): answers with the new feedback's detail. */
    static JsonElement submit(ApiServer s, Map<String, String> p) {
        JsonArray all = all(s);
        int next = 100 + all.size();
        while (inUse(s, all, String.valueOf(next))) {
            next++;
        }
        String id = String.valueOf(next);
        long now = System.currentTimeMillis() / 1000;
        JsonObject item = new JsonObject();
        item.addProperty("uid", p.get("uid"));
        item.addProperty("state", "1");
        item.addProperty("wo_id", id);
        item.addProperty("wo_title", p.get("content"));
        item.addProperty("wo_time", String.valueOf(now));
        item.addProperty("wo_content", p.get("content"));
        item.addProperty("wo_state", "处理中");
        item.addProperty("len", "0");
        all.add(item);
        JsonObject detail = new JsonObject();
        detail.addProperty("state", "1");
        detail.addProperty("wo_id", id);
        detail.addProperty("wo_title", p.get("content"));
        detail.addProperty("wo_time", now);
        detail.addProperty("wo_content", p.get("content"));
        detail.addProperty("wo_state", "处理中");
        detail.add("data", new JsonArray());
        s.docs.put("feedback/detail/" + id, ApiServer.reply(detail, "ok"));
        return ApiServer.reply(detail, "提交成功");
    }

    /** Whether a listed feedback or a detail already has the id. */
    private static boolean inUse(ApiServer s, JsonArray all, String id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("wo_id").getAsString().equals(id)) {
                return true;
            }
        }
        return s.docs.containsKey("feedback/detail/" + id);
    }

    private static JsonArray all(ApiServer s) {
        return s.docs.get("feedback/list").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("res");
    }
}
