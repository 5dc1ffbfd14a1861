// Stand-in of the app's server, which is not here: a small HTTP server on this machine that serves
// documents shaped like the app's models from the data files beside this class (server/<area>.json,
// each a map of path -> document) and their pictures from server/img/, and keeps in memory what the app
// changes. Tests and the start run it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class ApiServer {
    private static final String[] AREAS = {"home", "login", "vip", "salon", "industry", "search", "feedback", "college"};
    private static ApiServer running;

    /** The documents by path; handlers change them in place. */
    public final Map<String, JsonElement> docs = new HashMap<>();
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on this machine's port once per JVM and gives it fresh data. */
    public static synchronized ApiServer start(int port) throws IOException {
        if (running == null) {
            running = new ApiServer(port);
        }
        running.reset();
        return running;
    }

    public synchronized void reset() {
        docs.clear();
        for (String area : AREAS) {
            InputStream in = ApiServer.class.getResourceAsStream(area + ".json");
            if (in == null) {
                continue;
            }
            JsonObject file = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                docs.put(e.getKey(), e.getValue());
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        InputStream image = path.startsWith("img/") ? ApiServer.class.getResourceAsStream(path) : null;
        if (image != null) {
            send(ex, 200, "image/png", image.readAllBytes());
            return;
        }
        Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
        try (Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
            params.putAll(parse(body.hasNext() ? body.next() : null));
        }
        JsonElement out;
        synchronized (this) {
            out = route(path, params);
        }
        send(ex, out == null ? 404 : 200, "application/json; charset=utf-8",
                (out == null ? "" : out.toString()).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(String path, Map<String, String> p) {
        switch (path) {
            // routes: one line each, handled by the area's class in this package
            // login
            case "login": return LoginRoutes.login(this, p);

            // vip
            case "vip/center": return VipRoutes.center(this, p);

            // salon
            case "salon/detail": return SalonRoutes.detail(this, p);
            case "salon/sign": return SalonRoutes.sign(this, p);

            // industry

            // search
            case "search": return SearchRoutes.search(this, p);

            // feedback
            case "feedback/list": return FeedbackRoutes.list(this, p);
            case "feedback/detail": return FeedbackRoutes.detail(this, p);
            case "feedback/submit": return FeedbackRoutes.submit(this, p);

            // college
            case "college/courses": return CollegeRoutes.courses(this, p);

            // routes end
            default:
                return docs.get(path);
        }
    }

    /** A reply in the models' shape: code 1 with data, or code 0 with the message. */
    public static JsonObject reply(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", data == null ? 0 : 1);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }
}
