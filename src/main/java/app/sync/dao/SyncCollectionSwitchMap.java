/*
 * Builds a table that maps each listed SyncCollectionName constant to a fixed number from 1 to 16,
 * indexed by the constant's ordinal. The array is filled once, when the class is initialized, and
 * other code reads it directly through the public static field. A constant's number depends only
 * on the assignments here, not on its position in the enum.
 */
package app.sync.dao;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

public abstract class SyncCollectionSwitchMap {
    /**
     * The array is sized by values().length, so every ordinal is a valid index; entries that are
     * never assigned keep the default 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName = new int[SyncCollectionName.values().length];

    static {
        // Each assignment sits in its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError, which is caught and leaves only that entry at 0 while the remaining
        // assignments still run.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.STEPS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, the slot at ALARMS.ordinal() receives 2, whatever that ordinal is.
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
            // UNKNOWN receives 16, so a lookup that yields 0 means a constant not named in this
            // block.
            $SwitchMap$com$fenbetia$chronosnba$data$sync$webservice$model$SyncCollectionName[SyncCollectionName.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
