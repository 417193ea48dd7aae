package com.fenbetia.chronosnba.data.local.database.model

/**
 * Descriptive enum for chrono types
 *
 * @property value value of the enum value
 */
enum class ChronoTypeModel(val value: String) {
    /**
     * Type SPLITS for splits
     */
    SPLITS("SPLIT"),

    /**
     * Type LAPS for laps
     */
    LAPS("LAP"),

    /**
     * Unknown type
     */
    UNKNOWN("UNKNOWN");

    /**
     * Matches the stored value, not the constant name, so "SPLITS" gives UNKNOWN. Any unmatched
     * string falls back to UNKNOWN instead of throwing.
     */
    companion object {
        /**
         * Function for obtaining an enum from a string value
         *
         * @param value string value
         * @return enum
         */
        fun getByValue(value: String): ChronoTypeModel =
            values().find { chronoType ->
                chronoType.value == value
            } ?: UNKNOWN
    }
}
