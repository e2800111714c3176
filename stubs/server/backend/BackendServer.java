// Stand-in for the app's backend (jeecg-boot service, not rebuildable): HTTP server, request parsing, envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final String BIZ = "/jeecg/jeecg-boot/basebusiness/";
    static final String HOST = "/jeecg/jeecg-boot/";
    static final String PAY = "/zhifu/pay/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with success=false and this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A request: parameters from the query, a form, a multipart or a JSON body. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonElement json;
        String message = "操作成功!";
        boolean success = true;

        Req(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = p(key);
            if (v.isEmpty()) throw new Fail("缺少参数" + key);
            return v;
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            if (json != null && json.isJsonObject() && json.getAsJsonObject().get(key) instanceof JsonArray)
                for (JsonElement e : json.getAsJsonObject().getAsJsonArray(key))
                    if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            return out;
        }
    }

    public final Store store = new Store();
    final Seed seed;
    final Map<String, Handler> routes = new HashMap<>();
    final Accounts accounts;
    final Schools schools;
    final Contents contents;
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        String seedPath = System.getProperty("backend.seed", "stubs/server/seed.json");
        seed = new Seed(new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject());
        store.versionCode = seed.root.getAsJsonObject("version").get("code").getAsInt();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        accounts = new Accounts(this);
        schools = new Schools(this);
        accounts.register();
        schools.register();
        contents = new Contents(this);
        contents.register();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.parseInt(args[0]));
        System.out.println("Backend listening at " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    void on(String base, String path, Handler h) {
        routes.put(base + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) h = routes.get(path.trim());
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders());
            JsonObject env = new JsonObject();
            if (h == null) {
                r.success = false;
                r.message = "接口不存在: " + path;
                env.add("result", null);
            } else {
                Object result;
                try {
                    readParams(ex, r);
                    synchronized (store) {
                        result = h.handle(r);
                    }
                } catch (Fail f) {
                    r.success = false;
                    r.message = f.getMessage();
                    result = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    r.success = false;
                    r.message = "服务器错误: " + e;
                    result = null;
                }
                if (result instanceof Raw) {
                    send(ex, ((Raw) result).type, ((Raw) result).body);
                    return;
                }
                env.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            }
            JsonObject out = new JsonObject();
            out.addProperty("success", r.success);
            out.addProperty("message", r.message);
            out.addProperty("code", r.success ? 200 : 500);
            out.add("result", env.get("result"));
            out.addProperty("timestamp", System.currentTimeMillis());
            send(ex, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers a raw body (no envelope), for callers that read a file or their own shape. */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        if (name.startsWith("upload/")) body = store.uploads.get(name.substring(7));
        else if (name.startsWith("seed/")) body = seed.file(name.substring(5));
        if (body == null) {
            byte[] msg = ("not found: " + name).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, msg.length);
            ex.getResponseBody().write(msg);
            return;
        }
        send(ex, contentType(name), body);
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void readParams(HttpExchange ex, Req r) throws IOException {
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, r);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            r.json = new JsonParser().parse(text);
            if (r.json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
        } else {
            parseQuery(text, r.params);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        String boundary = type.substring(b + 9).replace("\"", "");
        int sc = boundary.indexOf(';');
        if (sc >= 0) boundary = boundary.substring(0, sc);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) {
                    r.files.put(name, content);
                    r.fileNames.put(name, file);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The caller: the token's user, else the user named in the userid header. */
    Store.User current(Req r) {
        // Tokens are random hex strings held in store.tokens with no expiry, not the signed JWTs
        // jeecg-boot issues.
        String token = r.headers.getFirst("X-Access-Token");
        Store.User u = token == null ? null : store.user(store.tokens.get(token));
        // A request with no valid token is still accepted when its userid header names a user;
        // nothing backs that header.
        if (u == null) u = store.user(r.headers.getFirst("userid"));
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    Store.User user(String id) {
        Store.User u = store.user(id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    /** Stores an uploaded file and answers its URL on this server. */
    String saveUpload(Req r, String field) {
        byte[] data = r.files.get(field);
        if (data == null) throw new Fail("请选择文件");
        String original = r.fileNames.get(field);
        String ext = original != null && original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')) : "";
        String name = store.nextId() + ext.replaceAll("[^A-Za-z0-9.]", "");
        store.uploads.put(name, data);
        return baseUrl() + "/files/upload/" + name;
    }

    static String now() {
        return time(new Date());
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
