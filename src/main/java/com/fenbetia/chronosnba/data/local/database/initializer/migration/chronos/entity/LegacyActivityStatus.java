package com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos.entity;

/**
 * Status of an activity in the legacy chronos database that the migration reads: no activity, one
 * still going on, or a finished one.
 */
public enum LegacyActivityStatus {
    NO_ACTIVITY,
    ONGOING,
    FINISHED
}
