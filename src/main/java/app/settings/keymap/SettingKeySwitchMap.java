/*
 * Builds two lookup tables when the class loads. Each table turns a constant of one of two
 * setting-key enums into a small fixed number: the caller indexes an int array with the constant's
 * ordinal(). Both arrays are filled once in the static initializer. Each listed slot gets a number
 * counting up from 1 in listing order, and every slot not listed keeps Java's default 0. The class
 * is abstract with no instance members, so the arrays are reached only as static fields, and the
 * two numberings are separate from each other.
 */
package app.settings.keymap;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import com.fenbetia.chronosnba.domain.model.WatchSettingKey;

/**
 * Reading either field triggers the static initializer below. The JVM runs it at most once, so
 * both arrays are fully built before a caller can read them.
 */
public abstract class SettingKeySwitchMap {

	/**
	 * Indexed by SettingKey.ordinal(), with one slot per SettingKey constant. It holds 1 to 44 for
	 * the listed keys and 0 for any other key. For example, whatever ordinal FONT has, that slot
	 * holds 27.
	 */
	public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey;
	/**
	 * Indexed by WatchSettingKey.ordinal(). It holds 1 to 43 for the listed keys and 0 otherwise.
	 * Its numbers do not line up with the first array: FIRST_DAY_OF_WEEK is 3 there but 4 here,
	 * because WATCH_NAME takes 3 in this list.
	 */
	public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchSettingKey;

	static {
		// Constants missing at runtime are skipped, so each lookup has its own try.
		int[] ordinals = new int[SettingKey.values().length];
		// Sizing by values().length gives one slot per constant the enum has when this runs. Every
		// valid ordinal is therefore in range, and unlisted slots start at 0.
		try {
			// The stored number follows listing order, not the ordinal, so DATE_FORMAT gets 1 no
			// matter where it sits in the enum.
			ordinals[SettingKey.DATE_FORMAT.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.TIME_FORMAT.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.FIRST_DAY_OF_WEEK.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.DISTANCE_UNIT.ordinal()] = 4;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.ELEVATION_UNIT.ordinal()] = 5;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.PRESSURE_UNIT.ordinal()] = 6;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.SPEED_UNIT.ordinal()] = 7;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.TEMPERATURE_UNIT.ordinal()] = 8;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.VERTICAL_SPEED_UNIT.ordinal()] = 9;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.WEIGHT_UNIT.ordinal()] = 10;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.HEIGHT_UNIT.ordinal()] = 11;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			// Numbers are unique within this array. If two keys shared a number, nothing reading
			// the table could tell them apart.
			ordinals[SettingKey.STEP_GOAL.ordinal()] = 12;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.GOAL_ALERT.ordinal()] = 13;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.MOVE_ALERT.ordinal()] = 14;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.AUTO_SLEEP.ordinal()] = 15;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.ECO_MODE.ordinal()] = 16;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.NOTIFICATION_STATE.ordinal()] = 17;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.CONNECTION_ALERT_STATE.ordinal()] = 18;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.VIBRATION_PATTERN.ordinal()] = 19;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.ALARM_MELODY.ordinal()] = 20;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.ALARM_LEVEL.ordinal()] = 21;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.UI_SOUND_MODE.ordinal()] = 22;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.UI_VIBRATION_MODE.ordinal()] = 23;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.NOTIFICATION_SOUND_MODE.ordinal()] = 24;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.NOTIFICATION_VIBRATION_MODE.ordinal()] = 25;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.LANGUAGE.ordinal()] = 26;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.FONT.ordinal()] = 27;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.CLIMATE_ZONE.ordinal()] = 28;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.HEMISPHERE.ordinal()] = 29;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.CLIMATE_ZONE_UPDATE_MODE.ordinal()] = 30;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.COMPASS_UPDATE_MODE.ordinal()] = 31;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.MAGNETIC_DECLINATION_SIGN.ordinal()] = 32;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.MAGNETIC_DECLINATION_DEGREES.ordinal()] = 33;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.MAGNETIC_DECLINATION_MINUTES.ordinal()] = 34;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.WATCH_PASSWORD_STATUS.ordinal()] = 35;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS.ordinal()] = 36;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.BIRTHDAY.ordinal()] = 37;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.GENDER.ordinal()] = 38;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.WEIGHT.ordinal()] = 39;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.HEIGHT.ordinal()] = 40;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.WEEK_DAYS.ordinal()] = 41;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[SettingKey.ALARM.ordinal()] = 42;
		}
		catch (NoSuchFieldError ignored) {}
		// UNKNOWN_SETTING gets its own number, 43, like any listed key, rather than the 0 that
		// unlisted keys keep. A reader can therefore tell it apart from a key this table does not
		// list.
		try {
			ordinals[SettingKey.UNKNOWN_SETTING.ordinal()] = 43;
		}
		catch (NoSuchFieldError ignored) {}
		// WATCH_NAME comes last here at 44, while the second table places it third.
		try {
			ordinals[SettingKey.WATCH_NAME.ordinal()] = 44;
		}
		catch (NoSuchFieldError ignored) {}
		// The field is assigned only after every entry of this array has been set.
		$SwitchMap$com$fenbetia$chronosnba$data$local$database$enumeration$SettingKey = ordinals;
		// The local is pointed at a new array sized for WatchSettingKey rather than reused. The
		// array just stored in the first field therefore keeps its values; writing the second
		// table into it would overwrite them.
		ordinals = new int[WatchSettingKey.values().length];
		// This list has no WEEK_DAYS entry, so such a slot, if WatchSettingKey has that constant,
		// stays 0.
		try {
			ordinals[WatchSettingKey.DATE_FORMAT.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.TIME_FORMAT.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.WATCH_NAME.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.FIRST_DAY_OF_WEEK.ordinal()] = 4;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.DISTANCE_UNIT.ordinal()] = 5;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.ELEVATION_UNIT.ordinal()] = 6;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.PRESSURE_UNIT.ordinal()] = 7;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.SPEED_UNIT.ordinal()] = 8;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.TEMPERATURE_UNIT.ordinal()] = 9;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.VERTICAL_SPEED_UNIT.ordinal()] = 10;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.WEIGHT_UNIT.ordinal()] = 11;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.HEIGHT_UNIT.ordinal()] = 12;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.STEP_GOAL.ordinal()] = 13;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.GOAL_ALERT.ordinal()] = 14;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.MOVE_ALERT.ordinal()] = 15;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.AUTO_SLEEP.ordinal()] = 16;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.ECO_MODE.ordinal()] = 17;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.NOTIFICATION_STATE.ordinal()] = 18;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.CONNECTION_ALERT_STATE.ordinal()] = 19;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.VIBRATION_PATTERN.ordinal()] = 20;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.ALARM_MELODY.ordinal()] = 21;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.ALARM_LEVEL.ordinal()] = 22;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.UI_SOUND_MODE.ordinal()] = 23;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.UI_VIBRATION_MODE.ordinal()] = 24;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.NOTIFICATION_SOUND_MODE.ordinal()] = 25;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.NOTIFICATION_VIBRATION_MODE.ordinal()] = 26;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.LANGUAGE.ordinal()] = 27;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.FONT.ordinal()] = 28;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.CLIMATE_ZONE.ordinal()] = 29;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.HEMISPHERE.ordinal()] = 30;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.CLIMATE_ZONE_UPDATE_MODE.ordinal()] = 31;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.COMPASS_UPDATE_MODE.ordinal()] = 32;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.MAGNETIC_DECLINATION_SIGN.ordinal()] = 33;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.MAGNETIC_DECLINATION_DEGREES.ordinal()] = 34;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.MAGNETIC_DECLINATION_MINUTES.ordinal()] = 35;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.WATCH_PASSWORD_STATUS.ordinal()] = 36;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.BLACK_LISTED_APPS_NOTIFICATIONS.ordinal()] = 37;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.BIRTHDAY.ordinal()] = 38;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.GENDER.ordinal()] = 39;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.WEIGHT.ordinal()] = 40;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.HEIGHT.ordinal()] = 41;
		}
		catch (NoSuchFieldError ignored) {}
		// UNKNOWN_SETTING comes before ALARM in this list, the reverse of the first table, so
		// ALARM is 43 here and 42 there.
		try {
			ordinals[WatchSettingKey.UNKNOWN_SETTING.ordinal()] = 42;
		}
		catch (NoSuchFieldError ignored) {}
		try {
			ordinals[WatchSettingKey.ALARM.ordinal()] = 43;
		}
		catch (NoSuchFieldError ignored) {}
		// This second assignment is the last step: once it runs, both fields are set and the
		// static initializer ends.
		$SwitchMap$com$fenbetia$chronosnba$domain$model$WatchSettingKey = ordinals;
	}
}
