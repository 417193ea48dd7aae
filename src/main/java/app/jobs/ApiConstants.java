// The app's backend settings and a few small helpers its callers share: composer checks (hand on to
// androidx.compose.runtime), navigation look-ups (androidx.navigation), clamping, offset packing and
// the DataStore update message that failed.
package app.jobs;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

public class ApiConstants {

    /**
     * Backend base URL. A setting: the system property app.api.baseUrl overrides it, so the app can
     * be pointed at a server on this machine; without it the app talks to 127.0.0.1:8080.
     */
    public static final String baseUrl = setting("app.api.baseUrl", "http://127.0.0.1:8080/");

    /** Base URL of the sign-in (OpenID) endpoints; app.api.authUrl, else the backend base URL. */
    public static final String apiHost = setting("app.api.authUrl", baseUrl);

    /** Server the authorize URL is built on (oauth2/v2.0/authorize is appended to it). */
    public static final String serverUrl = setting("app.api.serverUrl", apiHost);

    /** Host (and port) of the hosted API; the callers add the scheme and path. */
    public static final String apiDomain = setting("app.api.domain", hostOf(baseUrl));

    /** Scheme callers put before apiDomain and the region host; app.api.scheme, else baseUrl's. */
    public static final String apiScheme = setting("app.api.scheme", baseUrl.startsWith("https:") ? "https" : "http");

    /** Host header the sign-in requests carry. */
    public static final String HOST = hostOf(apiHost);

    /** OAuth client id of this app. */
    public static final String clientId = setting("app.api.clientId", "companion-app");

    public static final String CLIENT_ID = clientId;

    /** An id token's iss must start with this. */
    public static final String ISSUER = setting("app.api.issuer", serverUrl);

    /** An id token's aud must equal this. */
    public static final String AUDIENCE = setting("app.api.audience", clientId);

    protected ApiConstants() {
    }

    /** A DataStore update message whose completion is to be finished exceptionally. */
    public static final class Failed extends ApiConstants {
        public final CompletableDeferred<?> completion;

        public Failed(CompletableDeferred<?> completion) {
            this.completion = completion;
        }
    }

    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    // "http://127.0.0.1:8080/" gives "127.0.0.1:8080"; a value without a scheme is kept as is.
    private static String hostOf(String url) {
        try {
            String authority = URI.create(url).getRawAuthority();
            return authority != null ? authority : url;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    // Composer checks: each throws, so the caller's code after it is never reached.

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwIllegalState() {
        ComposablesKt.invalidApplier();
    }

    public static void L() {
        ComposablesKt.invalidApplier();
    }

    // Composition helpers.

    /** A coroutine scope bound to the composition; cancelled when it leaves the composition. */
    public static CoroutineScope x(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CoroutineScope currentContext(Composer composer) {
        return x(composer);
    }

    /** LaunchedEffect with two keys. */
    public static void e(Object key1, Object key2,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block,
            Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void sideEffect(Function0<kotlin.Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> createState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Navigation.

    public static NavController navControllerOf(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController navigatorOf(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // Values.

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Packs x into the high and y into the low 32 bits, as IntOffset does. */
    public static long packOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static <T> List<T> collectionOf(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    /** Null-safe string order: null comes first. */
    public static int compare(String a, String b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
