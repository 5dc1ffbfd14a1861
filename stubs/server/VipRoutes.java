// Stand-in of the app's server, member centre part: vip/center serves the member's document (vip.json) with the next of a
// few focus products (vip/center/fproducts) in turn, so loading it again shows another product.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class VipRoutes {
    private VipRoutes() {
    }

    static JsonElement center(ApiServer s, Map<String, String> p) {
        JsonArray products = s.docs.get("vip/center/fproducts").getAsJsonArray();
        JsonElement product = products.remove(0);
        products.add(product);
        JsonObject doc = s.docs.get("vip/center").getAsJsonObject();
        doc.getAsJsonObject("data").add("fproduct", product);
        return doc;
    }
}
