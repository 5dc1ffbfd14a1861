// Stand-in of the server's college course interface: a class's course list by its id.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class CollegeRoutes {

    /** GET college/courses (clsid): {data: [...]} with no code, as the course list model; empty for an unknown class. */
    static JsonElement courses(ApiServer s, Map<String, String> p) {
        JsonElement doc = s.docs.get("college/courses/" + p.get("clsid"));
        if (doc != null) {
            return doc;
        }
        JsonObject empty = new JsonObject();
        empty.add("data", new JsonArray());
        return empty;
    }
}
