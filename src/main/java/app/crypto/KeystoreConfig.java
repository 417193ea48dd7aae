package app.crypto;

/**
 * Settings read before the Android keystore is opened. flags holds option bits for keystore
 * access; 0 means the defaults.
 */
public final class KeystoreConfig {
    public static volatile int flags;

    private KeystoreConfig() {
    }
}
