package app.setting;

import android.os.CancellationSignal;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import adapter.EntityAdapter;

import converter.Converters;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

/**
 * Data access for the Setting table. Keys are stored as text and converted by toSettingKey and
 * fromSettingKey, which must stay exact inverses of each other.
 */
public final class SettingDao {
	public final Converters firstConverters = new Converters();
	public final Converters secondConverters = new Converters();
	public final Converters thirdConverters = new Converters();
	public final RoomDatabase database;
	public final EntityAdapter entityAdapter;

	public SettingDao(RoomDatabase database) {
		this.database = database;
		entityAdapter = new EntityAdapter(this, database, 14);
		new SettingStatement(database, 0);
		new SettingStatement(database, 1);
	}

	/**
	 * Maps stored key text back to the enum. Null gives null. Any text without a case throws
	 * IllegalArgumentException, so a row whose key text has no case here cannot be loaded.
	 */
	public static SettingKey toSettingKey(SettingDao dao, String value) {
		SettingKey key;
		if (value == null) {
			key = null;
		} else {
			switch (value) {
				case "MAGNETIC_DECLINATION_SIGN":
					key = SettingKey.MAGNETIC_DECLINATION_SIGN;
					break;
				case "HEMISPHERE":
					key = SettingKey.HEMISPHERE;
					break;
				case "VIBRATION_PATTERN":
					key = SettingKey.VIBRATION_PATTERN;
					break;
				case "WEIGHT":
					key = SettingKey.WEIGHT;
					break;
				case "DISTANCE_UNIT":
					key = SettingKey.DISTANCE_UNIT;
					break;
				case "UI_SOUND_MODE":
					key = SettingKey.UI_SOUND_MODE;
					break;
				case "CLIMATE_ZONE":
					key = SettingKey.CLIMATE_ZONE;
					break;
				case "CLIMATE_ZONE_UPDATE_MODE":
					key = SettingKey.CLIMATE_ZONE_UPDATE_MODE;
					break;
				case "BLACK_LISTED_APPS_NOTIFICATIONS":
					key = SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS;
					break;
				case "LANGUAGE":
					key = SettingKey.LANGUAGE;
					break;
				case "ALARM_LEVEL":
					key = SettingKey.ALARM_LEVEL;
					break;
				case "COMPASS_UPDATE_MODE":
					key = SettingKey.COMPASS_UPDATE_MODE;
					break;
				case "MAGNETIC_DECLINATION_MINUTES":
					key = SettingKey.MAGNETIC_DECLINATION_MINUTES;
					break;
				case "CONNECTION_ALERT_STATE":
					key = SettingKey.CONNECTION_ALERT_STATE;
					break;
				case "ELEVATION_UNIT":
					key = SettingKey.ELEVATION_UNIT;
					break;
				case "WATCH_PASSWORD_STATUS":
					key = SettingKey.WATCH_PASSWORD_STATUS;
					break;
				case "MAGNETIC_DECLINATION_DEGREES":
					key = SettingKey.MAGNETIC_DECLINATION_DEGREES;
					break;
				case "STEP_GOAL":
					key = SettingKey.STEP_GOAL;
					break;
				case "FIRST_DAY_OF_WEEK":
					key = SettingKey.FIRST_DAY_OF_WEEK;
					break;
				case "WEIGHT_UNIT":
					key = SettingKey.WEIGHT_UNIT;
					break;
				case "FONT":
					key = SettingKey.FONT;
					break;
				case "ALARM":
					key = SettingKey.ALARM;
					break;
				case "VERTICAL_SPEED_UNIT":
					key = SettingKey.VERTICAL_SPEED_UNIT;
					break;
				case "MOVE_ALERT":
					key = SettingKey.MOVE_ALERT;
					break;
				case "TEMPERATURE_UNIT":
					key = SettingKey.TEMPERATURE_UNIT;
					break;
				case "ALARM_MELODY":
					key = SettingKey.ALARM_MELODY;
					break;
				case "WATCH_NAME":
					key = SettingKey.WATCH_NAME;
					break;
				case "NOTIFICATION_SOUND_MODE":
					key = SettingKey.NOTIFICATION_SOUND_MODE;
					break;
				case "WEEK_DAYS":
					key = SettingKey.WEEK_DAYS;
					break;
				case "UI_VIBRATION_MODE":
					key = SettingKey.UI_VIBRATION_MODE;
					break;
				case "UNKNOWN_SETTING":
					key = SettingKey.UNKNOWN_SETTING;
					break;
				case "TIME_FORMAT":
					key = SettingKey.TIME_FORMAT;
					break;
				case "GOAL_ALERT":
					key = SettingKey.GOAL_ALERT;
					break;
				case "NOTIFICATION_VIBRATION_MODE":
					key = SettingKey.NOTIFICATION_VIBRATION_MODE;
					break;
				case "SPEED_UNIT":
					key = SettingKey.SPEED_UNIT;
					break;
				case "HEIGHT_UNIT":
					key = SettingKey.HEIGHT_UNIT;
					break;
				case "NOTIFICATION_STATE":
					key = SettingKey.NOTIFICATION_STATE;
					break;
				case "AUTO_SLEEP":
					key = SettingKey.AUTO_SLEEP;
					break;
				case "PRESSURE_UNIT":
					key = SettingKey.PRESSURE_UNIT;
					break;
				case "DATE_FORMAT":
					key = SettingKey.DATE_FORMAT;
					break;
				case "ECO_MODE":
					key = SettingKey.ECO_MODE;
					break;
				case "BIRTHDAY":
					key = SettingKey.BIRTHDAY;
					break;
				case "GENDER":
					key = SettingKey.GENDER;
					break;
				case "HEIGHT":
					key = SettingKey.HEIGHT;
					break;
				default:
					// There is no fallback to UNKNOWN_SETTING. That constant results only from the
					// exact text "UNKNOWN_SETTING".
					throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
			}
		}
		return key;
	}

	/**
	 * Inverse of toSettingKey. Each returned string is the text held in the key column, so
	 * changing one stops it matching existing rows for that key. Null gives null, and a SettingKey
	 * constant without a case here throws.
	 */
	public static String fromSettingKey(SettingKey key) {
		if (key == null) {
			return null;
		}
		switch (key) {
			case DATE_FORMAT:
				return "DATE_FORMAT";
			case TIME_FORMAT:
				return "TIME_FORMAT";
			case FIRST_DAY_OF_WEEK:
				return "FIRST_DAY_OF_WEEK";
			case DISTANCE_UNIT:
				return "DISTANCE_UNIT";
			case ELEVATION_UNIT:
				return "ELEVATION_UNIT";
			case PRESSURE_UNIT:
				return "PRESSURE_UNIT";
			case SPEED_UNIT:
				return "SPEED_UNIT";
			case TEMPERATURE_UNIT:
				return "TEMPERATURE_UNIT";
			case VERTICAL_SPEED_UNIT:
				return "VERTICAL_SPEED_UNIT";
			case WEIGHT_UNIT:
				return "WEIGHT_UNIT";
			case HEIGHT_UNIT:
				return "HEIGHT_UNIT";
			case STEP_GOAL:
				return "STEP_GOAL";
			case GOAL_ALERT:
				return "GOAL_ALERT";
			case MOVE_ALERT:
				return "MOVE_ALERT";
			case AUTO_SLEEP:
				return "AUTO_SLEEP";
			case ECO_MODE:
				return "ECO_MODE";
			case NOTIFICATION_STATE:
				return "NOTIFICATION_STATE";
			case CONNECTION_ALERT_STATE:
				return "CONNECTION_ALERT_STATE";
			case VIBRATION_PATTERN:
				return "VIBRATION_PATTERN";
			case ALARM_MELODY:
				return "ALARM_MELODY";
			case ALARM_LEVEL:
				return "ALARM_LEVEL";
			case UI_SOUND_MODE:
				return "UI_SOUND_MODE";
			case UI_VIBRATION_MODE:
				return "UI_VIBRATION_MODE";
			case NOTIFICATION_SOUND_MODE:
				return "NOTIFICATION_SOUND_MODE";
			case NOTIFICATION_VIBRATION_MODE:
				return "NOTIFICATION_VIBRATION_MODE";
			case LANGUAGE:
				return "LANGUAGE";
			case FONT:
				return "FONT";
			case CLIMATE_ZONE:
				return "CLIMATE_ZONE";
			case HEMISPHERE:
				return "HEMISPHERE";
			case CLIMATE_ZONE_UPDATE_MODE:
				return "CLIMATE_ZONE_UPDATE_MODE";
			case COMPASS_UPDATE_MODE:
				return "COMPASS_UPDATE_MODE";
			case MAGNETIC_DECLINATION_SIGN:
				return "MAGNETIC_DECLINATION_SIGN";
			case MAGNETIC_DECLINATION_DEGREES:
				return "MAGNETIC_DECLINATION_DEGREES";
			case MAGNETIC_DECLINATION_MINUTES:
				return "MAGNETIC_DECLINATION_MINUTES";
			case WATCH_PASSWORD_STATUS:
				return "WATCH_PASSWORD_STATUS";
			case BLACK_LISTED_APPS_NOTIFICATIONS:
				return "BLACK_LISTED_APPS_NOTIFICATIONS";
			case BIRTHDAY:
				return "BIRTHDAY";
			case GENDER:
				return "GENDER";
			case WEIGHT:
				return "WEIGHT";
			case HEIGHT:
				return "HEIGHT";
			case UNKNOWN_SETTING:
				return "UNKNOWN_SETTING";
			case WEEK_DAYS:
				return "WEEK_DAYS";
			case ALARM:
				return "ALARM";
			case WATCH_NAME:
				return "WATCH_NAME";
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + key);
		}
	}

	public final Object find(SettingKey key, Continuation continuation) {
		// At most one row is read. If several rows share the key, such as one per watch, the order
		// gives no rule for which one is returned.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? LIMIT 1", 1);
		if (key == null) {
			// A null key binds NULL. In SQL, `key` == NULL is never true, so this lookup finds no
			// row.
			query.bindNull(1);
		} else {
			query.bindString(1, fromSettingKey(key));
		}
		// Each call gets its own signal, so cancelling one lookup does not touch another.
		CancellationSignal signal = new CancellationSignal();
		SettingQueryCallable callable = new SettingQueryCallable(this, query, 2);
		return CoroutinesRoom.execute(database, false, signal, callable, continuation);
	}

	public final Object find(SettingKey key, String watchId, Continuation continuation) {
		// The same lookup narrowed to one watch. Both parameters follow the null rule above, so a
		// null watchId also matches no row.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Setting WHERE `key` == ? AND `watchId` == ? LIMIT 1", 2);
		if (key == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, fromSettingKey(key));
		}
		if (watchId == null) {
			query.bindNull(2);
		} else {
			query.bindString(2, watchId);
		}
		CancellationSignal signal = new CancellationSignal();
		SettingQueryCallable callable = new SettingQueryCallable(this, query, 3);
		return CoroutinesRoom.execute(database, false, signal, callable, continuation);
	}
}
