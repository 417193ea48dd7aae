/*
 * Translates setting keys between the synchronization API's SettingsKeyModel and the domain's
 * WatchSettingKey, and turns untyped remote setting values into domain-side values. The two key
 * methods run in opposite directions: convert maps each listed API key to one domain key, while
 * convertToSettingsKeyModel folds several domain keys into UNKNOWN_SETTING, so a round trip from
 * those keys does not return them. toEnumName is chosen by the API key and narrows the raw value
 * with instanceof. It then either scans a unit enum for a matching remote value, hands the value
 * to a per-setting mapper, or passes a number or text through. All members are static and share no
 * state, so calls can be made in any order.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import kotlin.NoWhenBranchMatchedException;

import com.fenbetia.chronosnba.domain.model.WatchSettingKey;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.NumberSign;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

import app.parcel.DateFormatMapper;
import app.parcel.FirstDayOfWeekMapper;
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;
import app.parcel.TimeFormatMapper;

import app.settings.AlarmLevelMapper;
import app.settings.AlarmMelodyMapper;
import app.settings.HemisphereConverter;
import app.settings.LanguageMappings;
import app.settings.MagneticDeclinationUpdateModeConverter;
import app.settings.OffOnMappings;
import app.settings.OffOnNumberMapper;
import app.settings.OffOnWithValidationMapper;
import app.settings.UpdateModeConverter;
import app.settings.VibrationPatternConverter;
import app.settings.ZoneConverter;

/**
 * Maps the setting keys and values exchanged with the synchronization API.
 */
public final class SettingsKeyModelKt {

    /**
     * Convert settingKey value from payload to the equivalent [WatchSettingKey].
     *
     * @param settingsKeyModel the value as [SettingsKeyModel].
     * @return [WatchSettingKey].
     */
    public static final WatchSettingKey convert(SettingsKeyModel settingsKeyModel) {
        // Each case maps a key to the domain constant of the same name, except NAME, which becomes
        // WATCH_NAME. A null argument makes the enum switch throw NullPointerException before any
        // case runs. A SettingsKeyModel constant with no case here reaches default and throws, so
        // adding a constant needs a matching case.
        switch (settingsKeyModel) {
            case NAME:
                return WatchSettingKey.WATCH_NAME;
            case WEIGHT_UNIT:
                return WatchSettingKey.WEIGHT_UNIT;
            case HEIGHT_UNIT:
                return WatchSettingKey.HEIGHT_UNIT;
            case DATE_FORMAT:
                return WatchSettingKey.DATE_FORMAT;
            case DISTANCE_UNIT:
                return WatchSettingKey.DISTANCE_UNIT;
            case ELEVATION_UNIT:
                return WatchSettingKey.ELEVATION_UNIT;
            case VERTICAL_SPEED_UNIT:
                return WatchSettingKey.VERTICAL_SPEED_UNIT;
            case SPEED_UNIT:
                return WatchSettingKey.SPEED_UNIT;
            case TEMPERATURE_UNIT:
                return WatchSettingKey.TEMPERATURE_UNIT;
            case PRESSURE_UNIT:
                return WatchSettingKey.PRESSURE_UNIT;
            case TIME_FORMAT:
                return WatchSettingKey.TIME_FORMAT;
            case FIRST_DAY_OF_WEEK:
                return WatchSettingKey.FIRST_DAY_OF_WEEK;
            case MOVE_ALERT:
                return WatchSettingKey.MOVE_ALERT;
            case GOAL_ALERT:
                return WatchSettingKey.GOAL_ALERT;
            case STEP_GOAL:
                return WatchSettingKey.STEP_GOAL;
            case AUTO_SLEEP:
                return WatchSettingKey.AUTO_SLEEP;
            case ECO_MODE:
                return WatchSettingKey.ECO_MODE;
            case NOTIFICATION_STATE:
                return WatchSettingKey.NOTIFICATION_STATE;
            case CONNECTION_ALERT_STATE:
                return WatchSettingKey.CONNECTION_ALERT_STATE;
            case VIBRATION_PATTERN:
                return WatchSettingKey.VIBRATION_PATTERN;
            case ALARM_MELODY:
                return WatchSettingKey.ALARM_MELODY;
            case ALARM_LEVEL:
                return WatchSettingKey.ALARM_LEVEL;
            case UI_SOUND_MODE:
                return WatchSettingKey.UI_SOUND_MODE;
            case UI_VIBRATION_MODE:
                return WatchSettingKey.UI_VIBRATION_MODE;
            case NOTIFICATION_SOUND_MODE:
                return WatchSettingKey.NOTIFICATION_SOUND_MODE;
            case NOTIFICATION_VIBRATION_MODE:
                return WatchSettingKey.NOTIFICATION_VIBRATION_MODE;
            case LANGUAGE:
                return WatchSettingKey.LANGUAGE;
            case CLIMATE_ZONE:
                return WatchSettingKey.CLIMATE_ZONE;
            case HEMISPHERE:
                return WatchSettingKey.HEMISPHERE;
            case CLIMATE_ZONE_UPDATE_MODE:
                return WatchSettingKey.CLIMATE_ZONE_UPDATE_MODE;
            case COMPASS_UPDATE_MODE:
                return WatchSettingKey.COMPASS_UPDATE_MODE;
            case MAGNETIC_DECLINATION_SIGN:
                return WatchSettingKey.MAGNETIC_DECLINATION_SIGN;
            case MAGNETIC_DECLINATION_DEGREES:
                return WatchSettingKey.MAGNETIC_DECLINATION_DEGREES;
            case MAGNETIC_DECLINATION_MINUTES:
                return WatchSettingKey.MAGNETIC_DECLINATION_MINUTES;
            case WATCH_PASSWORD_STATUS:
                return WatchSettingKey.WATCH_PASSWORD_STATUS;
            case BLACK_LISTED_APPS_NOTIFICATIONS:
                return WatchSettingKey.BLACK_LISTED_APPS_NOTIFICATIONS;
            // UNKNOWN_SETTING passes straight through, so an unrecognised key stays marked as
            // unknown instead of failing the conversion.
            case UNKNOWN_SETTING:
                return WatchSettingKey.UNKNOWN_SETTING;
            // Reached only by a constant without a case above. NoWhenBranchMatchedException is the
            // Kotlin runtime's exception for an exhaustive when that matched nothing.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Convert [WatchSettingKey] value to the equivalent [SettingsKeyModel].
     *
     * @param watchSettingKey the value as [WatchSettingKey].
     * @return [SettingsKeyModel].
     */
    public static final SettingsKeyModel convertToSettingsKeyModel(WatchSettingKey watchSettingKey) {
        // Runs in the opposite direction to convert. A null argument again throws
        // NullPointerException from the enum switch.
        switch (watchSettingKey) {
            // These seven domain keys have no API counterpart and all become UNKNOWN_SETTING. For
            // example, BIRTHDAY gives UNKNOWN_SETTING, and convert then returns
            // WatchSettingKey.UNKNOWN_SETTING, not BIRTHDAY, so the key is lost in a round trip.
            case ALARM:
            case FONT:
            case BIRTHDAY:
            case GENDER:
            case WEIGHT:
            case HEIGHT:
            case UNKNOWN_SETTING:
                return SettingsKeyModel.UNKNOWN_SETTING;
            case WEIGHT_UNIT:
                return SettingsKeyModel.WEIGHT_UNIT;
            case HEIGHT_UNIT:
                return SettingsKeyModel.HEIGHT_UNIT;
            case DATE_FORMAT:
                return SettingsKeyModel.DATE_FORMAT;
            case DISTANCE_UNIT:
                return SettingsKeyModel.DISTANCE_UNIT;
            case ELEVATION_UNIT:
                return SettingsKeyModel.ELEVATION_UNIT;
            case VERTICAL_SPEED_UNIT:
                return SettingsKeyModel.VERTICAL_SPEED_UNIT;
            case SPEED_UNIT:
                return SettingsKeyModel.SPEED_UNIT;
            case TEMPERATURE_UNIT:
                return SettingsKeyModel.TEMPERATURE_UNIT;
            case PRESSURE_UNIT:
                return SettingsKeyModel.PRESSURE_UNIT;
            case TIME_FORMAT:
                return SettingsKeyModel.TIME_FORMAT;
            case FIRST_DAY_OF_WEEK:
                return SettingsKeyModel.FIRST_DAY_OF_WEEK;
            case MOVE_ALERT:
                return SettingsKeyModel.MOVE_ALERT;
            case GOAL_ALERT:
                return SettingsKeyModel.GOAL_ALERT;
            case STEP_GOAL:
                return SettingsKeyModel.STEP_GOAL;
            case AUTO_SLEEP:
                return SettingsKeyModel.AUTO_SLEEP;
            case ECO_MODE:
                return SettingsKeyModel.ECO_MODE;
            case NOTIFICATION_STATE:
                return SettingsKeyModel.NOTIFICATION_STATE;
            case CONNECTION_ALERT_STATE:
                return SettingsKeyModel.CONNECTION_ALERT_STATE;
            case VIBRATION_PATTERN:
                return SettingsKeyModel.VIBRATION_PATTERN;
            case ALARM_MELODY:
                return SettingsKeyModel.ALARM_MELODY;
            case ALARM_LEVEL:
                return SettingsKeyModel.ALARM_LEVEL;
            case UI_SOUND_MODE:
                return SettingsKeyModel.UI_SOUND_MODE;
            case UI_VIBRATION_MODE:
                return SettingsKeyModel.UI_VIBRATION_MODE;
            case NOTIFICATION_SOUND_MODE:
                return SettingsKeyModel.NOTIFICATION_SOUND_MODE;
            case NOTIFICATION_VIBRATION_MODE:
                return SettingsKeyModel.NOTIFICATION_VIBRATION_MODE;
            case LANGUAGE:
                return SettingsKeyModel.LANGUAGE;
            case CLIMATE_ZONE:
                return SettingsKeyModel.CLIMATE_ZONE;
            case HEMISPHERE:
                return SettingsKeyModel.HEMISPHERE;
            case CLIMATE_ZONE_UPDATE_MODE:
                return SettingsKeyModel.CLIMATE_ZONE_UPDATE_MODE;
            case COMPASS_UPDATE_MODE:
                return SettingsKeyModel.COMPASS_UPDATE_MODE;
            case MAGNETIC_DECLINATION_SIGN:
                return SettingsKeyModel.MAGNETIC_DECLINATION_SIGN;
            case MAGNETIC_DECLINATION_DEGREES:
                return SettingsKeyModel.MAGNETIC_DECLINATION_DEGREES;
            case MAGNETIC_DECLINATION_MINUTES:
                return SettingsKeyModel.MAGNETIC_DECLINATION_MINUTES;
            case WATCH_PASSWORD_STATUS:
                return SettingsKeyModel.WATCH_PASSWORD_STATUS;
            // This is the reverse of the one renamed pair in convert: WATCH_NAME goes back to
            // NAME.
            case WATCH_NAME:
                return SettingsKeyModel.NAME;
            case BLACK_LISTED_APPS_NOTIFICATIONS:
                return SettingsKeyModel.BLACK_LISTED_APPS_NOTIFICATIONS;
            // Reached only by a WatchSettingKey constant without a case above, which throws
            // instead of silently returning a key.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts a remote setting value to the name of the matching enum constant, or to a plain
     * number or text for settings that carry one.
     *
     * @param settingsKeyModel the value as [SettingsKeyModel].
     * @param valueCouch remote value to be converted.
     * @return the converted value.
     */
    public static final Object toEnumName(SettingsKeyModel settingsKeyModel, Object valueCouch) {
        // The value is untyped. Each branch keeps it only if it has the type that setting expects
        // (Integer or Boolean); any other type becomes null, the same as a missing value. For
        // example, a Long 2 for WEIGHT_UNIT fails the Integer check and ends as the KILOGRAMS
        // fallback. The result can be an enum constant name, an Integer or a String, depending on
        // the key.
        switch (settingsKeyModel) {
            // toString accepts any type, so for example an Integer 5 comes back as the text "5"
            // rather than being rejected.
            case NAME:
            case BLACK_LISTED_APPS_NOTIFICATIONS:
                // Unlike the other branches, these return the raw text of valueCouch, and a null
                // value falls back to an empty String.
                return valueCouch != null ? valueCouch.toString() : "";
            case WEIGHT_UNIT:
                // The loop is a linear search over WeightUnit.values() for the first constant
                // whose getRemoteValue equals the integer. The null check sits inside the loop, so
                // a null num scans the whole array and matches nothing. If two constants shared a
                // remote value, the one declared first would win.
                Integer num = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                WeightUnit[] values = WeightUnit.values();
                WeightUnit weightUnit = null;
                int i = 0;
                while (true) {
                    if (i >= values.length) {
                        break;
                    }
                    WeightUnit weightUnit2 = values[i];
                    if (num != null && weightUnit2.getRemoteValue() == num.intValue()) {
                        weightUnit = weightUnit2;
                        break;
                    }
                    i++;
                }
                // KILOGRAMS is used when nothing matched: the value was null, was not an Integer,
                // or was an integer that no constant's remote value equals. The branch always
                // returns a non-null name String.
                return weightUnit != null ? weightUnit.name() : WeightUnit.KILOGRAMS.name();
            case HEIGHT_UNIT:
                // This uses the same search as WEIGHT_UNIT, comparing each HeightUnit's remote
                // value with the narrowed integer.
                Integer num2 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                HeightUnit[] values2 = HeightUnit.values();
                HeightUnit heightUnit = null;
                int i2 = 0;
                while (true) {
                    if (i2 >= values2.length) {
                        break;
                    }
                    HeightUnit heightUnit2 = values2[i2];
                    if (num2 != null && heightUnit2.getRemoteValue() == num2.intValue()) {
                        heightUnit = heightUnit2;
                        break;
                    }
                    i2++;
                }
                // CENTIMETERS is the fallback when the search found no HeightUnit for the value.
                return heightUnit != null ? heightUnit.name() : HeightUnit.CENTIMETERS.name();
            case DATE_FORMAT:
                Integer num3 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // num3 may be null here, so handling missing or unknown input is left to
                // DateFormatMapper. name() is called on its result with no null check.
                return DateFormatMapper.fromRemoteValue(num3).name();
            case DISTANCE_UNIT:
                Integer num4 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // This uses the same first-match search as the other unit settings, over
                // DistanceUnit.
                DistanceUnit[] values3 = DistanceUnit.values();
                DistanceUnit distanceUnit = null;
                int i3 = 0;
                while (true) {
                    if (i3 >= values3.length) {
                        break;
                    }
                    DistanceUnit distanceUnit2 = values3[i3];
                    if (num4 != null && distanceUnit2.getRemoteValue() == num4.intValue()) {
                        distanceUnit = distanceUnit2;
                        break;
                    }
                    i3++;
                }
                // KILOMETERS is returned for a missing, non-Integer or unmatched distance value.
                return distanceUnit != null ? distanceUnit.name() : DistanceUnit.KILOMETERS.name();
            case ELEVATION_UNIT:
                Integer num5 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                ElevationUnit[] values4 = ElevationUnit.values();
                ElevationUnit elevationUnit = null;
                int i4 = 0;
                while (true) {
                    if (i4 >= values4.length) {
                        break;
                    }
                    ElevationUnit elevationUnit2 = values4[i4];
                    if (num5 != null && elevationUnit2.getRemoteValue() == num5.intValue()) {
                        elevationUnit = elevationUnit2;
                        break;
                    }
                    i4++;
                }
                // METERS is the fallback for elevation when no ElevationUnit remote value matched.
                return elevationUnit != null ? elevationUnit.name() : ElevationUnit.METERS.name();
            case VERTICAL_SPEED_UNIT:
                Integer num6 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                VerticalSpeedUnit[] values5 = VerticalSpeedUnit.values();
                VerticalSpeedUnit verticalSpeedUnit = null;
                int i5 = 0;
                while (true) {
                    if (i5 >= values5.length) {
                        break;
                    }
                    VerticalSpeedUnit verticalSpeedUnit2 = values5[i5];
                    if (num6 != null && verticalSpeedUnit2.getRemoteValue() == num6.intValue()) {
                        verticalSpeedUnit = verticalSpeedUnit2;
                        break;
                    }
                    i5++;
                }
                // METERS_PER_MIN is the fallback when no VerticalSpeedUnit matched the value.
                return verticalSpeedUnit != null ? verticalSpeedUnit.name() : VerticalSpeedUnit.METERS_PER_MIN.name();
            case SPEED_UNIT:
                Integer num7 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The SPEED_UNIT key is resolved against HorizontalSpeedUnit, the only unit
                // setting whose enum name differs from the key's.
                HorizontalSpeedUnit[] values6 = HorizontalSpeedUnit.values();
                HorizontalSpeedUnit horizontalSpeedUnit = null;
                int i6 = 0;
                while (true) {
                    if (i6 >= values6.length) {
                        break;
                    }
                    HorizontalSpeedUnit horizontalSpeedUnit2 = values6[i6];
                    if (num7 != null && horizontalSpeedUnit2.getRemoteValue() == num7.intValue()) {
                        horizontalSpeedUnit = horizontalSpeedUnit2;
                        break;
                    }
                    i6++;
                }
                // KILOMETERS_PER_HOUR is the fallback when no horizontal speed unit matched.
                return horizontalSpeedUnit != null ? horizontalSpeedUnit.name() : HorizontalSpeedUnit.KILOMETERS_PER_HOUR.name();
            case TEMPERATURE_UNIT:
                Integer num8 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                TemperatureUnit[] values7 = TemperatureUnit.values();
                TemperatureUnit temperatureUnit = null;
                int i7 = 0;
                while (true) {
                    if (i7 >= values7.length) {
                        break;
                    }
                    TemperatureUnit temperatureUnit2 = values7[i7];
                    if (num8 != null && temperatureUnit2.getRemoteValue() == num8.intValue()) {
                        temperatureUnit = temperatureUnit2;
                        break;
                    }
                    i7++;
                }
                // CELSIUS is the fallback when no TemperatureUnit remote value equals the integer.
                return temperatureUnit != null ? temperatureUnit.name() : TemperatureUnit.CELSIUS.name();
            case PRESSURE_UNIT:
                Integer num9 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                PressureUnit[] values8 = PressureUnit.values();
                PressureUnit pressureUnit = null;
                int i8 = 0;
                while (true) {
                    if (i8 >= values8.length) {
                        break;
                    }
                    PressureUnit pressureUnit2 = values8[i8];
                    if (num9 != null && pressureUnit2.getRemoteValue() == num9.intValue()) {
                        pressureUnit = pressureUnit2;
                        break;
                    }
                    i8++;
                }
                // MILLIBAR is the fallback when no PressureUnit matched.
                return pressureUnit != null ? pressureUnit.name() : PressureUnit.MILLIBAR.name();
            case TIME_FORMAT:
                Integer num10 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // This hands the value to TimeFormatMapper, null included, and calls name() on its
                // result with no null check.
                return TimeFormatMapper.fromRemoteValue(num10).name();
            case FIRST_DAY_OF_WEEK:
                Integer num11 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The first day of the week is resolved the same way, by FirstDayOfWeekMapper,
                // with name() taken directly.
                return FirstDayOfWeekMapper.fromRemoteValue(num11).name();
            case MOVE_ALERT:
                Boolean bool = valueCouch instanceof Boolean ? (Boolean) valueCouch : null;
                // This branch expects a Boolean. An Integer 1 or the String "true" fails the
                // check, so fromRemoteValueOrOff receives null for it.
                return OffOnBoolean.Companion.fromRemoteValueOrOff(bool).name();
            case GOAL_ALERT:
                Boolean bool2 = valueCouch instanceof Boolean ? (Boolean) valueCouch : null;
                // This is read as a Boolean like MOVE_ALERT, so a non-Boolean value reaches the
                // helper as null.
                return OffOnBoolean.Companion.fromRemoteValueOrOff(bool2).name();
            case STEP_GOAL:
                Integer num12 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // Unlike the enum branches, this returns an Integer. A missing or non-Integer
                // value gives 0: 8000 gives 8000, but the String "8000" gives 0.
                return Integer.valueOf(num12 != null ? num12.intValue() : 0);
            case AUTO_SLEEP:
                Boolean bool3 = valueCouch instanceof Boolean ? (Boolean) valueCouch : null;
                // This is another Boolean-backed on/off setting handled by the same helper.
                return OffOnBoolean.Companion.fromRemoteValueOrOff(bool3).name();
            case ECO_MODE:
                Boolean bool4 = valueCouch instanceof Boolean ? (Boolean) valueCouch : null;
                return OffOnBoolean.Companion.fromRemoteValueOrOff(bool4).name();
            case NOTIFICATION_STATE:
                Boolean bool5 = valueCouch instanceof Boolean ? (Boolean) valueCouch : null;
                // Notification state is also Boolean-backed, so any other value type reaches the
                // helper as null.
                return OffOnBoolean.Companion.fromRemoteValueOrOff(bool5).name();
            case CONNECTION_ALERT_STATE:
                // Unlike the Boolean on/off settings above, connection alert state is read as an
                // Integer and goes through OffOnNumberMapper, so a Boolean true here becomes null.
                Integer num14 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return OffOnNumberMapper.offOnFromRemoteValue(num14).name();
            case VIBRATION_PATTERN:
                Integer num15 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The vibration pattern's remote integer is resolved by VibrationPatternConverter,
                // with null passed on when the value is absent or not an Integer.
                return VibrationPatternConverter.fromRemoteValue(num15).name();
            case ALARM_MELODY:
                Integer num16 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return AlarmMelodyMapper.alarmMelodyFromRemoteValue(num16).name();
            case ALARM_LEVEL:
                Integer num17 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // Alarm level is resolved the same way, by AlarmLevelMapper, with name() taken
                // directly.
                return AlarmLevelMapper.alarmLevelFromRemoteValue(num17).name();
            case UI_SOUND_MODE:
                Integer num18 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The UI sound and UI vibration modes use OffOnWithValidationMapper. The
                // notification sound and vibration modes below use OffOnNumberMapper, so the two
                // pairs can map the same integer differently.
                return OffOnWithValidationMapper.offOnWithValidationFromRemoteValue(num18).name();
            case UI_VIBRATION_MODE:
                Integer num19 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return OffOnWithValidationMapper.offOnWithValidationFromRemoteValue(num19).name();
            case NOTIFICATION_SOUND_MODE:
                Integer num20 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // Notification sound mode shares OffOnNumberMapper with CONNECTION_ALERT_STATE and
                // NOTIFICATION_VIBRATION_MODE.
                return OffOnNumberMapper.offOnFromRemoteValue(num20).name();
            case NOTIFICATION_VIBRATION_MODE:
                Integer num21 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return OffOnNumberMapper.offOnFromRemoteValue(num21).name();
            case LANGUAGE:
                Integer num22 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The language integer is resolved by LanguageMappings. As with the other mappers,
                // null and unmatched input are left to it.
                return LanguageMappings.fromRemoteValue(num22).name();
            case CLIMATE_ZONE:
                Integer num23 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return ZoneConverter.fromRemoteValue(num23).name();
            case HEMISPHERE:
                Integer num24 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The hemisphere integer is resolved by HemisphereConverter, with name() taken
                // directly.
                return HemisphereConverter.fromRemoteValue(num24).name();
            case CLIMATE_ZONE_UPDATE_MODE:
                Integer num25 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The climate zone update mode uses UpdateModeConverter. The compass update mode
                // below uses a different converter.
                return UpdateModeConverter.fromRemoteValue(num25).name();
            case COMPASS_UPDATE_MODE:
                Integer num26 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // COMPASS_UPDATE_MODE is mapped with MagneticDeclinationUpdateModeConverter, not
                // the UpdateModeConverter used for the climate zone.
                return MagneticDeclinationUpdateModeConverter.fromRemoteValue(num26).name();
            case MAGNETIC_DECLINATION_SIGN:
                Integer num27 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // This is the same first-match search as the unit settings, over NumberSign, with
                // a null num matching nothing.
                NumberSign[] values9 = NumberSign.values();
                NumberSign numberSign = null;
                int i9 = 0;
                while (true) {
                    if (i9 >= values9.length) {
                        break;
                    }
                    NumberSign numberSign2 = values9[i9];
                    if (num27 != null && numberSign2.getRemoteValue() == num27.intValue()) {
                        numberSign = numberSign2;
                        break;
                    }
                    i9++;
                }
                // POSITIVE is the fallback, so a missing or unmatched sign is read as positive.
                return numberSign != null ? numberSign.name() : NumberSign.POSITIVE.name();
            case MAGNETIC_DECLINATION_DEGREES:
            case MAGNETIC_DECLINATION_MINUTES:
                // Degrees and minutes share this branch and pass the integer through with no range
                // check. For example, -5 or 75 comes back unchanged, and only a missing or
                // non-Integer value becomes 0.
                Integer num28 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                return Integer.valueOf(num28 != null ? num28.intValue() : 0);
            case WATCH_PASSWORD_STATUS:
                Integer num29 = valueCouch instanceof Integer ? (Integer) valueCouch : null;
                // The password status is resolved by PasswordStatus.findByRemoteValue, which may
                // receive null, with name() called on its result.
                return PasswordStatus.findByRemoteValue(num29).name();
            case UNKNOWN_SETTING:
                // The remote value is dropped here, and an empty String is always returned for an
                // unknown key.
                return "";
            default:
                // Reached only by a SettingsKeyModel constant without a case here, so a new key
                // needs a branch in toEnumName as well as in both key converters.
                throw new NoWhenBranchMatchedException();
        }
    }
}
