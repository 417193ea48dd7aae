/*
 * Stores the list of watch firmware updates in a PreferenceStore under FIRMWARE_TO_UPDATE_LIST,
 * with each entry written by Gson as its own JSON string. The save method serializes each item in
 * order and replaces the stored collection; the get method parses each string back into a
 * WatchFirmwareUpdate.
 */
package app.sync3;

import app.watch.WatchFirmwareUpdate;
import app.prefs.PreferenceStore;

import com.google.gson.Gson;
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateStore {

    public final PreferenceStore storage;

    public FirmwareUpdateStore(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.storage = secureStorage;
    }

    public final List<WatchFirmwareUpdate> getFirmwareUpdateList() {
        Gson gson = new Gson();
        List<WatchFirmwareUpdate> firmwareUpdateList;
        List<String> stringSet = this.storage.getStringSet(Firmware.FIRMWARE_TO_UPDATE_LIST);
        // When nothing is stored, the method returns an empty read-only list instead of null.
        if (stringSet != null) {
            // The list is sized to the stored collection, so no resizing happens while it is
            // filled.
            firmwareUpdateList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stringSet, 10));
            Iterator<String> it = stringSet.iterator();
            while (it.hasNext()) {
                // A string that is not valid JSON for WatchFirmwareUpdate makes Gson throw, and
                // nothing here catches it.
                Object obj = gson.fromJson(it.next(), WatchFirmwareUpdate.class);
                firmwareUpdateList.add((WatchFirmwareUpdate) obj);
            }
        } else {
            firmwareUpdateList = CollectionsKt.emptyList();
        }
        return firmwareUpdateList;
    }

    public final void saveFirmwareUpdateList(ArrayList<WatchFirmwareUpdate> arrayList) {
        Gson gson = new Gson();
        Firmware key = Firmware.FIRMWARE_TO_UPDATE_LIST;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (WatchFirmwareUpdate watchFirmwareUpdate : arrayList) {
            arrayList2.add(gson.toJson(watchFirmwareUpdate));
        }
        // Overwrites whatever was stored under the key; an empty input list stores an empty
        // collection.
        this.storage.putStringSet(key, arrayList2);
    }

}
