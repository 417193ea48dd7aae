/*
 * Keeps a PreferenceStore supplied at construction in a public final field; passing null makes the
 * constructor throw.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;

public final class StorageRepository {
    public final PreferenceStore secureStorage;

    public StorageRepository(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }
}
