// Stand-in for the content server behind StkResApi (hosts content.example and resapi.example),
// which can't be had here: serves each tag's resources from content.json beside it, paged by page
// and pageSize, and the pictures and web pages that they name (plain ones of its own). Urls in the
// data start with a path: the server puts its own address before them.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ContentServer {
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    private final Map<String, List<Map<String, String>>> mTags;
    /** Each resource by its picture, thumb and page paths. */
    private final Map<String, Map<String, String>> mByPath = new HashMap<>();
    private final HttpServer mServer;
    private final String mBaseUrl;

    public ContentServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(ContentServer.class.getResourceAsStream("content.json"),
                StandardCharsets.UTF_8)) {
            mTags = new Gson().fromJson(reader, new TypeToken<Map<String, List<Map<String, String>>>>() {
            }.getType());
        }
        for (List<Map<String, String>> resources : mTags.values()) {
            for (Map<String, String> resource : resources) {
                mByPath.put(resource.get("url"), resource);
                mByPath.put(resource.get("thumbUrl"), resource);
            }
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        mServer.createContext(LIST_PATH, this::list);
        mServer.createContext("/", this::file);
        mServer.start();
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8390);
        System.out.println("Content stand-in at " + server.getBaseUrl());
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        List<Map<String, String>> resources = mTags.get(exchange.getRequestURI().getPath().substring(LIST_PATH.length()));
        if (resources == null) {
            send(exchange, 404, "text/plain", "Unknown tag".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int from = Math.min(Math.max(page - 1, 0) * pageSize, resources.size());
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> resource : resources.subList(from, Math.min(from + pageSize, resources.size()))) {
            Map<String, String> served = new LinkedHashMap<>(resource);
            served.put("url", mBaseUrl + resource.get("url"));
            served.put("thumbUrl", mBaseUrl + resource.get("thumbUrl"));
            result.add(served);
        }
        send(exchange, 200, "application/json", new Gson().toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** A picture (png) or web page that a resource names: a plain one made for it. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> resource = mByPath.get(path);
        if (resource == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png")) {
            boolean thumb = path.equals(resource.get("thumbUrl"));
            BufferedImage image = new BufferedImage(thumb ? 120 : 360, thumb ? 160 : 480, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else {
            String html = "<html><body><h1>" + resource.get("name") + "</h1><p>" + resource.get("desc") + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
