/*
 * Case-number tables for switches on training zone, activity type and watch type, built once in
 * the static initializer when the class loads. Each listed enum constant gets a number from 1
 * upward in listed order. Unlisted constants keep the array default of 0, which selects a switch's
 * default branch.
 */
package activitydetail;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.fenbetia.chronosnba.domain.usecase.TrainingZoneType;

public abstract class TrainingZoneSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$usecase$TrainingZoneType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

    static {
        // TRAINING_ZONE_1 through TRAINING_ZONE_5 map to 1 through 5, so the case number equals
        // the zone number.
        int[] iArr = new int[TrainingZoneType.values().length];
        // As with every entry here, a NoSuchFieldError for a constant absent at run time is
        // caught, so only that slot stays 0.
        try {
            iArr[TrainingZoneType.TRAINING_ZONE_1.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TrainingZoneType.TRAINING_ZONE_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TrainingZoneType.TRAINING_ZONE_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TrainingZoneType.TRAINING_ZONE_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TrainingZoneType.TRAINING_ZONE_5.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$usecase$TrainingZoneType = iArr;
        // Same ActivityType mapping as in ActivityDetailSwitchMaps, UNKNOWN 1 through WORKOUT 5,
        // kept as a separate array owned by this class.
        int[] iArr2 = new int[ActivityType.values().length];
        try {
            iArr2[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ActivityType.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[ActivityType.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[ActivityType.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[ActivityType.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = iArr2;
        // Only the two listed watch types get cases, 1 and 2, and any other WatchType reads 0.
        int[] iArr3 = new int[WatchType.values().length];
        try {
            iArr3[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr3[WatchType.FenbetiaSportConnect.ordinal()] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = iArr3;
    }
}
