package diagnostics;

/**
 * Whether coroutine debugging is on: 1 when the kotlinx.coroutines.debug system property is "on"
 * (or set with no value), else 0.
 */
public final class CoroutineDebug {
    public static final int enabled;

    static {
        String value = System.getProperty("kotlinx.coroutines.debug");
        enabled = value != null && (value.isEmpty() || value.equals("on")) ? 1 : 0;
    }

    private CoroutineDebug() {
    }
}
