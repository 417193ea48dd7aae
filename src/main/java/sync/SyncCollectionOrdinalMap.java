/*
 * Builds a table from each SyncCollectionName constant's ordinal to a fixed case number from 1 to
 * 10. Each constant is assigned in its own try block, so a constant missing at runtime
 * (NoSuchFieldError) leaves its slot at 0 and does not stop the other entries.
 */
package sync;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

/** Maps each SyncCollectionName to its case index for switch statements. */
public abstract class SyncCollectionOrdinalMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName;

    static {
        // Sizing the table by values().length keeps every ordinal a valid index. Entries for
        // constants not listed here stay 0, which matches none of the numbered cases.
        int[] mapping = new int[SyncCollectionName.values().length];
        try {
            // The case number does not depend on the ordinal: SETTINGS maps to 1 wherever it sits
            // in the enum.
            mapping[SyncCollectionName.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.USER_PREFERENCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.TIMEZONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.STEPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.ALARMS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.ACTIVITIES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.CHRONO_LOGS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.COUNTDOWNS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.NBA_PREFERENCES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncCollectionName.PUSH_TAGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every entry has been written.
        $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName = mapping;
    }
}
