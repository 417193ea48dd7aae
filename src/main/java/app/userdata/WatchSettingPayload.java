/*
 * Adapts a stored SettingEntity to the WatchSetting interface. The constructor copies id, userId,
 * value, the CouchDB key and value, timestamp and watchId, and translates the entity's SettingKey
 * into a WatchSettingKey. The entity's rev and group are not carried over. Each getter returns a
 * field set once in the constructor, so reassigning the entity's mutable fields later does not
 * change the payload.
 */
package app.userdata;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;
import com.fenbetia.chronosnba.domain.model.WatchSettingKey;

import java.util.UUID;

import app.watch.WatchSetting;

/**
 * The class defines no equals or hashCode, so two payloads built from equal entities still compare
 * unequal; compare their getters or the source entities instead.
 */
public final class WatchSettingPayload implements WatchSetting {

    public final UUID id;
    public final int userId;
    public final WatchSettingKey key;
    public final String value;
    public final String keyCouchDb;
    public final Object valueCouchDb;
    public final long timestamp;
    public final String watchId;

    /**
     * settingEntity and its key must be non-null: the entity is dereferenced at once, and
     * switching over a null enum throws NullPointerException.
     */
    public WatchSettingPayload(SettingEntity settingEntity) {

        this.id = settingEntity.id;
        this.userId = settingEntity.userId;

        final SettingKey key = settingEntity.key;

        // A switch expression over an enum must cover every constant, so adding a SettingKey
        // constant without a case here stops compilation. Each constant maps to the
        // WatchSettingKey of the same name, except WEEK_DAYS.
        this.key = switch (key) {
            case DATE_FORMAT -> {
                yield WatchSettingKey.DATE_FORMAT;
            }
            case TIME_FORMAT -> {
                yield WatchSettingKey.TIME_FORMAT;
            }
            case FIRST_DAY_OF_WEEK -> {
                yield WatchSettingKey.FIRST_DAY_OF_WEEK;
            }
            case DISTANCE_UNIT -> {
                yield WatchSettingKey.DISTANCE_UNIT;
            }
            case ELEVATION_UNIT -> {
                yield WatchSettingKey.ELEVATION_UNIT;
            }
            case PRESSURE_UNIT -> {
                yield WatchSettingKey.PRESSURE_UNIT;
            }
            case SPEED_UNIT -> {
                yield WatchSettingKey.SPEED_UNIT;
            }
            case TEMPERATURE_UNIT -> {
                yield WatchSettingKey.TEMPERATURE_UNIT;
            }
            case VERTICAL_SPEED_UNIT -> {
                yield WatchSettingKey.VERTICAL_SPEED_UNIT;
            }
            case WEIGHT_UNIT -> {
                yield WatchSettingKey.WEIGHT_UNIT;
            }
            case HEIGHT_UNIT -> {
                yield WatchSettingKey.HEIGHT_UNIT;
            }
            case STEP_GOAL -> {
                yield WatchSettingKey.STEP_GOAL;
            }
            case GOAL_ALERT -> {
                yield WatchSettingKey.GOAL_ALERT;
            }
            case MOVE_ALERT -> {
                yield WatchSettingKey.MOVE_ALERT;
            }
            case AUTO_SLEEP -> {
                yield WatchSettingKey.AUTO_SLEEP;
            }
            case ECO_MODE -> {
                yield WatchSettingKey.ECO_MODE;
            }
            case NOTIFICATION_STATE -> {
                yield WatchSettingKey.NOTIFICATION_STATE;
            }
            case CONNECTION_ALERT_STATE -> {
                yield WatchSettingKey.CONNECTION_ALERT_STATE;
            }
            case VIBRATION_PATTERN -> {
                yield WatchSettingKey.VIBRATION_PATTERN;
            }
            case ALARM_MELODY -> {
                yield WatchSettingKey.ALARM_MELODY;
            }
            case ALARM_LEVEL -> {
                yield WatchSettingKey.ALARM_LEVEL;
            }
            case UI_SOUND_MODE -> {
                yield WatchSettingKey.UI_SOUND_MODE;
            }
            case UI_VIBRATION_MODE -> {
                yield WatchSettingKey.UI_VIBRATION_MODE;
            }
            case NOTIFICATION_SOUND_MODE -> {
                yield WatchSettingKey.NOTIFICATION_SOUND_MODE;
            }
            case NOTIFICATION_VIBRATION_MODE -> {
                yield WatchSettingKey.NOTIFICATION_VIBRATION_MODE;
            }
            case LANGUAGE -> {
                yield WatchSettingKey.LANGUAGE;
            }
            case FONT -> {
                yield WatchSettingKey.FONT;
            }
            case CLIMATE_ZONE -> {
                yield WatchSettingKey.CLIMATE_ZONE;
            }
            case HEMISPHERE -> {
                yield WatchSettingKey.HEMISPHERE;
            }
            case CLIMATE_ZONE_UPDATE_MODE -> {
                yield WatchSettingKey.CLIMATE_ZONE_UPDATE_MODE;
            }
            case COMPASS_UPDATE_MODE -> {
                yield WatchSettingKey.COMPASS_UPDATE_MODE;
            }
            case MAGNETIC_DECLINATION_SIGN -> {
                yield WatchSettingKey.MAGNETIC_DECLINATION_SIGN;
            }
            case MAGNETIC_DECLINATION_DEGREES -> {
                yield WatchSettingKey.MAGNETIC_DECLINATION_DEGREES;
            }
            case MAGNETIC_DECLINATION_MINUTES -> {
                yield WatchSettingKey.MAGNETIC_DECLINATION_MINUTES;
            }
            case WATCH_PASSWORD_STATUS -> {
                yield WatchSettingKey.WATCH_PASSWORD_STATUS;
            }
            case BLACK_LISTED_APPS_NOTIFICATIONS -> {
                yield WatchSettingKey.BLACK_LISTED_APPS_NOTIFICATIONS;
            }
            case BIRTHDAY -> {
                yield WatchSettingKey.BIRTHDAY;
            }
            case GENDER -> {
                yield WatchSettingKey.GENDER;
            }
            case WEIGHT -> {
                yield WatchSettingKey.WEIGHT;
            }
            case HEIGHT -> {
                yield WatchSettingKey.HEIGHT;
            }
            // WEEK_DAYS and ALARM both become ALARM, so the mapping is many-to-one, and because
            // the original SettingKey is not kept, getKey alone cannot tell the two apart.
            case WEEK_DAYS, ALARM -> {
                yield WatchSettingKey.ALARM;
            }
            // UNKNOWN_SETTING is passed through as its own key rather than rejected, so consumers
            // see it as a regular key.
            case UNKNOWN_SETTING -> {
                yield WatchSettingKey.UNKNOWN_SETTING;
            }
            case WATCH_NAME -> {
                yield WatchSettingKey.WATCH_NAME;
            }
        };

        // value is copied as the entity's String, and the interface exposes it as Object through
        // getValue.
        this.value = settingEntity.value;
        this.keyCouchDb = settingEntity.keyCouchDb;
        // valueCouchDb is an Object reference shared with the entity, so mutating that object is
        // visible through both.
        this.valueCouchDb = settingEntity.valueCouchDb;
        this.timestamp = settingEntity.timestamp;
        this.watchId = settingEntity.watchId;
    }

    @Override
    public final UUID getId() {
        return this.id;
    }

    @Override
    public final WatchSettingKey getKey() {
        return this.key;
    }

    @Override
    public final String getKeyCouchDb() {
        return this.keyCouchDb;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getUserId() {
        return this.userId;
    }

    /**
     * getValue widens the stored String to Object to satisfy WatchSetting, so callers that need
     * text must cast or call toString.
     */
    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Returns the raw CouchDB value exactly as the source entity held it at construction; it may
     * be of any type.
     */
    @Override
    public final Object getValueCouchDb() {
        return this.valueCouchDb;
    }

    /**
     * watchId is taken straight from the entity and never checked here, so whatever the entity
     * held, null included, is returned.
     */
    @Override
    public final String getWatchId() {
        return this.watchId;
    }
}
