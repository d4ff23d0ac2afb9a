/*
 * Stand-in for the wallpaper app's API server, which can't be had: a plain HTTP server on a
 * loopback port that computes every answer from data.json and the files in media/. It answers the
 * calls of the app's ApiService and CheckingAppVersion in the form they read
 * ({"success": true, "data": [...]}); a bad request gets {"success": false}. GIFs and videos are
 * served encrypted as CryptoUtils decrypts them, with the key of CryptoKey.
 *
 * Run: java wallpaperserver.WallpaperServer [port] (0 or nothing: a free port).
 */
package wallpaperserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import vn.telladex.blackpink_wallpaper.others.crypto.CryptoKey;

public class WallpaperServer {
    private static final File HOME = new File(System.getProperty("wallpaper.server.home", "stubs/server"));
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final List<JsonObject> wallpapers = new ArrayList<>();
    /** wallpaper id -> (device id -> rating) */
    private final Map<Integer, Map<String, Float>> ratings = new HashMap<>();
    private final HttpServer server;

    public WallpaperServer(int port) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(new File(HOME, "data.json").toPath()), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement wallpaper : data.getAsJsonArray("wallpapers")) {
            wallpapers.add(wallpaper.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's settings point at, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WallpaperServer server = new WallpaperServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Wallpaper API stand-in on " + server.url());
        System.out.println("Settings: -Dwallpaper.server=" + server.url() + " -Dwallpaper.app_versions=" + server.url() + "gcm/app_verions");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = exchange.getRequestBody()) {
                params.putAll(parse(new String(readAll(body), StandardCharsets.UTF_8)));
            }
        }
        try {
            if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
            } else if (path.equals("/gcm/app_verions")) {
                send(exchange, 200, "text/plain", String.join("\n", strings(data.getAsJsonArray("appVersions"))).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/APICategory.php") && "2".equals(params.get("type"))) {
                JsonArray categories = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    JsonObject copy = category.getAsJsonObject().deepCopy();
                    copy.addProperty("image", url() + "media/" + copy.get("image").getAsString());
                    categories.add(copy);
                }
                success(exchange, categories);
            } else if (path.endsWith("/APIImage.php")) {
                success(exchange, images(params));
            } else if (path.endsWith("/APIRating.php") && "1".equals(params.get("type"))) {
                int id = Integer.parseInt(params.get("imageId"));
                ratings.computeIfAbsent(id, k -> new HashMap<>()).put(params.get("deviceId"), Float.parseFloat(params.get("rating")));
                success(exchange, list(Collections.singletonList(find(id))));
            } else {
                failure(exchange);
            }
        } catch (RuntimeException e) {
            failure(exchange);
        }
    }

    private JsonArray images(Map<String, String> params) {
        List<JsonObject> result = new ArrayList<>(wallpapers);
        switch (Integer.parseInt(params.get("type"))) {
            case 6:
                break;
            case 3:
                result.sort(Comparator.comparing((JsonObject w) -> w.get("timestamp").getAsString()).reversed());
                break;
            case 8:
                result.sort(Comparator.comparing((JsonObject w) -> w.get("viewCount").getAsLong()).reversed());
                break;
            case 4:
                result.sort(Comparator.comparing(this::rate).reversed());
                break;
            case 5:
                Collections.shuffle(result);
                break;
            case 2:
                int cId = Integer.parseInt(params.get("cId"));
                result.removeIf(w -> w.get("cId").getAsInt() != cId);
                break;
            case 9:
                result.clear();
                for (String id : params.get("ids").split(",")) {
                    result.add(find(Integer.parseInt(id.trim())));
                }
                break;
            case 7:
                JsonObject wallpaper = find(Integer.parseInt(params.get("id")));
                wallpaper.addProperty("viewCount", wallpaper.get("viewCount").getAsLong() + 1);
                result = Collections.singletonList(wallpaper);
                break;
            default:
                throw new IllegalArgumentException("type");
        }
        return list(result);
    }

    private JsonObject find(int id) {
        for (JsonObject wallpaper : wallpapers) {
            if (wallpaper.get("id").getAsInt() == id) {
                return wallpaper;
            }
        }
        throw new IllegalArgumentException("No wallpaper " + id);
    }

    /** The average of the data's ratings and of one rating per device posted since. */
    private float rate(JsonObject wallpaper) {
        float sum = wallpaper.get("rate").getAsFloat() * wallpaper.get("rateCount").getAsInt();
        int count = wallpaper.get("rateCount").getAsInt();
        for (float rating : ratings.getOrDefault(wallpaper.get("id").getAsInt(), Collections.emptyMap()).values()) {
            sum += rating;
            count++;
        }
        return Math.round(sum / count * 10) / 10f;
    }

    /** The wallpapers in the field names of MLiveWallpaper, with their files' URLs on this server. */
    private JsonArray list(List<JsonObject> result) {
        JsonArray array = new JsonArray();
        for (JsonObject w : result) {
            JsonObject item = new JsonObject();
            item.add("id", w.get("id"));
            item.add("cId", w.get("cId"));
            item.addProperty("appId", 5);
            item.addProperty("thumbName", url() + "media/" + w.get("thumb").getAsString());
            item.addProperty("gifName", url() + "media/" + w.get("gif").getAsString());
            item.addProperty("fullName", url() + "media/" + w.get("full").getAsString());
            item.add("timestamp", w.get("timestamp"));
            item.addProperty("rate", rate(w));
            item.add("viewCount", w.get("viewCount"));
            array.add(item);
        }
        return array;
    }

    private void media(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(HOME, "media"), name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", bytes);
            return;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CryptoKey.key().getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(bytes);
            byte[] body = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, body, 0, iv.length);
            System.arraycopy(encrypted, 0, body, iv.length, encrypted.length);
            send(exchange, 200, "application/octet-stream", body);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void success(HttpExchange exchange, JsonArray array) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("data", array);
        send(exchange, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void failure(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", "{\"success\": false}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsString());
        }
        return list;
    }
}
