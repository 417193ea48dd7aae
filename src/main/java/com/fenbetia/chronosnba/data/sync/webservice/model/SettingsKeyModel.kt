/*
 * Enumerates the watch setting keys exchanged during sync. Each constant carries its JSON key
 * twice: once in @SerializedName, which Gson reads, and once in value, which getByValue compares.
 * Each constant also carries a boolean named individual; for example, it is true for AUTO_SLEEP
 * and ECO_MODE and false for WEIGHT_UNIT and STEP_GOAL. Strings that no key matches resolve to
 * UNKNOWN_SETTING rather than null, so callers always get a constant.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * The value and individual properties are fixed per constant, and getByValue reads value directly.
 */
enum class SettingsKeyModel(val value: String, val individual: Boolean) {
    @SerializedName("watchUnitWeight")
    WEIGHT_UNIT("watchUnitWeight", false),

    @SerializedName("watchUnitHeight")
    HEIGHT_UNIT("watchUnitHeight", false),

    @SerializedName("watchSettingDateFormat")
    DATE_FORMAT("watchSettingDateFormat", false),

    @SerializedName("autoSleepMode")
    AUTO_SLEEP("autoSleepMode", true),

    @SerializedName("ecoMode")
    ECO_MODE("ecoMode", true),

    @SerializedName("watchUnitDistance")
    DISTANCE_UNIT("watchUnitDistance", false),

    @SerializedName("watchUnitElevation")
    ELEVATION_UNIT("watchUnitElevation", false),

    @SerializedName("watchSettingsFirstDaysOfWeek")
    FIRST_DAY_OF_WEEK("watchSettingsFirstDaysOfWeek", false),

    @SerializedName("watchUnitVSpeed")
    VERTICAL_SPEED_UNIT("watchUnitVSpeed", false),

    @SerializedName("watchUnitPressure")
    PRESSURE_UNIT("watchUnitPressure", false),

    @SerializedName("watchUnitHSpeed")
    SPEED_UNIT("watchUnitHSpeed", false),

    @SerializedName("watchUnitTemperature")
    TEMPERATURE_UNIT("watchUnitTemperature", false),

    @SerializedName("watchSettingTimeFormat")
    TIME_FORMAT("watchSettingTimeFormat", false),

    @SerializedName("goalSteps")
    STEP_GOAL("goalSteps", false),

    @SerializedName("goalAlertEnabled")
    GOAL_ALERT("goalAlertEnabled", true),

    @SerializedName("moveAlertEnabled")
    MOVE_ALERT("moveAlertEnabled", true),

    @SerializedName("notificationsActivation")
    NOTIFICATION_STATE("notificationsActivation", false),

    @SerializedName("connectionAlertActivation")
    CONNECTION_ALERT_STATE("connectionAlertActivation", true),

    @SerializedName("watchSettingsVibrationPattern")
    VIBRATION_PATTERN("watchSettingsVibrationPattern", true),

    @SerializedName("watchSettingsAlarmMelody")
    ALARM_MELODY("watchSettingsAlarmMelody", true),

    @SerializedName("watchSettingsAlarmLevel")
    ALARM_LEVEL("watchSettingsAlarmLevel", true),

    @SerializedName("watchSoundMode")
    UI_SOUND_MODE("watchSoundMode", true),

    @SerializedName("watchSettingsVibrationMode")
    UI_VIBRATION_MODE("watchSettingsVibrationMode", true),

    @SerializedName("watchNotificationSoundMode")
    NOTIFICATION_SOUND_MODE("watchNotificationSoundMode", true),

    @SerializedName("watchNotificationVibrationMode")
    NOTIFICATION_VIBRATION_MODE("watchNotificationVibrationMode", true),

    @SerializedName("watchSettingsLanguage")
    LANGUAGE("watchSettingsLanguage", true),

    @SerializedName("watchSettingClimateZone")
    CLIMATE_ZONE("watchSettingClimateZone", true),

    @SerializedName("watchSettingHemisphere")
    HEMISPHERE("watchSettingHemisphere", true),

    @SerializedName("watchSettingUpdateMode")
    CLIMATE_ZONE_UPDATE_MODE("watchSettingUpdateMode", true),

    @SerializedName("compassAutomaticUpdateMode")
    COMPASS_UPDATE_MODE("compassAutomaticUpdateMode", true),

    @SerializedName("magneticDeclinationSign")
    MAGNETIC_DECLINATION_SIGN("magneticDeclinationSign", true),

    @SerializedName("magneticDeclinationDegrees")
    MAGNETIC_DECLINATION_DEGREES("magneticDeclinationDegrees", true),

    @SerializedName("magneticDeclinationMinutes")
    MAGNETIC_DECLINATION_MINUTES("magneticDeclinationMinutes", true),

    @SerializedName("watchPasswordStatus")
    WATCH_PASSWORD_STATUS("watchPasswordStatus", true),

    @SerializedName("blackListedAppsNotifications")
    BLACK_LISTED_APPS_NOTIFICATIONS("blackListedAppsNotifications", false),

    @SerializedName("watchName")
    NAME("watchName", true),

    /**
     * This is the fallback constant that getByValue returns whenever its loop finds no other
     * match.
     */
    @SerializedName("")
    UNKNOWN_SETTING("", false);

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose value equals
         * the argument. The comparison is exact and case-sensitive, so "ecomode" yields
         * UNKNOWN_SETTING instead of ECO_MODE.
         */
        fun getByValue(value: String): SettingsKeyModel {
            for (key in values()) {
                if (key.value == value) {
                    return key
                }
            }
            return UNKNOWN_SETTING
        }
    }
}
