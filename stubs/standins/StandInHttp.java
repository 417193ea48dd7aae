// Stand-in plumbing, no server of its own: the small HTTP layer (requests, routes, JSON, forms and
// multipart bodies) that the stand-ins for the app's servers share, over the JDK's
// com.sun.net.httpserver on 127.0.0.1.
package standins;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs HTTP servers on the loopback address at an ephemeral port, with daemon threads. Each
 * exchange becomes a Request, which the Router matches after stripping an optional prefix, then by
 * path pattern and method. The handler's Response is written back to the client. A thrown
 * HttpError keeps its status; JSON syntax, state, argument and cast errors become 400, and
 * anything else becomes 500. All of these error bodies are JSON objects with an "error" field.
 */
public final class StandInHttp {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private StandInHttp() {
    }

    /** Answers a request; a thrown {@link HttpError} becomes its status and message. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** A refusal with a status code, thrown from a handler. */
    public static final class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One running server: its address and how to stop it. */
    public static final class Server {
        private final HttpServer server;
        private final ExecutorService executor;

        Server(HttpServer server, ExecutorService executor) {
            this.server = server;
            this.executor = executor;
        }

        public int port() {
            return server.getAddress().getPort();
        }

        /** "127.0.0.1:PORT". */
        public String authority() {
            return "127.0.0.1:" + port();
        }

        /** "http://127.0.0.1:PORT/". */
        public String baseUrl() {
            return "http://" + authority() + "/";
        }

        public void stop() {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /**
     * Starts a server on 127.0.0.1 at an ephemeral port, answering through the router. Its threads
     * are daemons, so a test JVM can end without stopping it.
     */
    public static Server start(String name, Router router) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", exchange -> serve(exchange, router));
            server.start();
            return new Server(server, executor);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start " + name, e);
        }
    }

    private static void serve(HttpExchange exchange, Router router) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            response = router.route(request);
        } catch (HttpError e) {
            response = Response.error(e.status, e.getMessage());
        } catch (JsonSyntaxException | IllegalStateException | IllegalArgumentException | ClassCastException e) {
            response = Response.error(400, "bad request: " + e.getMessage());
        } catch (Exception e) {
            response = Response.error(500, e.toString());
        }
        try {
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            if (response.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", response.contentType);
            }
            byte[] body = response.body;
            // No body is sent for 204, 304, HEAD or an empty body; the length -1 tells HttpServer
            // that none follows.
            boolean noBody = body == null || body.length == 0 || response.status == 204 || response.status == 304
                    || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(response.status, noBody ? -1 : body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Routes by method and path; "{name}" in a pattern matches one path segment. */
    public static final class Router {
        private final List<Route> routes = new ArrayList<>();
        private final List<String> prefixes = new ArrayList<>();
        private Handler fallback;

        /** Strips this leading path (for example "api/v2/") before matching, when present. */
        public Router stripPrefix(String prefix) {
            prefixes.add(prefix);
            return this;
        }

        public Router add(String method, String pattern, Handler handler) {
            routes.add(new Route(method, pattern, handler));
            return this;
        }

        /** Answers what no route matches (instead of 404). */
        public Router fallback(Handler handler) {
            this.fallback = handler;
            return this;
        }

        Response route(Request request) throws Exception {
            String path = request.rawPath;
            for (String prefix : prefixes) {
                if (path.startsWith(prefix)) {
                    path = path.substring(prefix.length());
                    break;
                }
            }
            request.path = path;
            boolean pathMatched = false;
            for (Route route : routes) {
                Matcher matcher = route.regex.matcher(path);
                if (!matcher.matches()) {
                    continue;
                }
                pathMatched = true;
                if (!route.method.equals(request.method)) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), decode(matcher.group(i + 1)));
                }
                return route.handler.handle(request);
            }
            if (fallback != null) {
                return fallback.handle(request);
            }
            // A path that some route matches under another method gives 405, while an unknown path
            // gives 404. A fallback replaces both.
            return pathMatched ? Response.error(405, "method not allowed") : Response.error(404, "no such resource: " + path);
        }
    }

    private static final class Route {
        final String method;
        final Pattern regex;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(pattern.substring(last)));
            // Each {name} becomes a lazy group for one segment, and literal text is quoted. For
            // example, "files/{id}" compiles to \Qfiles/\E([^/]+?)/?, which also accepts a
            // trailing slash.
            this.regex = Pattern.compile(regex + "/?");
        }
    }

    /** A request as the handlers see it; the path has no leading slash. */
    public static final class Request {
        public final String method;
        final String rawPath;
        public String path;
        public final Map<String, List<String>> query;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        public final byte[] body;
        private final String contentType;

        Request(HttpExchange exchange) throws IOException {
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = exchange.getRequestURI().getRawPath();
            this.rawPath = raw.startsWith("/") ? raw.substring(1) : raw;
            this.path = rawPath;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v));
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
            this.contentType = header("content-type");
        }

        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            String token = auth.substring(7).trim();
            return token.isEmpty() ? null : token;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON; an empty body is a 400. */
        public JsonElement json() {
            String text = text().trim();
            if (text.isEmpty()) {
                throw new HttpError(400, "a JSON body is required");
            }
            return JsonParser.parseString(text);
        }

        /** Query parameters merged with a form-urlencoded body (the body wins). */
        public Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            query.forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseQuery(text()).forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
            }
            return form;
        }

        /** The parts of a multipart/form-data body; a body of another type is a 400. */
        public List<Part> parts() {
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                throw new HttpError(400, "a multipart body is required");
            }
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) {
                throw new HttpError(400, "multipart body without boundary");
            }
            return parseMultipart(body, m.group(1));
        }

        /** The first part, or a 400 when there is none. */
        public Part firstPart() {
            List<Part> parts = parts();
            if (parts.isEmpty()) {
                throw new HttpError(400, "a file part is required");
            }
            return parts.get(0);
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A response: status, content type, body and extra headers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, JsonElement json) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        public static Response json(JsonElement json) {
            return json(200, json);
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        public static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status) {
            return new Response(status, null, null);
        }

        public static Response error(int status, String message) {
            com.google.gson.JsonObject error = new com.google.gson.JsonObject();
            error.addProperty("error", message == null ? "error" : message);
            return json(status, error);
        }

        public static Response redirect(String location) {
            Response response = new Response(302, null, null);
            response.headers.put("Location", location);
            return response;
        }

        /** The same answer under another status. */
        public Response withStatus(int newStatus) {
            Response response = new Response(newStatus, contentType, body);
            response.headers.putAll(headers);
            return response;
        }
    }

    // Helpers.

    public static Map<String, List<String>> parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    public static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static String encode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" after a delimiter closes the body.
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart = skipLineBreak(body, partStart);
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int partEnd = next;
            // The line break before the next delimiter belongs to the delimiter.
            if (partEnd >= 2 && body[partEnd - 2] == '\r' && body[partEnd - 1] == '\n') {
                partEnd -= 2;
            } else if (partEnd >= 1 && body[partEnd - 1] == '\n') {
                partEnd -= 1;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            int bodyStart = headerEnd + 4;
            if (headerEnd < 0 || headerEnd > partEnd) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                bodyStart = headerEnd + 2;
            }
            if (headerEnd >= 0 && headerEnd <= partEnd) {
                String headerText = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                String type = null;
                for (String line : headerText.split("\r?\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                byte[] content = java.util.Arrays.copyOfRange(body, Math.min(bodyStart, partEnd), partEnd);
                parts.add(new Part(name, filename, type, content));
            }
            start = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        if (m.find()) {
            return m.group(1);
        }
        m = Pattern.compile("(?i)[; ]" + name + "=([^;\\s]+)").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int skipLineBreak(byte[] body, int at) {
        if (at < body.length && body[at] == '\r') {
            at++;
        }
        if (at < body.length && body[at] == '\n') {
            at++;
        }
        return at;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Reads a whole stream. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
