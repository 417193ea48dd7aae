package com.fenbetia.tissotble.models

/**
 * Watch-side values of an outdoor activity record. Each activity type carries the code the watch
 * writes in the record's type byte.
 */
class OutdoorActivitiesDataWatch {

    /** The kind of outdoor activity the watch recorded. */
    enum class ActivityType(val code: Byte) {
        HIKING(0),
        RUNNING(1),
        CYCLING(2),
        WORKOUT(3),
        UNKNOWN(-1),
    }
}
