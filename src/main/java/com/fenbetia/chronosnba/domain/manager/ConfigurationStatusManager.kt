package com.fenbetia.chronosnba.domain.manager

/**
 * Configuration status the watch reports: a bit set in which each set bit says that one area of
 * the watch's settings or data changed on the watch and the app should read it back.
 */
interface ConfigurationStatusManager {

    /** One status bit of the watch; [byteNumber] is the bit's index in the reply (bit n is bit n%8 of byte n/8). */
    enum class ConfigurationStatus(val byteNumber: Int) {
        USER_PROFILE_DATA(0),
        POWER(1),
        UNITS(2),
        USER_INTERFACE(3),
        MAGNETIC_DECLINATION(4),
        CLIMATE_ZONE(5),
        ACTIVITY_SETTINGS(6),
        TIME_DATE_SETTINGS(7),
        NOTIFICATION(8),
        TIME_ZONE(9),
        TIME_ZONE_SELECTION(10),
        OUTDOOR_ACTIVITY_ONGOING(11),
        OUTDOOR_ACTIVITY_FINISHED(12),
        FIND_PHONE_POSITION_UPDATES_REQUEST(13),
        ALARM(14),
        CHRONOMETER_LOG(15),
        CFG_TOKEN_TAKEN(16),
        SECURITY_LOCK(17),
        FIND_MY_WATCH_STATUS(18),
        CUSTOM_TIME_OFFSET(19),
        ACTIVITY_LOG_RESTORED(20),
        MEAN_PRESSURE_SEA_LEVEL_REQUEST(21);
    }
}
