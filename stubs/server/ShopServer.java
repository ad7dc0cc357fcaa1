// Stand-in for the shop's backend server (not the real one), for local runs and tests.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    public final List<Map<String, String>> wishes = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> replies = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> users = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private final Path dir;

    private ShopServer(int port) throws IOException {
        Files.readAllLines(Path.of("stubs/server/users.txt")).stream().filter(l -> !l.isBlank() && !l.startsWith("#"))
                .map(l -> l.split(",", -1)).forEach(u -> users.put(u[0], u));
        dir = Files.createTempDirectory("shopserver");
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ShopServer listening on http://localhost:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Path file = path.matches("/files/\\d+\\.jpg") ? dir.resolve(path.substring(7)) : null;
            switch (ex.getRequestMethod() + " " + (file != null && Files.exists(file) ? "/files" : path)) {
                case "GET /files" -> send(ex, "image/jpeg", Files.readAllBytes(file));
                case "POST /upload" -> {
                    String name = uploads.incrementAndGet() + ".jpg";
                    Files.write(dir.resolve(name), ex.getRequestBody().readAllBytes());
                    json(ex, 200, "上传成功", q("http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name));
                }
                case "POST /user/login" -> {
                    Map<String, String> p = form(ex);
                    String[] u = users.get(p.getOrDefault("phone", ""));
                    if (u == null || !u[1].equals(p.get("password"))) {
                        json(ex, 500, "手机号或密码错误", null);
                    } else {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, u);
                        json(ex, 200, "登录成功", "{\"token\":" + q(token) + "," + userJson(u) + "}");
                    }
                }
                case "POST /user/info" -> {
                    String[] u = loggedIn(ex);
                    if (u != null) {
                        json(ex, 200, "成功", "{" + userJson(u) + "}");
                    }
                }
                case "POST /forum/addWish" -> post(ex, wishes, "标题和内容不能为空", "发布成功");
                case "POST /forum/reply" -> post(ex, replies, "回复内容不能为空", "回复成功");
                default -> ex.sendResponseHeaders(404, -1);
            }
        }
    }

    private void post(HttpExchange ex, List<Map<String, String>> to, String emptyMsg, String okMsg)
            throws IOException {
        Map<String, String> p = form(ex);
        if (loggedIn(ex) == null) {
            return;
        } else if (p.getOrDefault("content", "").isEmpty() || to == wishes && p.getOrDefault("title", "").isEmpty()) {
            json(ex, 500, emptyMsg, null);
        } else {
            to.add(p);
            json(ex, 200, okMsg, null);
        }
    }

    private String[] loggedIn(HttpExchange ex) throws IOException {
        String[] u = tokens.get(Objects.toString(ex.getRequestHeaders().getFirst("token"), ""));
        if (u == null) {
            json(ex, 401, "请先登录", null);
        }
        return u;
    }

    private static String userJson(String[] u) {
        return "\"user\":{\"nickName\":" + q(u[2]) + ",\"gender\":" + u[3] + ",\"integralAccount\":" + u[4]
                + ",\"account\":" + u[5] + ",\"headImg\":" + q(u[7]) + "},\"couponNum\":" + u[6];
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (!pair.isEmpty()) {
                p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }
        return p;
    }

    private static void json(HttpExchange ex, int code, String msg, String data) throws IOException {
        String body = "{\"code\":" + code + ",\"msg\":" + q(msg) + (data != null ? ",\"data\":" + data : "") + "}";
        send(ex, "application/json; charset=utf-8", body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}
