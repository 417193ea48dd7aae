/*
 * Reads the names stored under SYNCED_FILE_NAMES from a PreferenceStore and returns them as a set.
 */
package app.sync3;

import app.prefs.PreferenceStore;

import com.fenbetia.chronosnba.data.remote.network.enumeration.LargeLogFile;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SyncedFileNameStore {

    public final PreferenceStore storage;

    public SyncedFileNameStore(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.storage = secureStorage;
    }

    public final Set<String> getSyncedFileNames() {
        List<String> fileNames = this.storage.getStringSet(LargeLogFile.SYNCED_FILE_NAMES);
        if (fileNames != null) {
            // Duplicate names collapse to one entry while the first-seen order is kept.
            return CollectionsKt.toSet(fileNames);
        } else {
            // When nothing is stored, an empty set is returned rather than null.
            return SetsKt.emptySet();
        }
    }
}
