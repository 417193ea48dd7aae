package app.settings

import com.fenbetia.chronosnba.data.local.database.enumeration.GroupSettings
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey

/**
 * The group a setting row is stored and synced under: each group is one configuration of the
 * watch (personal data, time and date, units, activity tracking, notifications, user interface,
 * altimeter, compass, security). The watch's name and anything unknown belong to no group.
 */
fun SettingKey.toSettingGroup(): GroupSettings = when (this) {
    SettingKey.WEIGHT,
    SettingKey.WEIGHT_UNIT,
    SettingKey.HEIGHT,
    SettingKey.HEIGHT_UNIT,
    SettingKey.BIRTHDAY,
    SettingKey.GENDER -> GroupSettings.USER_PERSONAL

    SettingKey.DATE_FORMAT,
    SettingKey.TIME_FORMAT,
    SettingKey.FIRST_DAY_OF_WEEK,
    SettingKey.WEEK_DAYS -> GroupSettings.TIME_AND_DATE

    SettingKey.DISTANCE_UNIT,
    SettingKey.ELEVATION_UNIT,
    SettingKey.VERTICAL_SPEED_UNIT,
    SettingKey.SPEED_UNIT,
    SettingKey.TEMPERATURE_UNIT,
    SettingKey.PRESSURE_UNIT -> GroupSettings.UNITS

    SettingKey.MOVE_ALERT,
    SettingKey.GOAL_ALERT,
    SettingKey.STEP_GOAL,
    SettingKey.AUTO_SLEEP -> GroupSettings.ACTIVITY_TRACKING

    SettingKey.ECO_MODE -> GroupSettings.POWER

    SettingKey.NOTIFICATION_STATE,
    SettingKey.CONNECTION_ALERT_STATE,
    SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS,
    SettingKey.VIBRATION_PATTERN -> GroupSettings.NOTIFICATION

    SettingKey.ALARM,
    SettingKey.ALARM_MELODY,
    SettingKey.ALARM_LEVEL,
    SettingKey.UI_SOUND_MODE,
    SettingKey.UI_VIBRATION_MODE,
    SettingKey.NOTIFICATION_SOUND_MODE,
    SettingKey.NOTIFICATION_VIBRATION_MODE,
    SettingKey.LANGUAGE,
    SettingKey.FONT -> GroupSettings.USER_INTERFACE

    SettingKey.CLIMATE_ZONE,
    SettingKey.HEMISPHERE,
    SettingKey.CLIMATE_ZONE_UPDATE_MODE -> GroupSettings.ALTIMETER

    SettingKey.COMPASS_UPDATE_MODE,
    SettingKey.MAGNETIC_DECLINATION_SIGN,
    SettingKey.MAGNETIC_DECLINATION_DEGREES,
    SettingKey.MAGNETIC_DECLINATION_MINUTES -> GroupSettings.COMPASS

    SettingKey.WATCH_PASSWORD_STATUS -> GroupSettings.SECURITY

    SettingKey.WATCH_NAME,
    SettingKey.UNKNOWN_SETTING -> GroupSettings.UNKNOWN
}
