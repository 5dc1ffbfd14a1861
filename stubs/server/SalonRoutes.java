// Stand-in of the app's server, salon part: salon/detail serves salon/detail/<id> from salon.json, with issign
// answered for the asking uid from the salon's "signed" uids (a live salon without times is given times around
// now, so it is on air when loaded); salon/sign refuses a count above the places left or sin_limit and a second
// sign-up by one uid, else adds the count to the places taken and marks that uid signed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        if ("1".equals(salon.get("salon_type").getAsString()) && !salon.has("atime")) {
            long now = System.currentTimeMillis() / 1000;
            salon.addProperty("atime", now - 1800);
            salon.addProperty("etime", now + 3600);
        }
        JsonObject reply = doc.deepCopy().getAsJsonObject();
        JsonObject data = reply.getAsJsonObject("data");
        data.getAsJsonObject("salon").addProperty("issign", signed(salon).contains(new JsonPrimitive(p.get("uid"))));
        data.getAsJsonObject("salon").remove("signed");
        return reply;
    }

    static JsonElement sign(ApiServer s, Map<String, String> p) {
        JsonElement doc = s.docs.get("salon/detail/" + p.get("id"));
        if (doc == null) {
            return ApiServer.reply(null, "沙龙不存在");
        }
        JsonObject data = doc.getAsJsonObject().getAsJsonObject("data");
        JsonObject salon = data.getAsJsonObject("salon");
        int count = Integer.parseInt(p.get("count"));
        int left = salon.get("act_number").getAsInt() - data.get("quota").getAsInt();
        if (signed(salon).contains(new JsonPrimitive(p.get("uid")))) {
            return ApiServer.reply(null, "您已报名此沙龙");
        }
        if (count > left) {
            return ApiServer.reply(null, "仅余" + left + "个名额");
        }
        if (count > salon.get("sin_limit").getAsInt()) {
            return ApiServer.reply(null, "每人限报" + salon.get("sin_limit").getAsInt() + "名");
        }
        data.addProperty("quota", data.get("quota").getAsInt() + count);
        salon.addProperty("sin_number", salon.get("sin_number").getAsInt() + count);
        signed(salon).add(p.get("uid"));
        JsonObject reply = detail(s, p).getAsJsonObject();
        reply.addProperty("msg", "报名成功");
        return reply;
    }

    /** The uids signed up for the salon, kept in its document. */
    private static JsonArray signed(JsonObject salon) {
        if (!salon.has("signed")) {
            salon.add("signed", new JsonArray());
        }
        return salon.getAsJsonArray("signed");
    }
}
