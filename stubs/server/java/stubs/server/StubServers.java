package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's servers (shop API, car and e-bike charging, wallet, images, privacy page), run in a JVM
 * of its own: https on 127.0.0.1:443 and 127.0.0.1:8899, http on 127.0.0.1:80. The JVM that runs the app points
 * the code's host names at this machine with -Djdk.net.hosts.file (see gen-test-tls.sh). Routes are registered
 * by path by the API classes beside this one; each answers from the request and the state it keeps.
 */
public final class StubServers {
    /** One server call: answers a String (JSON or HTML), a byte[] (a file) or any object (sent as JSON). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** What a handler reads of a request: path, query, form or JSON fields, the raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String host;
        public final byte[] body;
        public final String contentType;
        private final Map<String, String> params = new LinkedHashMap<>();
        /** The file parts of a multipart body, by field name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        private JsonObject json;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "");
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            parseForm(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text());
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0 && !contentType.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(text());
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException notJson) {
                    // left as raw text
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) files.put(name, bytes);
                else params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body, or an empty object when the body is not JSON. */
        public JsonObject json() {
            return json == null ? new JsonObject() : json;
        }

        /** A field from the JSON body, the form body or the query, in that order; null when absent. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return params.get(name);
        }
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();

    private StubServers() {
    }

    /**
     * Registers a route by exact path, or by prefix when the path ends with '*'. A key that starts with a host name
     * ("cdn.images.example/*") serves only that host and goes before the path-only keys.
     */
    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** A route registered for this host and path ("host/path", as above), else one for the path alone. */
    static Route find(String host, String path) {
        Route r = find(host + path);
        return r != null ? r : find(path);
    }

    static Route find(String path) {
        Route r = ROUTES.get(path);
        if (r != null) return r;
        String best = null;
        for (String k : ROUTES.keySet()) {
            if (k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))
                    && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : ROUTES.get(best);
    }

    static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            Request req = new Request(ex);
            Route r = find(req.host, req.path);
            Object answer = r == null ? null : r.handle(req);
            if (r == null) {
                status = 404;
                out = ("no stand-in route for " + req.path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = out.length > 3 && out[1] == 'P' && out[2] == 'N' && out[3] == 'G' ? "image/png"
                        : "application/octet-stream";
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                if (((String) answer).startsWith("<")) type = "text/html;charset=utf-8";
            } else {
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            String logged = req.contentType.startsWith("multipart/") ? req.body.length + " bytes"
                    : req.text().replaceAll("\\s+", " ");
            System.out.println(req.method + " " + req.host + req.path + " "
                    + logged.substring(0, Math.min(300, logged.length())) + " -> " + status);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The app's success reply: {"result":"OK","msg":msg,"data":data}. */
    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "OK");
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** The app's failure reply: {"result":"Fail","msg":msg}. */
    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "Fail");
        m.put("msg", msg);
        return m;
    }

    /** A seed file of stubs/server/data (or -Dstubs.data), parsed as JSON. */
    public static JsonElement data(String name) throws IOException {
        String dir = System.getProperty("stubs.data", "stubs/server/data");
        return JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(dir, name)));
    }

    /** Starts the three listeners; tlsDir holds server.p12 (made by gen-test-tls.sh). */
    public static void start(String tlsDir) throws Exception {
        Billing.current();
        Apis.registerAll();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(tlsDir + "/server.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        for (int port : new int[] {443, 8899}) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", StubServers::serve);
            https.start();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", StubServers::serve);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "target/tls");
        System.out.println("listening");
    }

    /** What the stand-ins started by ensureRunning printed, line by line (a user reads an SMS code there). */
    private static final java.util.List<String> CONSOLE = new java.util.ArrayList<>();
    /** The stand-ins this JVM started, and the options they were started with (null while none). */
    private static Process process;
    private static java.util.List<String> running;

    /**
     * The rest of the newest console line that starts with prefix, waiting up to five seconds for one; the lines
     * with that prefix are taken, so the next call waits for a new one.
     */
    public static String awaitConsole(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        synchronized (CONSOLE) {
            while (true) {
                for (int i = CONSOLE.size() - 1; i >= 0; i--) {
                    if (CONSOLE.get(i).startsWith(prefix)) {
                        String rest = CONSOLE.get(i).substring(prefix.length());
                        CONSOLE.removeIf(l -> l.startsWith(prefix));
                        return rest;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) throw new IllegalStateException("the stand-ins printed no line starting " + prefix);
                CONSOLE.wait(left);
            }
        }
    }

    /**
     * Starts the stand-ins in a JVM of their own (Robolectric's Conscrypt breaks an in-process TLS server),
     * unless they already answer, and stops them when this JVM ends. Extra JVM options (for example a test's
     * billing switch) may be given; stand-ins this JVM started with other options are stopped first.
     */
    public static synchronized void ensureRunning(String... jvmOptions) throws Exception {
        if (running != null && !running.equals(java.util.Arrays.asList(jvmOptions))) {
            process.destroy();
            process.waitFor();
            running = null;
            synchronized (CONSOLE) {
                CONSOLE.clear();
            }
        }
        try (Socket s = new Socket("127.0.0.1", 443)) {
            return;
        } catch (IOException notYet) {
            // start them
        }
        java.util.List<String> cmd = new java.util.ArrayList<>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.addAll(java.util.Arrays.asList(jvmOptions));
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(StubServers.class.getName());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        process = p;
        running = java.util.Arrays.asList(jvmOptions);
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        String line = r.readLine();
        if (!"listening".equals(line)) throw new IllegalStateException("stand-ins did not start: " + line);
        Thread echo = new Thread(() -> {
            try {
                for (String l; (l = r.readLine()) != null; ) {
                    System.out.println("[stand-in] " + l);
                    synchronized (CONSOLE) {
                        CONSOLE.add(l);
                        CONSOLE.notifyAll();
                    }
                }
            } catch (IOException ignored) {
                // the stand-ins stopped
            }
        });
        echo.setDaemon(true);
        echo.start();
    }
}
