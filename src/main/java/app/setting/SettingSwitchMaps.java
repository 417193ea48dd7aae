/*
 * Builds two lookup tables, once at class load, that turn the ordinal of a GroupSettings or
 * SettingKey constant into a fixed case number, so code can branch on an int that does not depend
 * on the enums' declaration order. GroupSettings constants get 1 through 11 and SettingKey
 * constants 1 through 44, numbered in the order they are assigned here. Any slot not assigned
 * keeps 0, a value none of the listed constants receive. Each assignment sits in its own try, so a
 * constant absent from the enum at run time leaves only its slot at 0 instead of failing class
 * initialisation.
 */
package app.setting;

import com.fenbetia.chronosnba.data.local.database.enumeration.GroupSettings;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

public abstract class SettingSwitchMaps {
    /**
     * Sized by GroupSettings.values().length so every ordinal is a valid index; a new int array
     * starts as all zeros.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings = new int[GroupSettings.values().length];
    /**
     * Left without an initialiser and filled in the static block only after the GroupSettings
     * table is complete.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey;

    static {
        // Whatever ordinal ACTIVITY_TRACKING has, its slot holds 1; reading it as
        // table[GroupSettings.ACTIVITY_TRACKING.ordinal()] gives 1 even if constants are
        // reordered.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.ACTIVITY_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // NoSuchFieldError is raised when the loaded GroupSettings class lacks the named constant;
        // catching it per entry keeps the remaining numbers assigned.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.ALTIMETER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.COMPASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Case numbers are consecutive from 1; POWER is fifth in this listing, so its slot holds 5
        // regardless of where it sits in the enum.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.POWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.TIME_AND_DATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.UNITS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.USER_INTERFACE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.USER_PERSONAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // SECURITY is listed after USER_PERSONAL and so gets 10, showing that numbers follow this
        // listing and not alphabetical or declaration order.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.SECURITY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN receives the last GroupSettings number, 11; a constant added to GroupSettings
        // without an entry here would read 0 instead.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$GroupSettings[GroupSettings.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Allocated from SettingKey.values().length at this point, so it covers every SettingKey
        // ordinal present at run time.
        $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey = new int[SettingKey.values().length];
        try {
            // DATE_FORMAT opens the SettingKey numbering at 1; the numbering restarts for this
            // table and is unrelated to the GroupSettings values above.
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.DATE_FORMAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.TIME_FORMAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.FIRST_DAY_OF_WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // DISTANCE_UNIT gets 4 and the unit keys that follow take 5 through 11, ending with
        // HEIGHT_UNIT.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.DISTANCE_UNIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.ELEVATION_UNIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.PRESSURE_UNIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.SPEED_UNIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.TEMPERATURE_UNIT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.VERTICAL_SPEED_UNIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.WEIGHT_UNIT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.HEIGHT_UNIT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // STEP_GOAL gets 12; like every entry, its number is set by position in this listing.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.STEP_GOAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.GOAL_ALERT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.MOVE_ALERT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.AUTO_SLEEP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.ECO_MODE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // NOTIFICATION_STATE is 17; a duplicate assignment to the same constant would simply
        // overwrite the earlier number in its slot.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.NOTIFICATION_STATE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.CONNECTION_ALERT_STATE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.VIBRATION_PATTERN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.ALARM_MELODY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.ALARM_LEVEL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.UI_SOUND_MODE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.UI_VIBRATION_MODE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.NOTIFICATION_SOUND_MODE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.NOTIFICATION_VIBRATION_MODE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // LANGUAGE gets 26; an entry that fails with NoSuchFieldError leaves its number unused, so
        // later constants keep their own values without shifting down.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.LANGUAGE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.FONT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.CLIMATE_ZONE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.HEMISPHERE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.CLIMATE_ZONE_UPDATE_MODE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.COMPASS_UPDATE_MODE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // The three magnetic declination keys take 32, 33 and 34 in sign, degrees, minutes order.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.MAGNETIC_DECLINATION_SIGN.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.MAGNETIC_DECLINATION_DEGREES.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.MAGNETIC_DECLINATION_MINUTES.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.WATCH_PASSWORD_STATUS.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        // BIRTHDAY through HEIGHT take 37 to 40, consecutive like every other run in this table.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.BIRTHDAY.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.GENDER.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.WEIGHT.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.HEIGHT.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN_SETTING gets 41 and is not the last entry, unlike UNKNOWN in the GroupSettings
        // table; three more keys follow.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.UNKNOWN_SETTING.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.WEEK_DAYS.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.ALARM.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        // WATCH_NAME receives 44, the highest SettingKey number; any SettingKey constant not named
        // in this block reads 0 from the table.
        try {
            $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey[SettingKey.WATCH_NAME.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
    }
}
