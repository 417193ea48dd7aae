// Stand-in for the app's sign-in service (an OAuth2 / OpenID Connect identity provider): the
// authorize page (email or phone sign-up, sign-in and password reset, and sign-in with a WeChat
// access token), the token endpoint (authorization code with PKCE, refresh token) and the signing
// keys, as app/auth/AuthManager.java, app/auth2/TokenRepository.kt, app/auth/TokenValidator.kt,
// network/api/OpenIdApi.java, auth/AuthSessionManager.kt and webview/ call them. It signs real
// RS256 id tokens with a key pair made at start; users and sessions live in memory.
package standins.signin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standins.StandInHttp;
import standins.StandInHttp.HttpError;
import standins.StandInHttp.Request;
import standins.StandInHttp.Response;
import standins.StandInHttp.Router;
import standins.wechat.WeChatServer;

public final class SignInServer {

    /** Lifetimes, in seconds. */
    public static final long ID_TOKEN_LIFETIME = 3600;
    public static final long REFRESH_TOKEN_LIFETIME = 14L * 24 * 3600;
    private static final long CODE_LIFETIME = 600;

    private final SecureRandom random = new SecureRandom();
    private final KeyPair keyPair;
    private final String keyId;
    private final long keyNotBefore;
    private final StandInHttp.Server server;
    private final Map<String, User> usersByLogin = new LinkedHashMap<>();
    private final Map<String, Grant> codes = new LinkedHashMap<>();
    private final Map<String, Grant> refreshTokens = new LinkedHashMap<>();
    private volatile WeChatServer weChat;

    /** One account of the identity provider. */
    public static final class User {
        public final String subject;
        public final String login;
        public final boolean phone;
        public String country;
        String passwordHash;
        String salt;
        String weChatOpenId;

        User(String subject, String login, boolean phone) {
            this.subject = subject;
            this.login = login;
            this.phone = phone;
        }
    }

    /** What an authorization code or a refresh token stands for. */
    private static final class Grant {
        final User user;
        final String clientId;
        final String nonce;
        final String flow;
        final String codeChallenge;
        final String codeChallengeMethod;
        final boolean newUser;
        final long expiresAt;

        Grant(User user, String clientId, String nonce, String flow, String codeChallenge, String codeChallengeMethod,
                boolean newUser, long expiresAt) {
            this.user = user;
            this.clientId = clientId;
            this.nonce = nonce;
            this.flow = flow;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
            this.newUser = newUser;
            this.expiresAt = expiresAt;
        }
    }

    private SignInServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            this.keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.keyId = UUID.randomUUID().toString();
        this.keyNotBefore = now() - 60;
        Router router = new Router()
                .add("GET", "oauth2/v2.0/authorize", this::authorizePage)
                .add("POST", "oauth2/v2.0/authorize", this::authorizeSubmit)
                .add("POST", "oauth2/v2.0/token", this::token)
                .add("GET", "discovery/v2.0/keys", this::keys);
        this.server = StandInHttp.start("sign-in stand-in", router);
    }

    /** Starts the sign-in stand-in on 127.0.0.1 at an ephemeral port. */
    public static SignInServer start() {
        return new SignInServer();
    }

    public void stop() {
        server.stop();
    }

    /** "http://127.0.0.1:PORT/": what app.api.authUrl (ApiConstants.apiHost/serverUrl) points at. */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** The issuer of its tokens; it starts with baseUrl(), so ApiConstants.ISSUER = baseUrl() accepts it. */
    public String issuer() {
        return baseUrl() + "v2.0/";
    }

    /** Lets WeChat access tokens sign users in (the signin_wechat_mobile flow). */
    public void attachWeChat(WeChatServer weChatServer) {
        this.weChat = weChatServer;
    }

    // Calls for tests and the start class.

    /** Registers an email (or phone) account, as the sign-up page does. */
    public synchronized User addUser(String login, String password) {
        String key = login.trim().toLowerCase(Locale.ROOT);
        if (usersByLogin.containsKey(key)) {
            throw new IllegalArgumentException("account exists: " + login);
        }
        User user = new User(UUID.randomUUID().toString(), login.trim(), !login.contains("@"));
        setPassword(user, password);
        usersByLogin.put(key, user);
        return user;
    }

    /**
     * Does what a user does on the authorize page the app opens: fills in login and password for
     * the flow named in the URL, and returns the URL the page redirects to (the app's redirect URI
     * with code and id_token, or with error and error_description).
     */
    public String authorize(String authorizeUrl, String login, String password) {
        java.net.URI uri = java.net.URI.create(authorizeUrl.replace(" ", "%20"));
        Map<String, String> params = new LinkedHashMap<>();
        StandInHttp.parseQuery(uri.getRawQuery()).forEach((k, v) -> params.put(k, v.isEmpty() ? "" : v.get(0)));
        if (login != null) {
            params.put("login", login);
        }
        if (password != null) {
            params.put("password", password);
        }
        Response response = submit(params);
        String location = response.headers.get("Location");
        if (location == null) {
            throw new IllegalStateException("sign-in refused: " + new String(response.body, StandardCharsets.UTF_8));
        }
        return location;
    }

    /**
     * Does what a user does who cancels on the authorize page: returns the URL the page redirects to
     * (the app's redirect URI with the service's cancellation error, AADB2C90091).
     */
    public String cancel(String authorizeUrl) {
        java.net.URI uri = java.net.URI.create(authorizeUrl.replace(" ", "%20"));
        Map<String, String> params = new LinkedHashMap<>();
        StandInHttp.parseQuery(uri.getRawQuery()).forEach((k, v) -> params.put(k, v.isEmpty() ? "" : v.get(0)));
        return errorRedirect(params.get("redirect_uri"), params, "access_denied", "AADB2C90091: The user has cancelled entering self-asserted information.").headers.get("Location");
    }

    /**
     * Checks an id token (signature, issuer, lifetime) and gives its claims, or null when it is not
     * one this service issued or it has expired. The backend stand-in reads the caller through it.
     */
    public JsonObject verify(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            if (parts.length != 3) {
                return null;
            }
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(keyPair.getPublic());
            verifier.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!verifier.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject header = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!keyId.equals(header.get("kid").getAsString())) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            long now = now();
            if (!issuer().equals(claims.get("iss").getAsString()) || claims.get("exp").getAsLong() + 60 < now
                    || claims.get("nbf").getAsLong() - 60 > now) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }

    // Endpoints.

    private Response authorizePage(Request request) {
        Map<String, String> params = request.form();
        checkAuthorizeParams(params);
        if (params.containsKey("access_token") && params.containsKey("openid")) {
            // WeChat sign-in needs no page: the WeChat token is the credential.
            return submit(params);
        }
        return page(params, null);
    }

    private Response authorizeSubmit(Request request) {
        Map<String, String> params = request.form();
        checkAuthorizeParams(params);
        return submit(params);
    }

    /**
     * Only checks that each of these parameters is present and non-empty. An OAuth2 provider also
     * refuses a client_id it has not registered and a redirect_uri not registered for that client.
     * Here any client_id is accepted, and any redirect_uri is used as the redirect target.
     */
    private void checkAuthorizeParams(Map<String, String> params) {
        for (String name : new String[]{"client_id", "redirect_uri", "nonce", "p", "code_challenge"}) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new HttpError(400, "missing " + name);
            }
        }
    }

    private synchronized Response submit(Map<String, String> params) {
        String flow = params.getOrDefault("p", "").toLowerCase(Locale.ROOT);
        String redirectUri = params.get("redirect_uri");
        User user;
        boolean newUser = false;
        if (params.containsKey("access_token") && params.containsKey("openid")) {
            WeChatServer weChatServer = this.weChat;
            if (weChatServer == null || !weChatServer.isValid(params.get("access_token"), params.get("openid"))) {
                return errorRedirect(redirectUri, params, "access_denied", "The WeChat token was refused");
            }
            String openId = params.get("openid");
            user = null;
            for (User candidate : usersByLogin.values()) {
                if (openId.equals(candidate.weChatOpenId)) {
                    user = candidate;
                }
            }
            if (user == null) {
                user = new User(UUID.randomUUID().toString(), "wechat:" + openId, false);
                user.weChatOpenId = openId;
                usersByLogin.put(user.login, user);
                newUser = true;
            }
        } else {
            String login = params.getOrDefault("login", "").trim();
            String password = params.getOrDefault("password", "");
            if (login.isEmpty() || password.isEmpty()) {
                return page(params, "Enter your login and password.");
            }
            String key = login.toLowerCase(Locale.ROOT);
            user = usersByLogin.get(key);
            // Sign-up and password reset here take the login and password at once. No verification
            // code is sent to the email or phone, so whoever submits a reset for an existing login
            // gets its password changed. The service's own sign-up and reset flows send such a
            // code before they act.
            if (flow.startsWith("signup")) {
                if (user != null) {
                    return page(params, "An account already exists for " + login + ".");
                }
                user = new User(UUID.randomUUID().toString(), login, flow.endsWith("phone"));
                setPassword(user, password);
                user.country = params.get("country");
                usersByLogin.put(key, user);
                newUser = true;
            } else if (flow.startsWith("forgot")) {
                if (user == null) {
                    return page(params, "No account for " + login + ".");
                }
                setPassword(user, password);
            } else {
                if (user == null || !passwordMatches(user, password)) {
                    return page(params, "Wrong login or password.");
                }
            }
        }
        String code = randomToken();
        Grant grant = new Grant(user, params.get("client_id"), params.get("nonce"), params.get("p"),
                params.get("code_challenge"), params.getOrDefault("code_challenge_method", "plain"), newUser,
                now() + CODE_LIFETIME);
        codes.put(code, grant);
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        location.append("code=").append(StandInHttp.encode(code));
        if (params.getOrDefault("response_type", "").contains("id_token")) {
            location.append("&id_token=").append(idToken(grant, code));
        }
        if (params.get("state") != null) {
            location.append("&state=").append(StandInHttp.encode(params.get("state")));
        }
        return Response.redirect(location.toString());
    }

    private Response errorRedirect(String redirectUri, Map<String, String> params, String error, String description) {
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?')
                .append("error=").append(StandInHttp.encode(error))
                .append("&error_description=").append(StandInHttp.encode(description));
        if (params.get("state") != null) {
            location.append("&state=").append(StandInHttp.encode(params.get("state")));
        }
        return Response.redirect(location.toString());
    }

    private synchronized Response token(Request request) {
        Map<String, String> params = request.form();
        String grantType = params.getOrDefault("grant_type", "");
        String clientId = params.get("client_id");
        Grant grant;
        if ("authorization_code".equals(grantType)) {
            grant = codes.remove(params.getOrDefault("code", ""));
            if (grant == null || grant.expiresAt < now()) {
                return tokenError("invalid_grant", "The authorization code is unknown, used or expired");
            }
            if (!grant.clientId.equals(clientId)) {
                return tokenError("invalid_client", "The code was issued to another client");
            }
            if (!pkceMatches(grant, params.getOrDefault("code_verifier", ""))) {
                return tokenError("invalid_grant", "The code verifier does not match the challenge");
            }
        } else if ("refresh_token".equals(grantType)) {
            grant = refreshTokens.remove(params.getOrDefault("refresh_token", ""));
            if (grant == null || grant.expiresAt < now()) {
                return tokenError("invalid_grant", "The refresh token is unknown, used or expired");
            }
            if (!grant.clientId.equals(clientId)) {
                return tokenError("invalid_client", "The token was issued to another client");
            }
        } else {
            return tokenError("unsupported_grant_type", "grant_type " + grantType + " is not supported");
        }
        long now = now();
        String refreshToken = randomToken();
        refreshTokens.put(refreshToken, new Grant(grant.user, grant.clientId, grant.nonce, grant.flow,
                grant.codeChallenge, grant.codeChallengeMethod, false, now + REFRESH_TOKEN_LIFETIME));
        JsonObject answer = new JsonObject();
        answer.addProperty("id_token", idToken(grant, null));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("not_before", now);
        answer.addProperty("id_token_expires_in", ID_TOKEN_LIFETIME);
        answer.addProperty("profile_info", Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("{\"ver\":\"1.0\",\"tid\":\"stand-in\",\"uid\":\"" + grant.user.subject + "\"}").getBytes(StandardCharsets.UTF_8)));
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("refresh_token_expires_in", REFRESH_TOKEN_LIFETIME);
        return Response.json(answer);
    }

    private Response keys(Request request) {
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        JsonObject key = new JsonObject();
        key.addProperty("kid", keyId);
        key.addProperty("nbf", String.valueOf(keyNotBefore));
        key.addProperty("use", "sig");
        key.addProperty("kty", "RSA");
        key.addProperty("e", base64Url(unsigned(publicKey.getPublicExponent())));
        key.addProperty("n", base64Url(unsigned(publicKey.getModulus())));
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonObject answer = new JsonObject();
        answer.add("keys", keys);
        return Response.json(answer);
    }

    // Tokens.

    private String idToken(Grant grant, String code) {
        long now = now();
        JsonObject header = new JsonObject();
        header.addProperty("typ", "JWT");
        header.addProperty("alg", "RS256");
        header.addProperty("kid", keyId);
        JsonObject claims = new JsonObject();
        claims.addProperty("exp", now + ID_TOKEN_LIFETIME);
        claims.addProperty("nbf", now);
        claims.addProperty("ver", "1.0");
        claims.addProperty("iss", issuer());
        claims.addProperty("sub", grant.user.subject);
        claims.addProperty("aud", grant.clientId);
        claims.addProperty("nonce", grant.nonce);
        claims.addProperty("iat", now);
        // The at_hash claim is always an empty string here. OpenID Connect defines at_hash as the
        // base64url of the left half of the access token's SHA-256. This token endpoint issues no
        // access token, so there is nothing to hash.
        claims.addProperty("at_hash", "");
        claims.addProperty("azp", grant.clientId);
        claims.addProperty("auth_time", now);
        claims.addProperty("oid", grant.user.subject);
        JsonArray emails = new JsonArray();
        if (!grant.user.phone && grant.user.weChatOpenId == null) {
            emails.add(grant.user.login);
        }
        claims.add("emails", emails);
        if (grant.user.phone) {
            claims.addProperty("phone_number", grant.user.login);
        }
        claims.addProperty("newUser", grant.newUser);
        claims.addProperty("country", grant.user.country == null ? "" : grant.user.country);
        claims.addProperty("tfp", grant.flow);
        claims.addProperty("c_hash", code == null ? "" : halfHash(code));
        String signingInput = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign(keyPair.getPrivate());
            signer.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            return signingInput + "." + base64Url(signer.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean pkceMatches(Grant grant, String verifier) {
        if ("S256".equalsIgnoreCase(grant.codeChallengeMethod)) {
            return base64Url(sha256(verifier.getBytes(StandardCharsets.US_ASCII))).equals(grant.codeChallenge);
        }
        return grant.codeChallenge.equals(verifier);
    }

    private static Response tokenError(String error, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("error_description", description);
        return Response.json(400, answer);
    }

    // The page.

    private Response page(Map<String, String> params, String message) {
        String flow = params.getOrDefault("p", "");
        boolean signUp = flow.toLowerCase(Locale.ROOT).startsWith("signup");
        boolean reset = flow.toLowerCase(Locale.ROOT).startsWith("forgot");
        String title = signUp ? "Create your account" : reset ? "Choose a new password" : "Sign in";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        if (message != null) {
            html.append("<p class=\"error\">").append(escape(message)).append("</p>");
        }
        html.append("<form method=\"post\" action=\"/oauth2/v2.0/authorize\">");
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("login") && !param.getKey().equals("password")) {
                html.append("<input type=\"hidden\" name=\"").append(escape(param.getKey())).append("\" value=\"")
                        .append(escape(param.getValue())).append("\">");
            }
        }
        boolean phone = flow.toLowerCase(Locale.ROOT).endsWith("phone");
        html.append("<label>").append(phone ? "Phone number" : "Email").append(" <input name=\"login\" value=\"")
                .append(escape(params.getOrDefault("login", ""))).append("\"></label>")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>");
        if (signUp) {
            html.append("<label>Country <input name=\"country\"></label>");
        }
        html.append("<button type=\"submit\">").append(title).append("</button></form></body></html>");
        return Response.text(message == null ? 200 : 401, "text/html; charset=utf-8", html.toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // Small helpers.

    private void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.salt = base64Url(salt);
        user.passwordHash = base64Url(sha256((user.salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    private static boolean passwordMatches(User user, String password) {
        if (user.passwordHash == null) {
            return false;
        }
        byte[] expected = Base64.getUrlDecoder().decode(user.passwordHash);
        byte[] actual = sha256((user.salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        return MessageDigest.isEqual(expected, actual);
    }

    private String randomToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return base64Url(bytes);
    }

    /** OpenID's c_hash: the left half of the SHA-256 of the value, base64url. */
    private static String halfHash(String value) {
        byte[] digest = sha256(value.getBytes(StandardCharsets.US_ASCII));
        return base64Url(Arrays.copyOf(digest, digest.length / 2));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
