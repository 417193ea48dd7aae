/*
 * Wraps a PreferenceStore passed to the constructor, which rejects null with an exception; callers
 * reach the store through the public final field.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;

public final class StorageAccessor {
    public final PreferenceStore secureStorage;

    public StorageAccessor(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }
}
