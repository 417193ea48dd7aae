/*
 * Holds a PreferenceStore given at construction; the constructor rejects null with an exception,
 * and the store is exposed as a public final field.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;

public final class SecureStorageHolder {
    public final PreferenceStore secureStorage;

    public SecureStorageHolder(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }
}
