/*
 * Keeps its own ordinal-indexed table from SyncCollectionName constants to the numbers 1 to 16. It
 * uses the same assignments as SyncCollectionSwitchMap but a separate array, so a write to one
 * table does not change the other. The static initializer fills the table on first use of the
 * class, and readers access the public array directly.
 */
package app.sync.dao;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

public abstract class SyncCollectionSwitchMapAlt {
    /**
     * There is one entry per enum constant; a constant not assigned below reads as 0, which is
     * outside the 1 to 16 range used here.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName = new int[SyncCollectionName.values().length];

    static {
        // A NoSuchFieldError from a constant absent at run time is swallowed for that entry alone,
        // so class initialization does not fail on it and later entries are still filled.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.STEPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.ALARMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.CHRONO_LOGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.CONNECTED_APPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.COUNTDOWNS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.DEVICE_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // HEART_RATE maps to 7. Changing a number here changes what any reader of this array
            // sees for that constant, independently of SyncCollectionSwitchMap.
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.HEART_RATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.ACTIVITIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.NBA_PREFERENCES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.PUSH_TAGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.SPEEDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.TIMEZONE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.USER_PREFERENCES.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.SETTINGS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.WAYPOINTS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN is assigned last and gets 16.
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
