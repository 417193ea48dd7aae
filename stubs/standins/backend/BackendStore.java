// Stand-in for the app backend's storage: the in-memory state of the backend stand-in
// (BackendServer). Requests put the users' data here (accounts, app data collections, pictures,
// push tokens and tags, watch ownership, logs, metrics); the data the backend publishes for every
// user (firmware, fonts, pressure readings, GNSS assistance data, extra cities, static resources,
// the NBA league, the app builds it supports) is put here by a test or the start class through the
// public calls below. Nothing is answered that was not put here or computed from it.
package standins.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class BackendStore {

    /** The date-time form the app writes and reads (DateFormats.isoDateTimeFormat). */
    static final DateTimeFormatter APP_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);

    /** One user of the backend, known by the subject of its sign-in tokens. */
    public static final class Account {
        public final int userOid;
        public final String subject;
        public final String email;
        /** The account, in the shape of UserAccountWsEntity. */
        JsonObject json;
        /** The app data, in the shape of UserAppDataWsEntity, or null. */
        JsonObject appData;
        byte[] picture;
        String pictureType;
        /** Push token by app instance (x-app-uuid header; "" when the app sent none). */
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        final Set<String> pushTags = new LinkedHashSet<>();
        /** Watch certificate (DER) by watch id. */
        final Map<String, byte[]> watchCertificates = new LinkedHashMap<>();
        final List<StoredFile> logFiles = new ArrayList<>();
        /** Documents by collection name, then by lower-case _id, in the order they were first stored. */
        final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
        /** Schema version of each collection. */
        final Map<String, String> collectionVersions = new LinkedHashMap<>();
        final List<String> certificatesIssued = new ArrayList<>();
        Instant lastLogout;
        /** Tokens issued before this (their iat, in seconds) are refused with 468: the backend forces a new sign-in. */
        long signInRequiredBefore;
        /** The account is blacklisted: its requests are refused with 467. */
        boolean blacklisted;
        /** The store: the server changes accounts while holding it. */
        private final Object lock;

        Account(Object lock, int userOid, String subject, String email) {
            this.lock = lock;
            this.userOid = userOid;
            this.subject = subject;
            this.email = email;
        }

        public JsonObject accountJson() {
            synchronized (lock) {
                return json.deepCopy();
            }
        }

        public List<JsonObject> documents(String collection) {
            synchronized (lock) {
                List<JsonObject> docs = new ArrayList<>();
                for (JsonObject doc : collections.getOrDefault(collection, Collections.emptyMap()).values()) {
                    docs.add(doc.deepCopy());
                }
                return docs;
            }
        }

        public Map<String, String> pushTokens() {
            synchronized (lock) {
                return new LinkedHashMap<>(pushTokens);
            }
        }

        public Set<String> pushTags() {
            synchronized (lock) {
                return new LinkedHashSet<>(pushTags);
            }
        }

        public List<StoredFile> logFiles() {
            synchronized (lock) {
                return new ArrayList<>(logFiles);
            }
        }

        public Instant lastLogout() {
            synchronized (lock) {
                return lastLogout;
            }
        }

        /** The profile picture the app sent (null: none). */
        public byte[] picture() {
            synchronized (lock) {
                return picture;
            }
        }

        /** The schema version the backend holds for one of the account's collections (null: none yet). */
        public String collectionVersion(String collection) {
            synchronized (lock) {
                return collectionVersions.get(collection);
            }
        }

        /** The backend forces a new sign-in: the requests of every session signed in until now are answered 468. */
        public void requireSignIn() {
            synchronized (lock) {
                signInRequiredBefore = Instant.now().getEpochSecond() + 1;
            }
        }

        /** The account is blacklisted: its requests are answered 467. */
        public void blacklist() {
            synchronized (lock) {
                blacklisted = true;
            }
        }

        /** Refuses a request of this account (the claims of its token) as the backend does, if it does. */
        void checkAccess(JsonObject claims) {
            synchronized (lock) {
                if (blacklisted) {
                    throw new standins.StandInHttp.HttpError(467, "this account is blacklisted");
                }
                JsonElement iat = claims.get("iat");
                if (iat != null && iat.getAsLong() < signInRequiredBefore) {
                    throw new standins.StandInHttp.HttpError(468, "sign in again");
                }
            }
        }

        /** Sets it, as data written by an older app would have left it (moved on by migration). */
        public void setCollectionVersion(String collection, String version) {
            synchronized (lock) {
                collectionVersions.put(collection, version);
            }
        }
    }

    /** An uploaded file. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] body;
        public final Instant received;

        StoredFile(String name, String contentType, byte[] body) {
            this.name = name;
            this.contentType = contentType;
            this.body = body;
            this.received = Instant.now();
        }
    }

    static final class Firmware {
        final String edition;
        final String version;
        final byte[] image;

        Firmware(String edition, String version, byte[] image) {
            this.edition = edition;
            this.version = version;
            this.image = image;
        }
    }

    static final class Font {
        final String productFamily;
        final String fontType;
        final String fontVersion;
        final String filename;
        final byte[] file;

        Font(String productFamily, String fontType, String fontVersion, String filename, byte[] file) {
            this.productFamily = productFamily;
            this.fontType = fontType;
            this.fontVersion = fontVersion;
            this.filename = filename;
            this.file = file;
        }
    }

    static final class Pressure {
        final double latitude;
        final double longitude;
        final int hectopascals;

        Pressure(double latitude, double longitude, int hectopascals) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.hectopascals = hectopascals;
        }
    }

    static final class AssistanceData {
        final String gnss;
        final String almanac;
        final byte[] data;

        AssistanceData(String gnss, String almanac, byte[] data) {
            this.gnss = gnss;
            this.almanac = almanac;
            this.data = data;
        }
    }

    static final class City {
        final String name;
        final String countryName;
        final String countryCode;
        final String zoneId;

        City(String name, String countryName, String countryCode, String zoneId) {
            this.name = name;
            this.countryName = countryName;
            this.countryCode = countryCode;
            this.zoneId = zoneId;
        }
    }

    static final class Compatibility {
        final int minimumBuild;
        final int latestBuild;

        Compatibility(int minimumBuild, int latestBuild) {
            this.minimumBuild = minimumBuild;
            this.latestBuild = latestBuild;
        }
    }

    final Map<String, Account> accountsBySubject = new LinkedHashMap<>();
    private int nextUserOid = 1;
    private int nextAppOid = 1;
    final List<Firmware> firmware = new ArrayList<>();
    final List<Font> fonts = new ArrayList<>();
    final List<Pressure> pressures = new ArrayList<>();
    final List<AssistanceData> assistanceData = new ArrayList<>();
    final List<City> cities = new ArrayList<>();
    final Map<String, StoredFile> resources = new LinkedHashMap<>();
    final Map<String, Compatibility> compatibility = new LinkedHashMap<>();
    final List<JsonObject> appLogs = new ArrayList<>();
    final Map<String, Integer> featureUses = new LinkedHashMap<>();
    final NbaLeague nba = new NbaLeague();
    String regionCode = "LOCAL";
    String regionHost;

    // Published data: calls for tests and the start class.

    /** Publishes a firmware image for an edition (the app asks for "STANDARD"). */
    public synchronized void publishFirmware(String edition, String version, byte[] image) {
        firmware.add(new Firmware(edition, version, image.clone()));
    }

    /**
     * Publishes a STANDARD firmware archive as the firmware server packs one: the image (watch.dfu) and its
     * metadata (watch.json, with the image's CRC-32), zipped.
     */
    public synchronized void publishFirmwareArchive(String version, byte[] image) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(image);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream archive = new java.util.zip.ZipOutputStream(bytes)) {
            archive.putNextEntry(new java.util.zip.ZipEntry("watch.dfu"));
            archive.write(image);
            archive.putNextEntry(new java.util.zip.ZipEntry("watch.json"));
            archive.write(("{\"filename\":\"watch.dfu\",\"firmwareMetadataDto\":{\"crc32\":\"" + Long.toHexString(crc.getValue()) + "\"}}")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        publishFirmware("STANDARD", version, bytes.toByteArray());
    }

    /** Withdraws every firmware image published so far (the stand-in lives as long as the test JVM). */
    public synchronized void withdrawFirmware() {
        firmware.clear();
    }

    /** Publishes a watch font file. */
    public synchronized void publishFont(String productFamily, String fontType, String fontVersion, String filename, byte[] file) {
        fonts.removeIf(f -> f.filename.equals(filename));
        fonts.add(new Font(productFamily, fontType, fontVersion, filename, file.clone()));
    }

    /** Records a mean-sea-level pressure reading (hPa) at a place. */
    public synchronized void putPressure(double latitude, double longitude, int hectopascals) {
        pressures.add(new Pressure(latitude, longitude, hectopascals));
    }

    /** Publishes GNSS assistance data for a constellation and almanac kind (either may be null: any). */
    public synchronized void putAssistanceData(String gnss, String almanac, byte[] data) {
        assistanceData.add(new AssistanceData(gnss, almanac, data.clone()));
    }

    /**
     * Adds a city to the city search, next to those it derives from the JDK's time zone database
     * (which knows no countries): here with its country.
     */
    public synchronized void addCity(String name, String countryName, String countryCode, String zoneId) {
        java.time.ZoneId.of(zoneId);
        cities.add(new City(name, countryName, countryCode, zoneId));
    }

    /**
     * Serves a file under a path (no leading slash), for fixed addresses pointed at this server:
     * for example a map tile "v4/mapbox.terrain-rgb/12/2130/1459@2x.pngraw" or an image.
     */
    public synchronized void putResource(String path, String contentType, byte[] body) {
        resources.put(path.startsWith("/") ? path.substring(1) : path, new StoredFile(path, contentType, body.clone()));
    }

    /**
     * Sets which builds of the app (per os, as the app sends it: "Android") the backend supports: a
     * build below minimumBuild is refused with 426 (update mandatory), one below latestBuild is
     * answered 246 (update available) instead of 200. Without a call every build is up to date.
     */
    public synchronized void setAppCompatibility(String os, int minimumBuild, int latestBuild) {
        compatibility.put(os.toLowerCase(Locale.ROOT), new Compatibility(minimumBuild, latestBuild));
    }

    public synchronized void clearAppCompatibility() {
        compatibility.clear();
    }

    /** The code of the hosting region this backend is (default "LOCAL"); it hosts every country. */
    public synchronized void setRegionCode(String code) {
        this.regionCode = code;
    }

    /** The host (API base URL) GET regions hands back; by default the backend's own "http://127.0.0.1:PORT/". */
    public synchronized void setRegionHost(String host) {
        this.regionHost = host;
    }

    public NbaLeague nba() {
        return nba;
    }

    // Reading what the app sent: calls for tests.

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accountsBySubject.values());
    }

    public synchronized Account account(String subject) {
        return accountsBySubject.get(subject);
    }

    public synchronized Account accountByOid(int userOid) {
        for (Account account : accountsBySubject.values()) {
            if (account.userOid == userOid) {
                return account;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> appLogs() {
        List<JsonObject> copy = new ArrayList<>();
        appLogs.forEach(log -> copy.add(log.deepCopy()));
        return copy;
    }

    /** How many times each "category:tag" feature use was reported. */
    public synchronized Map<String, Integer> featureUses() {
        return new LinkedHashMap<>(featureUses);
    }

    // For the server.

    synchronized Account createAccount(String subject, String email) {
        Account account = new Account(this, nextUserOid++, subject, email);
        accountsBySubject.put(subject, account);
        return account;
    }

    synchronized void deleteAccount(Account account) {
        accountsBySubject.remove(account.subject);
    }

    synchronized int nextAppOid() {
        return nextAppOid++;
    }

    // Helpers.

    static String now() {
        return format(Instant.now());
    }

    static String format(Instant instant) {
        return APP_DATE_TIME.format(OffsetDateTime.ofInstant(instant, ZoneOffset.UTC));
    }

    /** Parses the date forms the app sends (its own, ISO-8601 with offset, a date); throws when none fits. */
    static Instant parseTime(String text) {
        try {
            return OffsetDateTime.parse(text, APP_DATE_TIME).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException ignored) {
        }
        return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant();
    }

    /** Compares dotted versions number by number ("7.10.0" > "7.9.1"); other parts compare as text. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("[.\\-_+]");
        String[] right = b.split("[.\\-_+]");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String l = i < left.length ? left[i] : "0";
            String r = i < right.length ? right[i] : "0";
            int c;
            if (l.matches("\\d+") && r.matches("\\d+")) {
                c = new java.math.BigInteger(l).compareTo(new java.math.BigInteger(r));
            } else {
                c = l.compareTo(r);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** A JSON member as text, or null. */
    static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
