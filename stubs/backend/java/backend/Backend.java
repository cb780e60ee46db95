// Stand-in for the app's backend (the real server cannot be had): a small HTTP server on 127.0.0.1
// that answers RetrofitHelper's requests from backend-data.json and keeps what is posted in memory;
// every picture (/img/...) and video frame (?vframe/jpg/offset/0) is the plain placeholder picture.png.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {
    public static final int PORT = 8089;
    private static HttpServer sServer;
    private static JsonObject sData;

    /**
     * Starts the server once per JVM; each call starts again from the data file.
     */
    public static synchronized void start() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                Backend.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            sData = new Gson().fromJson(in, JsonObject.class);
        }
        if (sServer == null) {
            sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            sServer.createContext("/", Backend::handle);
            sServer.start();
        }
    }

    /**
     * Stops the server, as a lost connection does, until the next start().
     */
    public static synchronized void stop() {
        sServer.stop(0);
        sServer = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/img/")
                || "vframe/jpg/offset/0".equals(exchange.getRequestURI().getRawQuery())) {
            byte[] picture = Backend.class.getResourceAsStream("/picture.png").readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject reply;
        synchronized (Backend.class) {
            reply = answer(exchange.getRequestURI().getPath(), params, token);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.has("error") ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(String path, Map<String, String> p, String token) {
        switch (path) {
            case "/user/login":
                return login(p.get("phone"), p.get("password"));
            case "/user/personalCenterInfo":
                return personalCenterInfo(token);
            case "/video/classList":
                return reply("ok", array("videoClasses"));
            case "/video/list":
                return reply("ok", page(where(array("videos"), "classifyId", p.get("classifyId")), p));
            case "/video/shortVideoList":
                return shortVideos(p);
            case "/video/record":
                JsonObject video = byId(array("videos"), p.get("shortVideoId"));
                if (video == null) {
                    return reply("视频不存在", null);
                }
                video.addProperty("playVolume", video.get("playVolume").getAsInt() + 1);
                return reply("ok", null);
            case "/admissions/classList":
                JsonObject tree = new JsonObject();
                tree.add("admissionsClassList", array("admissionsClasses"));
                return reply("ok", tree);
            case "/admissions/list":
                return reply("ok", page(admissions(p.get("classifyId"), p.get("city"), p.get("queryName")), p));
            case "/admissions/details":
                JsonObject record = byId(array("admissions"), p.get("id"));
                return record == null ? reply("信息不存在", null) : reply("ok", record);
            case "/admissions/release":
                return release(p, token);
            case "/home/banner":
                return reply("ok", where(array("banners"), "classifyId", p.get("classifyId")));
            case "/home/tags":
                return reply("ok", tags(p.get("classifyId")));
            case "/home/information":
                return reply("ok", page(admissions(p.get("classifyId"), null, null), p));
            case "/live/rooms":
                return reply("ok", page(where(array("rooms"), "classifyId", p.get("classifyId")), p));
            case "/live/roomUsers":
                return reply("ok", where(array("roomUsers"), "roomId", p.get("roomId")));
            case "/live/playbackList":
                return reply("ok", page(records(p), p));
            default:
                JsonObject error = reply("no such request: " + path, null);
                error.addProperty("error", true);
                return error;
        }
    }

    private static JsonObject reply(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonArray array(String name) {
        return sData.getAsJsonArray(name);
    }

    private static JsonArray where(JsonArray list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            JsonElement actual = element.getAsJsonObject().get(field);
            if (actual != null && actual.getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    private static JsonObject byId(JsonArray list, String id) {
        return first(where(list, "id", id));
    }

    private static JsonObject first(JsonArray list) {
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }

    /**
     * The page that pageNumber (from 1) and pageSize pick out of the list.
     */
    private static JsonArray page(JsonArray list, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNumber")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /**
     * The opened video first, then the rest of its class in order, paged.
     */
    private static JsonObject shortVideos(Map<String, String> p) {
        JsonObject opened = byId(array("videos"), p.get("id"));
        if (opened == null) {
            return reply("视频不存在", null);
        }
        JsonArray list = new JsonArray();
        list.add(opened);
        for (JsonElement element : where(array("videos"), "classifyId", p.get("classId"))) {
            if (element != opened) {
                list.add(element);
            }
        }
        JsonObject data = new JsonObject();
        data.add("shortVideoList", page(list, p));
        return reply("ok", data);
    }

    /**
     * Records of the category (a top-level one takes in its sub-categories), the city and the
     * title words given, newest first.
     */
    private static JsonArray admissions(String classifyId, String city, String queryName) {
        List<String> categories = new ArrayList<>();
        categories.add(classifyId);
        JsonObject top = byId(array("admissionsClasses"), classifyId);
        if (top != null) {
            for (JsonElement sub : top.getAsJsonArray("getAdmissionsClassDto")) {
                categories.add(sub.getAsJsonObject().get("id").getAsString());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array("admissions")) {
            JsonObject record = element.getAsJsonObject();
            if ((isEmpty(classifyId) || categories.contains(record.get("classifyId").getAsString()))
                    && (isEmpty(city) || record.get("city").getAsString().equals(city))
                    && (isEmpty(queryName) || record.get("title").getAsString().contains(queryName))) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparing((JsonObject record) -> record.get("createTime").getAsString()).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    /**
     * The admissions categories under classifyId (0: the top-level ones) as tags.
     */
    private static JsonArray tags(String classifyId) {
        JsonArray categories = "0".equals(classifyId) ? array("admissionsClasses")
                : byId(array("admissionsClasses"), classifyId).getAsJsonArray("getAdmissionsClassDto");
        JsonArray tags = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject tag = new JsonObject();
            tag.add("id", element.getAsJsonObject().get("id"));
            tag.add("name", element.getAsJsonObject().get("classifyName"));
            tags.add(tag);
        }
        return tags;
    }

    /**
     * A room's playback records, within startTime and endTime (milliseconds) where they are given.
     */
    private static JsonArray records(Map<String, String> p) {
        long start = isEmpty(p.get("startTime")) ? Long.MIN_VALUE : Long.parseLong(p.get("startTime"));
        long end = isEmpty(p.get("endTime")) ? Long.MAX_VALUE : Long.parseLong(p.get("endTime"));
        JsonArray records = new JsonArray();
        for (JsonElement element : where(array("roomRecords"), "roomId", p.get("roomId"))) {
            long time = element.getAsJsonObject().get("time").getAsLong();
            if (time >= start && time <= end) {
                records.add(element);
            }
        }
        return records;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject userOf(String token) {
        return isEmpty(token) ? null : first(where(array("users"), "token", token));
    }

    /**
     * The token's user; "ok" with no data when no token is sent.
     */
    private static JsonObject personalCenterInfo(String token) {
        if (isEmpty(token)) {
            return reply("ok", null);
        }
        JsonObject user = userOf(token);
        if (user == null) {
            return reply("登录已失效，请重新登录", null);
        }
        JsonObject data = new JsonObject();
        data.add("identity", user.get("identity"));
        data.add("authStatus", user.get("authStatus"));
        return reply("ok", data);
    }

    private static JsonObject release(Map<String, String> p, String token) {
        JsonObject user = userOf(token);
        if (user == null) {
            return reply("请先登录", null);
        }
        String[][] required = {{"title", "请输入标题"}, {"city", "请选择城市"}, {"address", "请输入详细地址"},
                {"phone", "请输入联系电话"}, {"content", "请输入正文"}};
        if (isEmpty(p.get("classifyId")) || "0".equals(p.get("classifyId"))) {
            return reply("请选择类型", null);
        }
        for (String[] field : required) {
            if (isEmpty(p.get(field[0]))) {
                return reply(field[1], null);
            }
        }
        JsonObject record = new JsonObject();
        int id = 0;
        for (JsonElement element : array("admissions")) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
        }
        record.addProperty("id", id + 1);
        for (String field : new String[]{"classifyId", "city", "address", "phone", "title", "content", "coverImg", "url"}) {
            record.addProperty(field, p.getOrDefault(field, ""));
        }
        record.addProperty("nickname", user.get("phone").getAsString());
        record.add("avatar", user.get("avatar"));
        record.add("intro", user.get("intro"));
        record.addProperty("shareUrl", "http://127.0.0.1:" + PORT + "/share/" + (id + 1));
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        array("admissions").add(record);
        return reply("ok", null);
    }

    private static JsonObject login(String phone, String password) {
        for (JsonElement element : array("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone) && user.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                user.addProperty("token", token);
                JsonObject data = new JsonObject();
                data.add("identity", user.get("identity"));
                data.add("authStatus", user.get("authStatus"));
                data.addProperty("token", token);
                return reply("ok", data);
            }
        }
        return reply("手机号或密码错误", null);
    }
}
