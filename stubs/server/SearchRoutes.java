// Stand-in for the server's search (not here): answers path "search" with the news and goods of
// search.json's "search/items" whose titles hold the keyword.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SearchRoutes {
    private SearchRoutes() {
    }

    static JsonElement search(ApiServer s, Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        JsonObject items = s.docs.get("search/items").getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("news", match(items.getAsJsonArray("news"), "article_title", keyword));
        data.add("goods", match(items.getAsJsonArray("goods"), "product_name", keyword));
        return ApiServer.reply(data, "ok");
    }

    private static JsonArray match(JsonArray all, String titleField, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(titleField).getAsString().contains(keyword)) {
                out.add(e);
            }
        }
        return out;
    }
}
