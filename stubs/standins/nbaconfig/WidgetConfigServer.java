// Stand-in for the NBA widgets' configuration server, whose config.txt
// (ag/sportradar/mobile/widgets/us/data/repository/WidgetInitRepository.kt, read by
// domain/usecases/WidgetInitUseCase.kt) is a licence check: a base64 JSON document listing the
// licensed clients (SHA-256 of each client id) and their configurations. This stand-in always
// refuses: its client list is empty and it holds no configuration and no key, so no package is
// ever on it and the widgets show their no-client state. It has no call that adds a client. Every
// other path (the widgets' data feeds) answers 404.
package standins.nbaconfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standins.StandInHttp;
import standins.StandInHttp.Request;
import standins.StandInHttp.Response;
import standins.StandInHttp.Router;

public final class WidgetConfigServer {

    private final StandInHttp.Server server;

    private WidgetConfigServer() {
        Router router = new Router().fallback(this::answer);
        this.server = StandInHttp.start("NBA widget config stand-in", router);
    }

    /** Starts the widget config stand-in on 127.0.0.1 at an ephemeral port. */
    public static WidgetConfigServer start() {
        return new WidgetConfigServer();
    }

    public void stop() {
        server.stop();
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** The address the widgets' config URL setting takes: baseUrl() + "apple/native-widgets-core/config.txt". */
    public String configUrl() {
        return baseUrl() + "apple/native-widgets-core/config.txt";
    }

    private Response answer(Request request) {
        if (!"GET".equals(request.method) || !request.path.endsWith("config.txt")) {
            return Response.error(404, "no such resource: " + request.path);
        }
        // No client is licensed: nothing can match the app's hashed client id.
        JsonObject document = new JsonObject();
        document.add("clients", new JsonArray());
        document.add("config", new JsonArray());
        document.add("resources", new JsonArray());
        String encoded = Base64.getEncoder().encodeToString(document.toString().getBytes(StandardCharsets.UTF_8));
        return Response.text(200, "text/plain; charset=utf-8", encoded);
    }
}
