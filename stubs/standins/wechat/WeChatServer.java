// Stand-in for WeChat's side of "sign in with WeChat": the WeChat app's authorization (it issues
// the authorization code that the WeChat app hands back to the app's WXEntryActivity in a
// SendAuth.Resp of the real WeChat SDK; a test asks for it with authorizeApp) and WeChat's OAuth API
// (code to access token and openid, and the check of an access token). The backend stand-in
// exchanges the app's code through it (GET api/v2/wechat/access-token) and the sign-in stand-in
// checks the token through it (authorize with access_token and openid).
package standins.wechat;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import standins.StandInHttp;
import standins.StandInHttp.HttpError;
import standins.StandInHttp.Request;
import standins.StandInHttp.Response;
import standins.StandInHttp.Router;

public final class WeChatServer {

    private static final long CODE_LIFETIME = 300;
    private static final long TOKEN_LIFETIME = 7200;

    private final SecureRandom random = new SecureRandom();
    private final StandInHttp.Server server;
    /** The WeChat user signed in to the WeChat app of this phone, by nickname; its openid per app. */
    private final Map<String, String> openIds = new LinkedHashMap<>();
    private final Map<String, Session> codes = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new LinkedHashMap<>();
    private final Map<String, Session> refreshTokens = new LinkedHashMap<>();
    private volatile String currentUser = "wechat-user";
    private volatile boolean userConsents = true;

    private static final class Session {
        final String appId;
        final String openId;
        final String scope;
        final long expiresAt;

        Session(String appId, String openId, String scope, long expiresAt) {
            this.appId = appId;
            this.openId = openId;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    private WeChatServer() {
        Router router = new Router()
                .add("POST", "connect/oauth2/authorize", this::authorizeApp)
                .add("GET", "sns/oauth2/access_token", this::accessToken)
                .add("GET", "sns/oauth2/refresh_token", this::refreshToken)
                .add("GET", "sns/auth", this::checkToken);
        this.server = StandInHttp.start("WeChat stand-in", router);
    }

    /** Starts the WeChat stand-in on 127.0.0.1 at an ephemeral port. */
    public static WeChatServer start() {
        return new WeChatServer();
    }

    public void stop() {
        server.stop();
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** Which WeChat user the phone's WeChat app is signed in with (each gets its own openid). */
    public void setCurrentUser(String nickname) {
        this.currentUser = nickname;
    }

    /** Whether that user accepts the app's authorization request (false: the SDK answers "denied"). */
    public void setUserConsents(boolean consents) {
        this.userConsents = consents;
    }

    // Calls for the other stand-ins.

    /** Issues an authorization code for the current WeChat user, as the WeChat app does; null when refused. */
    public synchronized String authorizeApp(String appId, String scope) {
        if (!userConsents) {
            return null;
        }
        String openId = openIds.computeIfAbsent(currentUser + "\n" + appId, k -> "o" + UUID.randomUUID().toString().replace("-", ""));
        String code = randomToken();
        codes.put(code, new Session(appId, openId, scope, now() + CODE_LIFETIME));
        return code;
    }

    /** Exchanges a code once: {access_token, expires_in, refresh_token, openid, scope}, or null. */
    public synchronized JsonObject exchangeCode(String code) {
        Session session = codes.remove(code == null ? "" : code);
        if (session == null || session.expiresAt < now()) {
            return null;
        }
        return issue(session);
    }

    /** Whether the access token is live and belongs to the openid. */
    public synchronized boolean isValid(String accessToken, String openId) {
        Session session = accessTokens.get(accessToken == null ? "" : accessToken);
        return session != null && session.expiresAt >= now() && session.openId.equals(openId);
    }

    // Endpoints.

    private Response authorizeApp(Request request) {
        String appId = request.param("appid");
        if (appId == null || appId.isEmpty()) {
            throw new HttpError(400, "missing appid");
        }
        String code = authorizeApp(appId, request.param("scope"));
        JsonObject answer = new JsonObject();
        if (code == null) {
            answer.addProperty("errcode", -4);
            answer.addProperty("errmsg", "auth denied");
        } else {
            answer.addProperty("errcode", 0);
            answer.addProperty("code", code);
            if (request.param("state") != null) {
                answer.addProperty("state", request.param("state"));
            }
        }
        return Response.json(answer);
    }

    private Response accessToken(Request request) {
        JsonObject issued = exchangeCode(request.param("code"));
        return issued != null ? Response.json(issued) : wxError(40029, "invalid code");
    }

    private synchronized Response refreshToken(Request request) {
        Session session = refreshTokens.remove(request.param("refresh_token") == null ? "" : request.param("refresh_token"));
        if (session == null) {
            return wxError(40030, "invalid refresh_token");
        }
        return Response.json(issue(session));
    }

    private Response checkToken(Request request) {
        boolean valid = isValid(request.param("access_token"), request.param("openid"));
        return valid ? wxError(0, "ok") : wxError(40003, "invalid openid or access_token");
    }

    // Helpers.

    private JsonObject issue(Session session) {
        String accessToken = randomToken();
        String refreshToken = randomToken();
        accessTokens.put(accessToken, new Session(session.appId, session.openId, session.scope, now() + TOKEN_LIFETIME));
        refreshTokens.put(refreshToken, new Session(session.appId, session.openId, session.scope, now() + 30L * 24 * 3600));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("expires_in", TOKEN_LIFETIME);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("openid", session.openId);
        answer.addProperty("scope", session.scope == null ? "snsapi_userinfo" : session.scope);
        return answer;
    }

    private static Response wxError(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", message);
        return Response.json(answer);
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
