// Stand-in for the app's HTTP backend (app.jobs.ApiConstants.baseUrl and the region host), serving
// every endpoint the app calls through its Retrofit interfaces (network/api/*.java,
// app/sync5/CollectionApi.java, app/sync5/MigrationApi.java, app/auth/AssistanceDataApi.java):
// users/me (v2, tc, app, picture, logs, push token and tags), logmeout, appdata/v2 collections and
// their migration, firmware and fonts, nba/*, regions, city, csr, watch/owner, app/logs,
// metrics/feature-uses, weather/msl-pressure, navig/assistance-data, app/compatibility and the
// WeChat token exchange (api/v2/wechat/access-token). It keeps what it is sent in a BackendStore and
// answers in the JSON shapes of the app's models (com/fenbetia/chronosnba/data/remote/network/,
// com/fenbetia/chronosnba/data/sync/webservice/model/). The caller is the subject of the id token
// in its Authorization header, checked with the sign-in stand-in.
package standins.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

import standins.StandInHttp;
import standins.StandInHttp.Handler;
import standins.StandInHttp.HttpError;
import standins.StandInHttp.Part;
import standins.StandInHttp.Request;
import standins.StandInHttp.Response;
import standins.StandInHttp.Router;
import standins.backend.BackendStore.Account;
import standins.signin.SignInServer;
import standins.wechat.WeChatServer;

public final class BackendServer {

    private static final int CITY_PAGE = 20;
    private static final double PRESSURE_RADIUS_KM = 200;
    /** Account fields a client may not set. */
    private static final String[] SERVER_FIELDS = {"userOid", "identityProviderOid", "login", "email", "watches", "watchIds"};
    /** Account fields that carry their own modification date: the newer value wins. */
    private static final String[] DATED_FIELDS = {"birthdate", "height", "weight", "gender"};

    private final BackendStore store = new BackendStore();
    private final CertificateAuthority certificateAuthority = new CertificateAuthority();
    private final Function<String, JsonObject> tokenVerifier;
    private final StandInHttp.Server server;
    private volatile WeChatServer weChat;

    private BackendServer(Function<String, JsonObject> tokenVerifier) {
        this.tokenVerifier = tokenVerifier;
        Router router = new Router().stripPrefix("api/v2/");
        route(router, "GET", "app/compatibility", this::compatibility);
        route(router, "GET", "regions", this::regionByCountry);
        route(router, "GET", "regions/{regionCode}", this::regionByCode);
        route(router, "GET", "city", this::cities);
        route(router, "GET", "weather/msl-pressure", this::pressure);
        route(router, "GET", "navig/assistance-data", this::assistanceData);
        route(router, "GET", "firmware", this::firmware);
        route(router, "GET", "firmware/version/next", this::nextFirmware);
        route(router, "GET", "firmware/resources/fontfiles", this::fontFiles);
        route(router, "GET", "firmware/resources/font", this::font);
        route(router, "GET", "nba/teams", r -> Response.json(store.nba.teamsJson()));
        route(router, "GET", "nba/standings", r -> Response.json(store.nba.standingsJson()));
        route(router, "GET", "nba/teams/{teamId}", r -> Response.json(store.nba.teamStatsJson(team(r))));
        route(router, "GET", "nba/teams/{teamId}/schedules", r -> Response.json(store.nba.schedulesJson(team(r))));
        route(router, "GET", "nba/teams/{teamId}/tiles", r -> Response.json(store.nba.tilesJson(team(r))));
        route(router, "GET", "nba/game/{gameId}/stats", this::gameStats);
        route(router, "POST", "app/logs", this::appLogs);
        route(router, "POST", "metrics/feature-uses", this::featureUses);
        route(router, "GET", "wechat/access-token", this::weChatToken);
        route(router, "GET", "users/me/v2", this::getAccount);
        route(router, "POST", "users/me/v2", this::createAccount);
        route(router, "PUT", "users/me/v2", this::updateAccount);
        route(router, "DELETE", "users/me", this::deleteAccount);
        route(router, "PUT", "users/me/tc", this::termsAndConditions);
        route(router, "GET", "users/me/app", this::getAppData);
        route(router, "POST", "users/me/app", this::updateAppData);
        route(router, "GET", "users/me/resources/picture", this::getPicture);
        route(router, "POST", "users/me/resources/picture", this::uploadPicture);
        route(router, "POST", "users/me/resources/logs", this::uploadLogs);
        route(router, "PUT", "users/me/pushtoken", this::pushToken);
        route(router, "PUT", "users/me/pushtags", r -> pushTags(r, true));
        route(router, "DELETE", "users/me/pushtags", r -> pushTags(r, false));
        route(router, "POST", "logmeout", this::logout);
        route(router, "POST", "csr", this::signCsr);
        route(router, "POST", "watch/owner/v2", this::claimWatch);
        route(router, "DELETE", "watch/owner", this::releaseWatch);
        // Migration paths first: they would also match the collection patterns.
        route(router, "GET", "appdata/v2/migration/version", this::collectionVersions);
        route(router, "POST", "appdata/v2/migration/version", this::initialiseVersions);
        route(router, "POST", "appdata/v2/migration", this::migrate);
        route(router, "GET", "appdata/v2/{collection}/{version}", this::getDocuments);
        route(router, "POST", "appdata/v2/{collection}/{version}", r -> updateDocuments(r, false));
        route(router, "PUT", "appdata/v2/{collection}/{version}", r -> updateDocuments(r, true));
        route(router, "DELETE", "appdata/v2/{collection}", this::deleteDocuments);
        router.fallback(withCompatibility(this::resource));
        this.server = StandInHttp.start("backend stand-in", router);
    }

    /**
     * Starts the backend stand-in on 127.0.0.1 at an ephemeral port. tokenVerifier turns a bearer
     * token into its claims (null when refused), for example SignInServer::verify.
     */
    public static BackendServer start(Function<String, JsonObject> tokenVerifier) {
        return new BackendServer(tokenVerifier);
    }

    /** Starts the backend stand-in trusting the tokens of that sign-in stand-in. */
    public static BackendServer start(SignInServer signIn) {
        return new BackendServer(signIn::verify);
    }

    /** Lets GET api/v2/wechat/access-token exchange WeChat codes through that WeChat stand-in. */
    public void attachWeChat(WeChatServer weChatServer) {
        this.weChat = weChatServer;
    }

    public void stop() {
        server.stop();
    }

    /** "http://127.0.0.1:PORT/": what the system property app.api.baseUrl takes, and the host GET regions hands back. */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** "127.0.0.1:PORT": what app.api.domain takes, and the user portal host GET regions hands back. */
    public String authority() {
        return server.authority();
    }

    /** The state: published data goes in, what the app sent can be read. */
    public BackendStore store() {
        return store;
    }

    public CertificateAuthority certificateAuthority() {
        return certificateAuthority;
    }

    // Compatibility: every request that names the app's build is answered according to it.

    private void route(Router router, String method, String pattern, Handler handler) {
        router.add(method, pattern, withCompatibility(handler));
    }

    private Handler withCompatibility(Handler handler) {
        return request -> {
            int status = compatibilityStatus(request);
            if (status == 426) {
                return Response.error(426, "this build of the app is no longer supported; update it");
            }
            Response response = handler.handle(request);
            return status == 246 && response.status == 200 ? response.withStatus(246) : response;
        };
    }

    /** 200 (up to date), 246 (update available) or 426 (update mandatory). */
    private int compatibilityStatus(Request request) {
        String os = request.param("os") != null && request.path.equals("app/compatibility") ? request.param("os") : request.header("x-app-os");
        String build = request.param("build") != null && request.path.equals("app/compatibility") ? request.param("build") : request.header("x-app-build");
        if (os == null || build == null) {
            return 200;
        }
        BackendStore.Compatibility policy;
        synchronized (store) {
            policy = store.compatibility.get(os.toLowerCase(Locale.ROOT));
        }
        if (policy == null) {
            return 200;
        }
        int number;
        try {
            number = Integer.parseInt(build.trim());
        } catch (NumberFormatException e) {
            return 200;
        }
        return number < policy.minimumBuild ? 426 : number < policy.latestBuild ? 246 : 200;
    }

    private Response compatibility(Request request) {
        if (request.param("os") == null || request.param("build") == null) {
            throw new HttpError(400, "os and build are required");
        }
        // The status itself is the answer; withCompatibility sets it.
        return Response.status(200);
    }

    // Public data.

    private Response regionByCountry(Request request) {
        String country = request.param("country");
        if (country == null || country.isBlank()) {
            throw new HttpError(400, "country is required");
        }
        return Response.json(regionJson());
    }

    private Response regionByCode(Request request) {
        synchronized (store) {
            if (!store.regionCode.equalsIgnoreCase(request.path("regionCode"))) {
                throw new HttpError(404, "no region " + request.path("regionCode"));
            }
        }
        return Response.json(regionJson());
    }

    private JsonObject regionJson() {
        synchronized (store) {
            // "host" is the region's API base URL, which the app takes as is (as it takes
            // ApiConstants.baseUrl); "userPortalHost" is a bare host the app puts its scheme before.
            String host = store.regionHost != null ? store.regionHost : baseUrl();
            JsonObject region = new JsonObject();
            region.addProperty("code", store.regionCode);
            region.addProperty("host", host);
            region.addProperty("userPortalHost", authority());
            return region;
        }
    }

    private Response cities(Request request) {
        String prefix = request.param("startsWith");
        if (prefix == null) {
            throw new HttpError(400, "startsWith is required");
        }
        String lang = request.param("lang");
        Locale locale = lang == null || lang.isBlank() ? Locale.ENGLISH : Locale.forLanguageTag(lang.replace('_', '-'));
        String wanted = prefix.trim().toLowerCase(Locale.ROOT);
        Instant now = Instant.now();
        // name + zone -> city; the cities put in the store win over those derived from zone ids.
        TreeMap<String, JsonObject> found = new TreeMap<>();
        synchronized (store) {
            for (BackendStore.City city : store.cities) {
                if (city.name.toLowerCase(Locale.ROOT).startsWith(wanted)) {
                    String countryName = city.countryName;
                    if (countryName == null && city.countryCode != null) {
                        countryName = new Locale("", city.countryCode).getDisplayCountry(locale);
                    }
                    found.put(city.name.toLowerCase(Locale.ROOT) + "\n" + city.zoneId,
                            cityJson(city.name, countryName, city.countryCode, city.zoneId, now));
                }
            }
        }
        if (!wanted.isEmpty()) {
            for (String zoneId : ZoneId.getAvailableZoneIds()) {
                if (!zoneId.matches("(Africa|America|Antarctica|Arctic|Asia|Atlantic|Australia|Europe|Indian|Pacific)/.+")) {
                    continue;
                }
                String name = zoneId.substring(zoneId.lastIndexOf('/') + 1).replace('_', ' ');
                String key = name.toLowerCase(Locale.ROOT) + "\n" + zoneId;
                if (name.toLowerCase(Locale.ROOT).startsWith(wanted) && !found.containsKey(key)) {
                    found.put(key, cityJson(name, null, null, zoneId, now));
                }
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject city : found.values()) {
            if (page.size() == CITY_PAGE) {
                break;
            }
            page.add(city);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("nbResponses", page.size());
        answer.addProperty("existsMore", found.size() > page.size());
        // No city of that name: no list at all (the app's search reads a missing list as "no search results").
        if (page.size() > 0) {
            answer.add("cities", page);
        }
        return Response.json(answer);
    }

    private static JsonObject cityJson(String name, String countryName, String countryCode, String zoneId, Instant now) {
        ZoneRules rules = ZoneId.of(zoneId).getRules();
        JsonObject timezone = new JsonObject();
        timezone.addProperty("timezoneId", zoneId);
        timezone.addProperty("gmtOffset", rules.getStandardOffset(now).getTotalSeconds() / 3600.0);
        timezone.addProperty("dstOffset", (double) rules.getDaylightSavings(now).getSeconds());
        JsonObject city = new JsonObject();
        city.addProperty("name", name);
        city.addProperty("countryName", countryName);
        city.addProperty("countryCode", countryCode);
        city.add("timezone", timezone);
        return city;
    }

    private Response pressure(Request request) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.param("latitude"));
            longitude = Double.parseDouble(request.param("longitude"));
        } catch (RuntimeException e) {
            throw new HttpError(400, "latitude and longitude are required numbers");
        }
        BackendStore.Pressure nearest = null;
        double best = Double.MAX_VALUE;
        synchronized (store) {
            for (BackendStore.Pressure reading : store.pressures) {
                double distance = distanceKm(latitude, longitude, reading.latitude, reading.longitude);
                // The latest of equally near readings wins.
                if (distance <= best) {
                    best = distance;
                    nearest = reading;
                }
            }
        }
        if (nearest == null || best > PRESSURE_RADIUS_KM) {
            throw new HttpError(404, "no pressure reading near " + latitude + "," + longitude);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("latitude", latitude);
        answer.addProperty("longitude", longitude);
        answer.addProperty("mslPressure", nearest.hectopascals);
        return Response.json(answer);
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Response assistanceData(Request request) {
        String gnss = request.param("gnss");
        String almanac = request.param("almanac");
        synchronized (store) {
            for (int i = store.assistanceData.size() - 1; i >= 0; i--) {
                BackendStore.AssistanceData data = store.assistanceData.get(i);
                if (matches(data.gnss, gnss) && matches(data.almanac, almanac)) {
                    return Response.bytes("application/octet-stream", data.data);
                }
            }
        }
        throw new HttpError(404, "no assistance data for gnss=" + gnss + " almanac=" + almanac);
    }

    private static boolean matches(String stored, String asked) {
        return stored == null || asked == null || stored.equalsIgnoreCase(asked);
    }

    private List<BackendStore.Firmware> newerFirmware(Request request) {
        String edition = request.param("targetEdition");
        String installed = request.header("x-installedFirmwareVersion");
        List<BackendStore.Firmware> newer = new ArrayList<>();
        synchronized (store) {
            for (BackendStore.Firmware firmware : store.firmware) {
                if ((edition == null || firmware.edition.equalsIgnoreCase(edition))
                        && (installed == null || BackendStore.compareVersions(firmware.version, installed) > 0)) {
                    newer.add(firmware);
                }
            }
        }
        newer.sort((a, b) -> BackendStore.compareVersions(b.version, a.version));
        return newer;
    }

    private Response firmware(Request request) {
        List<BackendStore.Firmware> newer = newerFirmware(request);
        if (newer.isEmpty()) {
            return Response.status(204);
        }
        Response response = Response.bytes("application/octet-stream", newer.get(0).image);
        response.headers.put("x-firmwareVersion", newer.get(0).version);
        return response;
    }

    private Response nextFirmware(Request request) {
        List<BackendStore.Firmware> newer = newerFirmware(request);
        if (newer.isEmpty()) {
            return Response.status(204);
        }
        JsonArray versions = new JsonArray();
        for (BackendStore.Firmware firmware : newer) {
            versions.add(firmware.version);
        }
        JsonObject answer = new JsonObject();
        answer.add("versions", versions);
        return Response.json(answer);
    }

    private Response fontFiles(Request request) {
        String family = request.param("productFamily");
        String type = request.param("fontType");
        JsonArray files = new JsonArray();
        synchronized (store) {
            for (BackendStore.Font font : store.fonts) {
                if (matches(font.productFamily, family) && matches(font.fontType, type)) {
                    JsonObject file = new JsonObject();
                    file.addProperty("productFamily", font.productFamily);
                    file.addProperty("fontType", font.fontType);
                    file.addProperty("fontVersion", font.fontVersion);
                    file.addProperty("filename", font.filename);
                    files.add(file);
                }
            }
        }
        return Response.json(files);
    }

    private Response font(Request request) {
        String filename = request.param("filename");
        synchronized (store) {
            for (BackendStore.Font font : store.fonts) {
                if (font.filename.equals(filename)) {
                    return Response.bytes("application/octet-stream", font.file);
                }
            }
        }
        throw new HttpError(404, "no font file " + filename);
    }

    private String team(Request request) {
        String id = request.path("teamId");
        if (!store.nba.hasTeam(id)) {
            throw new HttpError(404, "no team " + id);
        }
        return id;
    }

    private Response gameStats(Request request) {
        String id = request.path("gameId");
        if (!store.nba.hasGame(id)) {
            throw new HttpError(404, "no game " + id);
        }
        return Response.json(store.nba.gameStatsJson(id));
    }

    private Response appLogs(Request request) {
        JsonArray logs = request.json().getAsJsonArray();
        String received = BackendStore.now();
        synchronized (store) {
            for (JsonElement log : logs) {
                JsonObject entry = log.getAsJsonObject().deepCopy();
                entry.addProperty("receivedAt", received);
                store.appLogs.add(entry);
            }
        }
        return Response.status(200);
    }

    private Response featureUses(Request request) {
        JsonArray uses = request.json().getAsJsonArray();
        synchronized (store) {
            for (JsonElement use : uses) {
                JsonObject metric = use.getAsJsonObject();
                String key = BackendStore.string(metric, "category") + ":" + BackendStore.string(metric, "tag");
                store.featureUses.merge(key, 1, Integer::sum);
            }
        }
        return Response.status(200);
    }

    private Response weChatToken(Request request) {
        WeChatServer weChatServer = this.weChat;
        if (weChatServer == null) {
            throw new HttpError(503, "no WeChat service attached");
        }
        String code = request.param("code");
        if (code == null || code.isEmpty()) {
            throw new HttpError(400, "code is required");
        }
        JsonObject token = weChatServer.exchangeCode(code);
        if (token == null) {
            throw new HttpError(400, "the WeChat code was refused");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", BackendStore.string(token, "access_token"));
        answer.addProperty("refreshToken", BackendStore.string(token, "refresh_token"));
        answer.addProperty("openId", BackendStore.string(token, "openid"));
        return Response.json(answer);
    }

    private Response resource(Request request) {
        if (!"GET".equals(request.method)) {
            throw new HttpError(404, "no such resource: " + request.path);
        }
        BackendStore.StoredFile file;
        synchronized (store) {
            file = store.resources.get(request.path);
        }
        if (file == null) {
            throw new HttpError(404, "no such resource: " + request.path);
        }
        return Response.bytes(file.contentType, file.body);
    }

    // The caller.

    private JsonObject claims(Request request) {
        String token = request.bearer();
        JsonObject claims = token == null ? null : tokenVerifier.apply(token);
        if (claims == null) {
            throw new HttpError(401, token == null ? "sign-in required" : "the token was refused");
        }
        Account caller = store.account(subject(claims)); // a forced sign-in (468) or a blacklisted account (467)
        if (caller != null) {
            caller.checkAccess(claims);
        }
        return claims;
    }

    private static String subject(JsonObject claims) {
        String oid = BackendStore.string(claims, "oid");
        return oid != null ? oid : BackendStore.string(claims, "sub");
    }

    /** The caller's account; 404 when the signed-in user has created none. */
    private Account account(Request request) {
        Account account = store.account(subject(claims(request)));
        if (account == null) {
            throw new HttpError(404, "no account for this user");
        }
        return account;
    }

    // Accounts.

    private Response getAccount(Request request) {
        Account account = store.account(subject(claims(request)));
        if (account == null) {
            // No account yet: the app reads an empty answer as "not registered".
            return Response.status(204);
        }
        return Response.json(account.accountJson());
    }

    private Response createAccount(Request request) {
        JsonObject claims = claims(request);
        JsonObject body = request.json().getAsJsonObject();
        for (String required : new String[]{"firstname", "lastname", "lang"}) {
            if (BackendStore.string(body, required) == null) {
                throw new HttpError(400, required + " is required");
            }
        }
        String subject = subject(claims);
        synchronized (store) {
            if (store.account(subject) != null) {
                throw new HttpError(409, "the account exists");
            }
            JsonArray emails = claims.has("emails") && claims.get("emails").isJsonArray() ? claims.getAsJsonArray("emails") : new JsonArray();
            String email = emails.size() > 0 ? emails.get(0).getAsString() : null;
            Account account = store.createAccount(subject, email);
            JsonObject json = new JsonObject();
            json.addProperty("userOid", account.userOid);
            json.addProperty("identityProviderOid", subject);
            json.addProperty("login", email != null ? email : BackendStore.string(claims, "phone_number"));
            json.addProperty("email", email);
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!isServerField(field.getKey()) && !field.getValue().isJsonNull()) {
                    json.add(field.getKey(), field.getValue().deepCopy());
                }
            }
            // An empty region (the app sends "" at account creation) is the backend's to choose.
            if (!json.has("hostingRegionCode") || json.get("hostingRegionCode").getAsString().isEmpty()) {
                json.addProperty("hostingRegionCode", store.regionCode);
            }
            if (json.has("termsAndConditionsConsentStatus") && !json.has("termsAndConditionsVersionConsentDate")) {
                json.addProperty("termsAndConditionsVersionConsentDate", BackendStore.now());
            }
            json.add("watches", new JsonArray());
            account.json = json;
            return Response.json(json.deepCopy());
        }
    }

    private Response updateAccount(Request request) {
        Account account = account(request);
        JsonObject body = request.json().getAsJsonObject();
        synchronized (store) {
            JsonObject json = account.json;
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                String name = field.getKey();
                if (isServerField(name) || field.getValue().isJsonNull() || isDatedField(name) || name.endsWith("ModificationDate")) {
                    continue;
                }
                json.add(name, field.getValue().deepCopy());
            }
            for (String name : DATED_FIELDS) {
                String dateName = name + "ModificationDate";
                if (!body.has(name) || body.get(name).isJsonNull()) {
                    continue;
                }
                long sent = body.has(dateName) && !body.get(dateName).isJsonNull() ? body.get(dateName).getAsLong() : Long.MAX_VALUE;
                long kept = json.has(dateName) && !json.get(dateName).isJsonNull() ? json.get(dateName).getAsLong() : Long.MIN_VALUE;
                if (sent >= kept) {
                    json.add(name, body.get(name).deepCopy());
                    json.addProperty(dateName, sent == Long.MAX_VALUE ? System.currentTimeMillis() : sent);
                }
            }
            return Response.json(json.deepCopy());
        }
    }

    private Response deleteAccount(Request request) {
        Account account = account(request);
        synchronized (store) {
            store.deleteAccount(account);
        }
        return Response.status(200);
    }

    private Response termsAndConditions(Request request) {
        Account account = account(request);
        JsonObject body = request.json().getAsJsonObject();
        if (!body.has("termsAndConditionsConsentStatus") || body.get("termsAndConditionsConsentStatus").isJsonNull()) {
            throw new HttpError(400, "termsAndConditionsConsentStatus is required");
        }
        synchronized (store) {
            JsonObject json = account.json;
            json.add("termsAndConditionsConsentStatus", body.get("termsAndConditionsConsentStatus").deepCopy());
            if (body.has("termsAndConditionsVersion") && !body.get("termsAndConditionsVersion").isJsonNull()) {
                json.add("termsAndConditionsVersion", body.get("termsAndConditionsVersion").deepCopy());
            }
            String date = BackendStore.string(body, "termsAndConditionsVersionConsentDate");
            json.addProperty("termsAndConditionsVersionConsentDate", date != null ? date : BackendStore.now());
            return Response.json(json.deepCopy());
        }
    }

    private Response getAppData(Request request) {
        Account account = account(request);
        synchronized (store) {
            return account.appData == null ? Response.status(204) : Response.json(account.appData.deepCopy());
        }
    }

    private Response updateAppData(Request request) {
        Account account = account(request);
        JsonObject body = request.json().getAsJsonObject();
        synchronized (store) {
            JsonObject previous = account.appData;
            JsonObject appData = body.deepCopy();
            appData.addProperty("appOid", previous != null ? previous.get("appOid").getAsInt() : store.nextAppOid());
            String now = BackendStore.now();
            appData.addProperty("lastLoginTime", now);
            String previousApp = previous == null ? null : BackendStore.string(previous, "appId");
            String previousChange = previous == null ? null : BackendStore.string(previous, "ownerChangeDate");
            if (previous != null && !java.util.Objects.equals(previousApp, BackendStore.string(appData, "appId"))) {
                appData.addProperty("ownerChangeDate", now);
            } else if (previousChange != null) {
                appData.addProperty("ownerChangeDate", previousChange);
            } else {
                appData.remove("ownerChangeDate");
            }
            account.appData = appData;
            return Response.json(appData.deepCopy());
        }
    }

    private Response getPicture(Request request) {
        Account account = account(request);
        synchronized (store) {
            if (account.picture == null) {
                throw new HttpError(404, "no picture");
            }
            return Response.bytes(account.pictureType != null ? account.pictureType : "image/png", account.picture);
        }
    }

    private Response uploadPicture(Request request) {
        Account account = account(request);
        Part part = request.firstPart();
        if (part.body.length == 0) {
            throw new HttpError(400, "the picture is empty");
        }
        synchronized (store) {
            account.picture = part.body;
            account.pictureType = part.contentType == null || part.contentType.startsWith("multipart/") ? "image/png" : part.contentType;
        }
        return Response.status(200);
    }

    private Response uploadLogs(Request request) {
        Account account = account(request);
        List<Part> parts = request.parts();
        if (parts.isEmpty()) {
            throw new HttpError(400, "a file part is required");
        }
        synchronized (store) {
            for (Part part : parts) {
                account.logFiles.add(new BackendStore.StoredFile(part.filename != null ? part.filename : part.name, part.contentType, part.body));
            }
        }
        return Response.status(200);
    }

    private Response pushToken(Request request) {
        Account account = account(request);
        String token = BackendStore.string(request.json().getAsJsonObject(), "pushToken");
        if (token == null || token.isEmpty()) {
            throw new HttpError(400, "pushToken is required");
        }
        String app = request.header("x-app-uuid");
        synchronized (store) {
            account.pushTokens.put(app == null ? "" : app, token);
        }
        return Response.status(200);
    }

    private Response pushTags(Request request, boolean add) {
        Account account = account(request);
        JsonObject body = request.json().getAsJsonObject();
        if (!body.has("pushTags") || !body.get("pushTags").isJsonArray()) {
            throw new HttpError(400, "pushTags is required");
        }
        synchronized (store) {
            for (JsonElement tag : body.getAsJsonArray("pushTags")) {
                if (add) {
                    account.pushTags.add(tag.getAsString());
                } else {
                    account.pushTags.remove(tag.getAsString());
                }
            }
        }
        return Response.status(200);
    }

    private Response logout(Request request) {
        Account account = account(request);
        String app = request.header("x-app-uuid");
        synchronized (store) {
            // This phone no longer receives the user's notifications.
            if (app == null) {
                account.pushTokens.clear();
            } else {
                account.pushTokens.remove(app);
            }
            account.lastLogout = Instant.now();
        }
        return Response.status(200);
    }

    private Response signCsr(Request request) {
        // The app's certificate names the app's install (its UUID), not a user: customer-service mode asks for one
        // with no one signed in; a signed-in user's are kept on the account.
        Part part = request.firstPart();
        String chain = certificateAuthority.sign(new String(part.body, StandardCharsets.US_ASCII));
        if (request.bearer() != null) {
            Account account = account(request);
            synchronized (store) {
                account.certificatesIssued.add(chain);
            }
        }
        return Response.text(200, "application/x-pem-file", chain);
    }

    private Response claimWatch(Request request) {
        Account account = account(request);
        String watchId = request.header("x-watchId");
        if (watchId == null || watchId.isBlank()) {
            throw new HttpError(400, "x-watchId is required");
        }
        Part part = request.firstPart();
        if (part.body.length == 0) {
            throw new HttpError(400, "the watch certificate is empty");
        }
        String firmwareVersion = request.header("x-installedFirmwareVersion");
        synchronized (store) {
            // A watch has one owner: a new owner takes it from the previous one.
            for (Account other : store.accountsBySubject.values()) {
                if (other != account && removeWatch(other, watchId)) {
                    other.watchCertificates.remove(watchId);
                }
            }
            removeWatch(account, watchId);
            JsonObject watch = new JsonObject();
            watch.addProperty("watchId", watchId);
            watch.addProperty("firmwareVersion", firmwareVersion);
            watch.addProperty("watchOwnerAssociationDate", System.currentTimeMillis());
            account.json.getAsJsonArray("watches").add(watch);
            account.json.addProperty("watchId", watchId);
            account.json.addProperty("firmwareVersion", firmwareVersion);
            account.watchCertificates.put(watchId, part.body);
        }
        return Response.status(200);
    }

    private Response releaseWatch(Request request) {
        Account account = account(request);
        String watchId = request.header("x-watchId");
        if (watchId == null || watchId.isBlank()) {
            throw new HttpError(400, "x-watchId is required");
        }
        synchronized (store) {
            if (!removeWatch(account, watchId)) {
                throw new HttpError(404, "the user does not own watch " + watchId);
            }
            account.watchCertificates.remove(watchId);
        }
        return Response.status(200);
    }

    private static boolean removeWatch(Account account, String watchId) {
        if (account.json == null) {
            return false;
        }
        boolean removed = false;
        Iterator<JsonElement> it = account.json.getAsJsonArray("watches").iterator();
        while (it.hasNext()) {
            if (watchId.equals(BackendStore.string(it.next().getAsJsonObject(), "watchId"))) {
                it.remove();
                removed = true;
            }
        }
        if (removed && watchId.equals(BackendStore.string(account.json, "watchId"))) {
            JsonArray watches = account.json.getAsJsonArray("watches");
            if (watches.size() == 0) {
                account.json.remove("watchId");
                account.json.remove("firmwareVersion");
            } else {
                JsonObject last = watches.get(watches.size() - 1).getAsJsonObject();
                account.json.add("watchId", last.get("watchId"));
                account.json.add("firmwareVersion", last.get("firmwareVersion"));
            }
        }
        return removed;
    }

    private static boolean isServerField(String name) {
        for (String field : SERVER_FIELDS) {
            if (field.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDatedField(String name) {
        for (String field : DATED_FIELDS) {
            if (field.equals(name)) {
                return true;
            }
        }
        return false;
    }

    // App data collections.

    /** The caller's account, which must be the user the request names (userID). */
    private Account collectionOwner(Request request) {
        Account account = account(request);
        String userId = request.param("userID");
        if (userId == null) {
            throw new HttpError(400, "userID is required");
        }
        int oid;
        try {
            oid = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "userID is not a number");
        }
        if (oid != account.userOid) {
            throw new HttpError(403, "userID " + oid + " is not the signed-in user");
        }
        return account;
    }

    private Response getDocuments(Request request) {
        Account account = collectionOwner(request);
        String collection = request.path("collection");
        String hikeId = request.param("hikeId");
        int skip = intParam(request, "skip", 0);
        int limit = intParam(request, "limit", Integer.MAX_VALUE);
        List<JsonObject> selected = new ArrayList<>();
        synchronized (store) {
            for (JsonObject doc : account.collections.getOrDefault(collection, new LinkedHashMap<>()).values()) {
                if (hikeId != null && !hikeId.equalsIgnoreCase(BackendStore.string(doc, "hikeId"))) {
                    continue;
                }
                if (passesRangeFilters(doc, request)) {
                    selected.add(doc.deepCopy());
                }
            }
        }
        JsonArray docs = new JsonArray();
        for (int i = Math.max(0, skip); i < selected.size() && docs.size() < limit; i++) {
            docs.add(selected.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("docs", docs);
        return Response.json(answer);
    }

    /** field.gt, field.gte, field.lt and field.lte query parameters, on dates, numbers or text. */
    private static boolean passesRangeFilters(JsonObject doc, Request request) {
        for (Map.Entry<String, List<String>> param : request.query.entrySet()) {
            String name = param.getKey();
            int dot = name.lastIndexOf('.');
            if (dot <= 0 || param.getValue().isEmpty()) {
                continue;
            }
            String op = name.substring(dot + 1);
            if (!op.equals("gt") && !op.equals("gte") && !op.equals("lt") && !op.equals("lte")) {
                continue;
            }
            String value = BackendStore.string(doc, name.substring(0, dot));
            if (value == null) {
                return false;
            }
            int c = compareValues(value, param.getValue().get(0));
            boolean ok = op.equals("gt") ? c > 0 : op.equals("gte") ? c >= 0 : op.equals("lt") ? c < 0 : c <= 0;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException ignored) {
        }
        try {
            return BackendStore.parseTime(a).compareTo(BackendStore.parseTime(b));
        } catch (RuntimeException ignored) {
        }
        return a.compareTo(b);
    }

    private static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " is not a number");
        }
    }

    /** POST creates (409 when a document exists, so the app retries with PUT); PUT creates or replaces. */
    private Response updateDocuments(Request request, boolean replace) {
        Account account = collectionOwner(request);
        String collection = request.path("collection");
        String version = request.path("version");
        JsonObject body = request.json().getAsJsonObject();
        if (!body.has("docs") || !body.get("docs").isJsonArray()) {
            throw new HttpError(400, "docs is required");
        }
        JsonArray answer = new JsonArray();
        synchronized (store) {
            Map<String, JsonObject> docs = account.collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
            List<String> ids = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("docs")) {
                String id = element.isJsonObject() ? BackendStore.string(element.getAsJsonObject(), "_id") : null;
                ids.add(id == null ? null : normalisedId(id));
            }
            if (!replace) {
                for (String id : ids) {
                    if (id != null && docs.containsKey(id)) {
                        throw new HttpError(409, "document " + id + " exists");
                    }
                }
            }
            JsonArray sent = body.getAsJsonArray("docs");
            for (int i = 0; i < sent.size(); i++) {
                String id = ids.get(i);
                if (id == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", "invalid_document");
                    error.addProperty("reason", "a document needs a UUID _id");
                    answer.add(error);
                    continue;
                }
                JsonObject doc = sent.get(i).getAsJsonObject().deepCopy();
                doc.addProperty("userID", account.userOid);
                doc.addProperty("jsonVersion", version);
                doc.addProperty("jsonValidated", true);
                boolean existed = docs.put(id, doc) != null;
                JsonObject result = new JsonObject();
                result.add("_id", sent.get(i).getAsJsonObject().get("_id"));
                result.addProperty("status", existed ? "updated" : "created");
                answer.add(result);
            }
            account.collectionVersions.putIfAbsent(collection, version);
        }
        return Response.json(answer);
    }

    private Response deleteDocuments(Request request) {
        Account account = collectionOwner(request);
        String collection = request.path("collection");
        boolean deleteAll = Boolean.parseBoolean(request.param("deleteAll"));
        JsonArray requested = request.text().isBlank() ? new JsonArray() : request.json().getAsJsonArray();
        JsonArray answer = new JsonArray();
        synchronized (store) {
            Map<String, JsonObject> docs = account.collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
            if (deleteAll) {
                for (JsonObject doc : docs.values()) {
                    answer.add(deleted(doc.get("_id"), "deleted"));
                }
                docs.clear();
            } else {
                for (JsonElement element : requested) {
                    JsonElement id = element.getAsJsonObject().get("_id");
                    String key = id == null || id.isJsonNull() ? null : normalisedId(id.getAsString());
                    boolean removed = key != null && docs.remove(key) != null;
                    answer.add(deleted(id, removed ? "deleted" : "not_found"));
                }
            }
        }
        return Response.json(answer);
    }

    private static JsonObject deleted(JsonElement id, String status) {
        JsonObject result = new JsonObject();
        result.add("_id", id);
        result.addProperty("status", status);
        return result;
    }

    private static String normalisedId(String id) {
        try {
            return UUID.fromString(id).toString();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Collection schema versions and migration.

    private Response collectionVersions(Request request) {
        Account account = account(request);
        synchronized (store) {
            return Response.json(versionsJson(account));
        }
    }

    /** The account's collection versions, as the version calls answer them. */
    private static JsonArray versionsJson(Account account) {
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, String> version : account.collectionVersions.entrySet()) {
            answer.add(versionJson(version.getKey(), version.getValue()));
        }
        return answer;
    }

    /** Sets the version of the collections that have none yet; a version once set moves only by migration. */
    private Response initialiseVersions(Request request) {
        Account account = account(request);
        JsonArray body = request.json().getAsJsonArray();
        synchronized (store) {
            for (JsonElement element : body) {
                JsonObject item = element.getAsJsonObject();
                String collection = BackendStore.string(item, "collection");
                String version = BackendStore.string(item, "version");
                if (collection == null || version == null) {
                    throw new HttpError(400, "collection and version are required");
                }
                account.collectionVersions.putIfAbsent(collection, version);
            }
            return Response.json(versionsJson(account));
        }
    }

    /**
     * Moves each named collection to the version asked: its documents are stamped with it and get
     * the migrationData values for the fields they lack. A lower version is refused (426).
     */
    private Response migrate(Request request) {
        Account account = account(request);
        JsonArray body = request.json().getAsJsonArray();
        JsonArray errors = new JsonArray();
        synchronized (store) {
            for (JsonElement element : body) {
                JsonObject item = element.getAsJsonObject();
                String collection = BackendStore.string(item, "collection");
                String target = BackendStore.string(item, "version");
                if (collection == null || target == null) {
                    throw new HttpError(400, "collection and version are required");
                }
                String current = account.collectionVersions.get(collection);
                if (current != null && BackendStore.compareVersions(target, current) < 0) {
                    JsonObject error = new JsonObject();
                    error.addProperty("collection", collection);
                    error.addProperty("errorMessage", "cannot go down from version " + current + " to " + target);
                    errors.add(error);
                }
            }
            if (errors.size() == 0) {
                for (JsonElement element : body) {
                    JsonObject item = element.getAsJsonObject();
                    String collection = BackendStore.string(item, "collection");
                    String target = BackendStore.string(item, "version");
                    JsonArray data = item.has("migrationData") && item.get("migrationData").isJsonArray()
                            ? item.getAsJsonArray("migrationData") : new JsonArray();
                    for (JsonObject doc : account.collections.getOrDefault(collection, new LinkedHashMap<>()).values()) {
                        for (JsonElement value : data) {
                            JsonObject field = value.getAsJsonObject();
                            String name = BackendStore.string(field, "name");
                            if (name != null && !doc.has(name) && field.has("value")) {
                                doc.add(name, field.get("value").deepCopy());
                            }
                        }
                        doc.addProperty("jsonVersion", target);
                    }
                    account.collectionVersions.put(collection, target);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", errors.size() == 0 ? "OK" : "DOWNGRADE_REFUSED");
        answer.add("errors", errors);
        return Response.json(errors.size() == 0 ? 200 : 426, answer);
    }

    private static JsonObject versionJson(String collection, String version) {
        JsonObject json = new JsonObject();
        json.addProperty("collection", collection);
        json.addProperty("version", version);
        return json;
    }
}
