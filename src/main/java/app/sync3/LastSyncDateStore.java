/*
 * Persists a map from string keys to LocalDateTime values as one JSON object of strings under
 * LAST_SYNC_DATE, with a single Gson created lazily per store. Saving turns each date into text;
 * reading parses the JSON and then each date, keeping the stored order through LinkedHashMap.
 */
package app.sync3;

import androidx.compose.ui.platform.g1_2;

import activitydetail.FragmentHelpers;

import app.prefs.PreferenceStore;
import org.joda.time.LocalDateTime;

import com.google.gson.Gson;
import com.fenbetia.chronosnba.data.remote.network.enumeration.AnalyticsKeys;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LastSyncDateStore {

    public final PreferenceStore storage;
    /**
     * Created on first use and then reused by both the read and the save path.
     */
    public final Lazy gson = LazyKt.lazy(() -> new Gson());

    public LastSyncDateStore(PreferenceStore secureStorage) {
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.storage = secureStorage;
    }

    public final LinkedHashMap<String, LocalDateTime> getLastSyncDates() {
        String value = PreferenceStore.getString(this.storage, AnalyticsKeys.LAST_SYNC_DATE);
        // The type token keeps the generic Map type that erasure would otherwise lose, so Gson
        // builds a map of strings.
        LastSyncDatesTypeToken typeToken = new LastSyncDatesTypeToken();
        Type type = typeToken.getType();
        // A missing or whitespace-only value returns null, not an empty map; callers must handle
        // both.
        if (value == null || StringsKt.isBlank(value)) {
            // Handle the case where the value is null or blank
            return null;
        } else {
            try {
                Map<String, String> lastSyncDateStrings = (Map) ((Gson) this.gson.getValue()).fromJson(value, type);
                // The JSON text null makes fromJson return null, so it is treated here as an empty
                // map.
                if (lastSyncDateStrings == null) {
                    lastSyncDateStrings = MapsKt.emptyMap();
                }

                LinkedHashMap<String, LocalDateTime> lastSyncDateElements = new LinkedHashMap<>(MapsKt.mapCapacity(lastSyncDateStrings.size()));
                for (Map.Entry<String, String> element : lastSyncDateStrings.entrySet()) {
                    String key = element.getKey();
                    String lastSyncDateString = element.getValue();
                    // Reading relies on LocalDateTime.parse accepting exactly the text that
                    // LocalDateTime.toString produced on save.
                    LocalDateTime lastSyncDateValue = LocalDateTime.parse(lastSyncDateString);
                    lastSyncDateElements.put(key, lastSyncDateValue);
                }

                return lastSyncDateElements;
            } catch (Throwable e) {
                // Any failure, whether malformed JSON or a single unparsable date, discards the
                // whole map; the raw value is logged and null is returned.
                FragmentHelpers.logErrorWithString("getLastSyncDates value incorrect json: ", value, TogPrivacy.N, e, 56);
            }
        }

        return null;
    }

    /**
     * A null date in the map throws a NullPointerException at toString. The saved JSON replaces
     * the previous map entirely rather than merging with it.
     */
    public final void saveLastSyncDates(Map<String, LocalDateTime> lastSyncDates) {
        Map<String, String> lastSyncDateStrings = new LinkedHashMap(MapsKt.mapCapacity(lastSyncDates.size()));
        for (Map.Entry<String, LocalDateTime> element : lastSyncDates.entrySet()) {
            // Dates become strings so the read path can rebuild them with LocalDateTime.parse.
            lastSyncDateStrings.put(element.getKey(), element.getValue().toString());
        }

        AnalyticsKeys key = AnalyticsKeys.LAST_SYNC_DATE;
        String jsonString = ((Gson) this.gson.getValue()).toJson(lastSyncDateStrings);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        this.storage.putString(key, jsonString);
    }

}
