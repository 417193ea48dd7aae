package app.storage;

import dl.Intrinsics;
import app.prefs.PreferenceStore;

/**
 * Wraps one preference store, and the final field keeps it for the holder's whole lifetime.
 */
public final class SecureStorageHolder {
    public final PreferenceStore secureStorage;

    public SecureStorageHolder(PreferenceStore secureStorage) {
        Intrinsics.m(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }
}
