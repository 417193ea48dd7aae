/*
 * Builds one int lookup table per enum type, once, when the class is initialised. Each table is
 * indexed by a constant's ordinal and holds a fixed case number, starting at 1, for each listed
 * constant. Branching code can read table[constant.ordinal()] and switch on that int, so its case
 * numbers stay the same even if the enum's declaration order changes. Each table is filled in a
 * local array and only then stored in its final field, so each field is written exactly once, in
 * the static initialiser. Slots for constants not listed stay 0, which matches none of the case
 * numbers.
 */
package app.analytics3;

import com.fenbetia.chronosnba.domain.model.WatchAverageIdentifier;
import com.fenbetia.chronosnba.domain.model.WatchCounterIdentifier;
import com.fenbetia.chronosnba.domain.model.WatchDurationIdentifier;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData;
import com.fenbetia.chronosnba.domain.model.settings.CompassData;
import com.fenbetia.chronosnba.domain.model.settings.Language;
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber;
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;
import com.fenbetia.tissotble.utils.LoggerDisconnectionReason;

/**
 * Tables mapping each enum constant's ordinal to its case number in switch statements.
 * Constants missing at runtime are skipped.
 */
public abstract class WatchEnumSwitchMaps {
    /**
     * Indexed by WatchCounterIdentifier ordinal. It holds 1 through 32 for the listed constants
     * and 0 in any other slot. Its length is whatever WatchCounterIdentifier.values().length was
     * when this class was initialised.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchCounterIdentifier;
    /**
     * Indexed by WatchDurationIdentifier ordinal, with the numbers 1 through 20 spread over the
     * listed constants.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchDurationIdentifier;
    /**
     * Indexed by WatchAverageIdentifier ordinal, with the numbers 1 through 5 for the five listed
     * constants.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchAverageIdentifier;
    /**
     * Indexed by LoggerDisconnectionReason ordinal, with 1 through 4 for UNKNOWN, FROM_APP,
     * FROM_WATCH and TIMEOUT in that order.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$utils$LoggerDisconnectionReason;
    /**
     * Indexed by PasswordStatus ordinal, with ENABLED, DISABLED and UNKNOWN numbered 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PasswordStatus;
    /**
     * Indexed by Language ordinal, from GERMAN as 1 through to KOREAN as 9.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$Language;
    /**
     * Indexed by OffOnNumber ordinal, with ON as 1 and OFF as 2.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnNumber;
    /**
     * Indexed by OffOnWithValidation ordinal, with ON, OFF and VALIDATION_ONLY as 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation;
    /**
     * This field and the unit fields after it up to VerticalSpeedUnit each hold two entries,
     * numbered 1 and 2 in the order the static block lists them.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TemperatureUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit;
    /**
     * Indexed by PressureUnit ordinal, the only unit table with four numbered entries.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PressureUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmMelody;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$VibrationPattern;
    /**
     * Keyed by the nested enum CompassData.MagneticDeclinationData.UpdateMode. It is a separate
     * table from the ClimateZone UpdateMode one below, so constants with the same names get
     * independent numbers.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$CompassData$MagneticDeclinationData$UpdateMode;
    /**
     * The last three fields are keyed by enums nested in AltimeterData.ClimateZone, one table per
     * nested type.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode;

    static {
        // The array is sized from values() rather than from the count of listed constants. So
        // every ordinal of the loaded enum is a valid index: if the enum had 33 constants, the
        // 33rd slot would simply stay 0. Only NoSuchFieldError is caught below, so if the enum
        // class itself cannot be loaded, this call fails and the whole initialiser fails with it.
        int[] counterIdentifierMap = new int[WatchCounterIdentifier.values().length];
        // Reading the BUTTON_PRESS_P1 constant throws NoSuchFieldError if the loaded enum has no
        // field of that name. The empty catch drops only this one entry, so the following
        // assignments still run and keep their own numbers.
        try {
            counterIdentifierMap[WatchCounterIdentifier.BUTTON_PRESS_P1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BUTTON_PRESS_P2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BUTTON_PRESS_T0.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow this listing order, not the enum's declaration order. For example, if
            // CROWN_TURNED_ON had ordinal 0 in its enum, slot 0 would hold 4.
            counterIdentifierMap[WatchCounterIdentifier.CROWN_TURNED_ON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.TOUCH_PUSHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MIP_SCREEN_100_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MIP_SCREEN_50_UPDATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BACKLIGHT_TURNED_ON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.HANDS_PARKED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_SECOND_CW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_SECOND_CCW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_MINUTE_CW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_MINUTE_CCW.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_HOUR_CW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MOTOR_STEP_HOUR_CCW.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.VIBRATOR_TURNED_ON.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.VIBRATOR_DURATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BUZZER_TURNED_ON.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BUZZER_DURATION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.TIME_CHANGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.CHRONOMETER_STARTED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.CHRONOMETER_STOPPED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // Each entry has its own try block, so losing one constant never shifts the others. If
            // BLE_CONNECTED were absent, BLE_DISCONNECTED would still be stored as 25 and no slot
            // would hold 24.
            counterIdentifierMap[WatchCounterIdentifier.BLE_ADVERTISEMENT_STARTED.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BLE_CONNECTED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BLE_DISCONNECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BLE_CONNECTION_PARAMETER_UPDATE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.BLE_NOTIFICATION_RECEIVED.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.MUSIC_CONTROLLER_COMMAND_SENT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.ACCELEROMETER_ACTIVATED.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.ACCELEROMETER_NEW_SAMPLE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // Near the end of this table, NEW_ALTITUDE_MEASUREMENT is 31 and
            // NEW_COMPASS_MEASUREMENT below is 32, the highest counter number.
            counterIdentifierMap[WatchCounterIdentifier.NEW_ALTITUDE_MEASUREMENT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            counterIdentifierMap[WatchCounterIdentifier.NEW_COMPASS_MEASUREMENT.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after all 32 assignments. A slot that still reads 0 marks a constant
        // outside this list, and a switch on 0 matches no case.
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchCounterIdentifier = counterIdentifierMap;
        // Same scheme for durations: NORMAL_POWER_MODE gets 1 and SCREEN_NBA gets 20, whatever
        // their ordinals are.
        int[] durationIdentifierMap = new int[WatchDurationIdentifier.values().length];
        try {
            durationIdentifierMap[WatchDurationIdentifier.NORMAL_POWER_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.EOL1_POWER_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.EOL2_POWER_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SLEEP_POWER_MODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.WC_POWER_MODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.CROWN_ACTIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.TOUCH_ACTIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.BACKLIGHT_ON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.CHRONOMETER_RUNNING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.BLE_ON.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.PEDOMETER_ACTIVE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // The SCREEN_ entries take the consecutive numbers 12 through 20, in the order listed.
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_TIME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_DATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_CHRONOMETER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_ACTIVITY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_ALTIMETER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_METEO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_COMPASS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_NOTIFICATIONS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            durationIdentifierMap[WatchDurationIdentifier.SCREEN_NBA.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Stored only after the twenty entries are in place, the same as the other tables.
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchDurationIdentifier = durationIdentifierMap;
        // Five average entries, numbered 1 to 5 in listing order, from BATTERY_VOLTAGE to
        // SOLAR_CELL_CURRENT.
        int[] averageIdentifierMap = new int[WatchAverageIdentifier.values().length];
        try {
            averageIdentifierMap[WatchAverageIdentifier.BATTERY_VOLTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            averageIdentifierMap[WatchAverageIdentifier.BATTERY_CAPACITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            averageIdentifierMap[WatchAverageIdentifier.TEMPERATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            averageIdentifierMap[WatchAverageIdentifier.CONSUMPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            averageIdentifierMap[WatchAverageIdentifier.SOLAR_CELL_CURRENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchAverageIdentifier = averageIdentifierMap;
        // LoggerDisconnectionReason is imported from a different package than the other enums, but
        // it is handled the same way. UNKNOWN is a real entry numbered 1 here, so it stays
        // distinct from the 0 of an unlisted slot.
        int[] disconnectionReasonMap = new int[LoggerDisconnectionReason.values().length];
        try {
            disconnectionReasonMap[LoggerDisconnectionReason.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            disconnectionReasonMap[LoggerDisconnectionReason.FROM_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            disconnectionReasonMap[LoggerDisconnectionReason.FROM_WATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            disconnectionReasonMap[LoggerDisconnectionReason.TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$utils$LoggerDisconnectionReason = disconnectionReasonMap;
        // Numbers belong to each table on its own: UNKNOWN is 3 here but 1 in the disconnection
        // table. Code must read the table for the enum type it is switching on.
        int[] passwordStatusMap = new int[PasswordStatus.values().length];
        try {
            passwordStatusMap[PasswordStatus.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            passwordStatusMap[PasswordStatus.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            passwordStatusMap[PasswordStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PasswordStatus = passwordStatusMap;
        // Nine language entries, 1 through 9. Any other Language constant maps to 0.
        int[] languageMap = new int[Language.values().length];
        try {
            languageMap[Language.GERMAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.SPANISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.FRENCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.ITALIAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.CHINESE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.JAPANESE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.RUSSIAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.KOREAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$Language = languageMap;
        // For a two-constant enum declared as ON then OFF, the array would be {1, 2}. If OFF were
        // declared first it would be {2, 1}, and ON would still read 1.
        int[] offOnNumberMap = new int[OffOnNumber.values().length];
        try {
            offOnNumberMap[OffOnNumber.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offOnNumberMap[OffOnNumber.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnNumber = offOnNumberMap;
        // Like OffOnNumber, with one more entry: VALIDATION_ONLY is 3.
        int[] offOnWithValidationMap = new int[OffOnWithValidation.values().length];
        try {
            offOnWithValidationMap[OffOnWithValidation.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offOnWithValidationMap[OffOnWithValidation.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            offOnWithValidationMap[OffOnWithValidation.VALIDATION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation = offOnWithValidationMap;
        // Two entries, KILOGRAMS as 1 and POUNDS as 2. A third WeightUnit constant would read 0.
        int[] weightUnitMap = new int[WeightUnit.values().length];
        try {
            weightUnitMap[WeightUnit.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weightUnitMap[WeightUnit.POUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit = weightUnitMap;
        // Two entries, CENTIMETERS as 1 and FEET as 2.
        int[] heightUnitMap = new int[HeightUnit.values().length];
        try {
            heightUnitMap[HeightUnit.CENTIMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            heightUnitMap[HeightUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit = heightUnitMap;
        // Two entries, KILOMETERS as 1 and MILES as 2.
        int[] distanceUnitMap = new int[DistanceUnit.values().length];
        try {
            distanceUnitMap[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            distanceUnitMap[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = distanceUnitMap;
        // Two entries, CELSIUS as 1 and FAHRENHEIT as 2.
        int[] temperatureUnitMap = new int[TemperatureUnit.values().length];
        try {
            temperatureUnitMap[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            temperatureUnitMap[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TemperatureUnit = temperatureUnitMap;
        // Two entries, KILOMETERS_PER_HOUR as 1 and MILES_PER_HOUR as 2.
        int[] horizontalSpeedUnitMap = new int[HorizontalSpeedUnit.values().length];
        try {
            horizontalSpeedUnitMap[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontalSpeedUnitMap[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = horizontalSpeedUnitMap;
        // Two entries, METERS_PER_MIN as 1 and FEET_PER_MIN as 2.
        int[] verticalSpeedUnitMap = new int[VerticalSpeedUnit.values().length];
        try {
            verticalSpeedUnitMap[VerticalSpeedUnit.METERS_PER_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verticalSpeedUnitMap[VerticalSpeedUnit.FEET_PER_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit = verticalSpeedUnitMap;
        // Two entries, METERS as 1 and FEET as 2. This is a separate table from HeightUnit, even
        // though both contain FEET.
        int[] elevationUnitMap = new int[ElevationUnit.values().length];
        try {
            elevationUnitMap[ElevationUnit.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elevationUnitMap[ElevationUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit = elevationUnitMap;
        // Four entries, numbered 1 to 4 in the order listed, with HECTO_PASCAL last as 4.
        int[] pressureUnitMap = new int[PressureUnit.values().length];
        try {
            pressureUnitMap[PressureUnit.MILLIBAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pressureUnitMap[PressureUnit.MILIMETERS_MERCURY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pressureUnitMap[PressureUnit.INCH_MERCURY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pressureUnitMap[PressureUnit.HECTO_PASCAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$PressureUnit = pressureUnitMap;
        // The constants are referenced by their exact declared names, Sunday and Monday, numbered
        // 1 and 2.
        int[] firstDayOfWeekMap = new int[FirstDayOfWeekFormat.values().length];
        try {
            firstDayOfWeekMap[FirstDayOfWeekFormat.Sunday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstDayOfWeekMap[FirstDayOfWeekFormat.Monday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat = firstDayOfWeekMap;
        // Two entries, H24 as 1 and H12 as 2.
        int[] timeFormatMap = new int[TimeFormat.values().length];
        try {
            timeFormatMap[TimeFormat.H24.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeFormatMap[TimeFormat.H12.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat = timeFormatMap;
        // Three entries: DD_MM_YY as 1, MM_DD_YY as 2 and YY_MM_DD as 3.
        int[] dateFormatMap = new int[DateFormat.values().length];
        try {
            dateFormatMap[DateFormat.DD_MM_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dateFormatMap[DateFormat.MM_DD_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dateFormatMap[DateFormat.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat = dateFormatMap;
        // Four melody entries, each numbered to match its listing position, MELODY1 to MELODY4 as
        // 1 to 4.
        int[] alarmMelodyMap = new int[AlarmMelody.values().length];
        try {
            alarmMelodyMap[AlarmMelody.MELODY1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alarmMelodyMap[AlarmMelody.MELODY2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alarmMelodyMap[AlarmMelody.MELODY3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alarmMelodyMap[AlarmMelody.MELODY4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AlarmMelody = alarmMelodyMap;
        // Three entries, LOW, MEDIUM and HIGH as 1, 2 and 3.
        int[] vibrationPatternMap = new int[VibrationPattern.values().length];
        try {
            vibrationPatternMap[VibrationPattern.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vibrationPatternMap[VibrationPattern.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vibrationPatternMap[VibrationPattern.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$VibrationPattern = vibrationPatternMap;
        // The nested enum is reached through CompassData.MagneticDeclinationData. Here AUTO is 1
        // and MANUAL is 2, whereas in the ClimateZone UpdateMode table AUTO is 2 and MANUAL is 3.
        int[] declinationUpdateModeMap = new int[CompassData.MagneticDeclinationData.UpdateMode.values().length];
        try {
            declinationUpdateModeMap[CompassData.MagneticDeclinationData.UpdateMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            declinationUpdateModeMap[CompassData.MagneticDeclinationData.UpdateMode.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$CompassData$MagneticDeclinationData$UpdateMode = declinationUpdateModeMap;
        // Five climate zone entries, POLAR to MEDITERRANEAN as 1 to 5.
        int[] climateZoneMap = new int[AltimeterData.ClimateZone.Zone.values().length];
        try {
            climateZoneMap[AltimeterData.ClimateZone.Zone.POLAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneMap[AltimeterData.ClimateZone.Zone.TEMPERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneMap[AltimeterData.ClimateZone.Zone.ARID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneMap[AltimeterData.ClimateZone.Zone.TROPICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneMap[AltimeterData.ClimateZone.Zone.MEDITERRANEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone = climateZoneMap;
        // Three entries, STANDARD, NORTH and SOUTH as 1, 2 and 3.
        int[] hemisphereMap = new int[AltimeterData.ClimateZone.Hemisphere.values().length];
        try {
            hemisphereMap[AltimeterData.ClimateZone.Hemisphere.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hemisphereMap[AltimeterData.ClimateZone.Hemisphere.NORTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hemisphereMap[AltimeterData.ClimateZone.Hemisphere.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere = hemisphereMap;
        // NOT_SET takes 1, which shifts AUTO to 2 and MANUAL to 3 compared with the compass table.
        int[] climateZoneUpdateModeMap = new int[AltimeterData.ClimateZone.UpdateMode.values().length];
        try {
            climateZoneUpdateModeMap[AltimeterData.ClimateZone.UpdateMode.NOT_SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneUpdateModeMap[AltimeterData.ClimateZone.UpdateMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            climateZoneUpdateModeMap[AltimeterData.ClimateZone.UpdateMode.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the last of the 25 tables. Once it is stored, every public field declared above
        // has been assigned.
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode = climateZoneUpdateModeMap;
    }

    /**
     * Does nothing. All state is static and filled by the initialiser, and the class is abstract,
     * so it is never instantiated directly and the tables are read without any instance.
     */
    public WatchEnumSwitchMaps(){}
}
