/*
 * Lookup tables that turn an enum constant's ordinal into a fixed case number starting at 1, so
 * switch statements on activity type, time format, the measurement units and detail item type keep
 * working if those enums are reordered. All seven arrays are filled once in the static initializer
 * when the class loads. Each array is sized to the enum's current values() length.
 */
package activitydetail;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ItemType;

/**
 * Abstract and holding only static members, so it is never instantiated and serves only to hold
 * the tables.
 */
public abstract class ActivityDetailSwitchMaps {
    /**
     * Indexed by ActivityType.ordinal(), UNKNOWN gives 1 through WORKOUT giving 5, and any
     * constant not listed below reads 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ItemType;

    static {
        // Java zero-fills a new array, so every ordinal the block does not assign keeps 0, which a
        // switch treats as its default branch.
        int[] iArr = new int[ActivityType.values().length];
        // Each assignment sits in its own try, so if a constant named here is absent from the enum
        // at run time, the NoSuchFieldError is swallowed. Only that one entry then stays 0, and
        // the rest of the table is still built.
        try {
            iArr[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActivityType.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ActivityType.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ActivityType.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ActivityType.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = iArr;
        // The two-valued tables below give the first listed constant 1 and the second 2, for
        // example H12 maps to 1 and H24 to 2 whatever their ordinals are.
        int[] iArr2 = new int[TimeFormat.values().length];
        try {
            iArr2[TimeFormat.H12.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[TimeFormat.H24.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat = iArr2;
        int[] iArr3 = new int[ElevationUnit.values().length];
        try {
            iArr3[ElevationUnit.METERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[ElevationUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ElevationUnit = iArr3;
        int[] iArr4 = new int[VerticalSpeedUnit.values().length];
        try {
            iArr4[VerticalSpeedUnit.METERS_PER_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr4[VerticalSpeedUnit.FEET_PER_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$VerticalSpeedUnit = iArr4;
        int[] iArr5 = new int[DistanceUnit.values().length];
        try {
            iArr5[DistanceUnit.KILOMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr5[DistanceUnit.MILES.ordinal()] = 2;
        } catch (NoSuchFieldError unused13) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = iArr5;
        int[] iArr6 = new int[HorizontalSpeedUnit.values().length];
        try {
            iArr6[HorizontalSpeedUnit.KILOMETERS_PER_HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr6[HorizontalSpeedUnit.MILES_PER_HOUR.ordinal()] = 2;
        } catch (NoSuchFieldError unused15) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HorizontalSpeedUnit = iArr6;
        // ItemType gets fourteen case numbers in listed order, for example PACE reads 3 and
        // ALTITUDE_LOSS_SPEED reads 14. An ItemType constant that is not listed reads 0.
        int[] iArr7 = new int[ItemType.values().length];
        try {
            iArr7[ItemType.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr7[ItemType.DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr7[ItemType.PACE.ordinal()] = 3;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr7[ItemType.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr7[ItemType.STEPS.ordinal()] = 5;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            iArr7[ItemType.CALORIES.ordinal()] = 6;
        } catch (NoSuchFieldError unused21) {
        }
        try {
            iArr7[ItemType.HRM.ordinal()] = 7;
        } catch (NoSuchFieldError unused22) {
        }
        try {
            // The seven altitude items take 8 through 14 in the order start, finish, max, gain,
            // gain speed, loss, loss speed.
            iArr7[ItemType.ALTITUDE_START.ordinal()] = 8;
        } catch (NoSuchFieldError unused23) {
        }
        try {
            iArr7[ItemType.ALTITUDE_FINISH.ordinal()] = 9;
        } catch (NoSuchFieldError unused24) {
        }
        try {
            iArr7[ItemType.ALTITUDE_MAX.ordinal()] = 10;
        } catch (NoSuchFieldError unused25) {
        }
        try {
            iArr7[ItemType.ALTITUDE_GAIN.ordinal()] = 11;
        } catch (NoSuchFieldError unused26) {
        }
        try {
            iArr7[ItemType.ALTITUDE_GAIN_SPEED.ordinal()] = 12;
        } catch (NoSuchFieldError unused27) {
        }
        try {
            iArr7[ItemType.ALTITUDE_LOSS.ordinal()] = 13;
        } catch (NoSuchFieldError unused28) {
        }
        try {
            iArr7[ItemType.ALTITUDE_LOSS_SPEED.ordinal()] = 14;
        } catch (NoSuchFieldError unused29) {
        }
        // Assigned only after every entry is set, and class initialization finishes before any
        // switch can read the field.
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$activitydetail$ItemType = iArr7;
    }
}
