/*
 * Keeps the given PreferenceStore, which is checked to be non-null at construction, in a public
 * final field and adds no behavior of its own.
 */
package app.sync3;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class SecureStorageHolderI {

    public final PreferenceStore storage;

    public SecureStorageHolderI(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.storage = secureStorage;
    }
}
