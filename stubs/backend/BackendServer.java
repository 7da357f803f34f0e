// Stand-in for the app's backend server (ReleaseServer's host, not available here): a small
// working HTTP server on the JDK's com.sun.net.httpserver. config/getCommonConfig.do answers the
// rows of config_rows.json whose vestId and configType match the request; review/reviewRecord.do
// and event/data/upload.do record and print the posted form fields. Every request line is printed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> posts = new ConcurrentHashMap<>();
    private volatile JsonArray rows;

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("config_rows.json");
        rows = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("rows");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Replaces the served config rows with a JSON array of rows like those of config_rows.json. */
    public void setRows(String json) {
        rows = JsonParser.parseString(json).getAsJsonArray();
    }

    /** The form fields of each post received on path (e.g. "event/data/upload.do"), oldest first. */
    public List<Map<String, String>> received(String path) {
        return new ArrayList<>(posts.getOrDefault(path, Collections.emptyList()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println("backend: " + method + " /" + path + (query == null ? "" : "?" + query));
        if (method.equals("GET") && path.equals("config/getCommonConfig.do")) {
            Map<String, String> params = parseForm(query);
            String configType = params.containsKey("configType") ? params.get("configType") : "0";
            JsonArray data = new JsonArray();
            for (JsonElement row : rows) {
                JsonObject object = row.getAsJsonObject();
                String rowType = object.has("configType") ? object.get("configType").getAsString() : "0";
                if (object.get("vestId").getAsString().equals(params.get("vestId")) && rowType.equals(configType)) {
                    data.add(object);
                }
            }
            answer(exchange, data);
        } else if (method.equals("POST") && (path.equals("review/reviewRecord.do") || path.equals("event/data/upload.do"))) {
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> fields = parseForm(new String(body, StandardCharsets.UTF_8));
            System.out.println("backend: recorded " + path + " " + fields);
            posts.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(fields);
            answer(exchange, new JsonPrimitive(true));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", 200);
        json.addProperty("msg", "success");
        json.add("data", data);
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String text) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
