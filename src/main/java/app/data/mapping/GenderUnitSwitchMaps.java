/*
 * Builds six static lookup tables that turn an enum constant's ordinal into a small fixed case
 * number, for the app's and the watch's Gender, height unit and weight unit enums. All tables are
 * filled once when the class initialises, and the fields are final. Within each app and watch pair
 * the tables use the same numbers for corresponding constants: MALE, FEMALE and OTHER are 1, 2 and
 * 3; CENTIMETERS and CM are 1, FEET and FEET_AND_INCH are 2; KILOGRAMS and KG are 1, POUNDS and LB
 * are 2.
 */
package app.data.mapping;

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;
import com.fenbetia.tissotble.models.UserPersonalDataWatch;
// The watch's Gender is nested in a companion object, whose field would hide it in an expression.
import com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender;

public abstract class GenderUnitSwitchMaps {
    /**
     * Each array is indexed by a constant's ordinal(). An entry holds the case number assigned in
     * the static block, or 0 for any constant the block does not list.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserPersonalDataWatch$Companion$Gender;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Height;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Weight;

    static {
        // Sized to the enum's constant count, so every ordinal is in range. For example, with
        // three constants the array has length 3, and MALE's slot is set to 1.
        int[] genderMap = new int[com.fenbetia.chronosnba.domain.model.enumeration.Gender.values().length];
        // If the enum loaded at run time lacks a named constant, referring to it throws
        // NoSuchFieldError. The catch skips that one entry, which stays 0, and class
        // initialisation carries on.
        try {
            genderMap[com.fenbetia.chronosnba.domain.model.enumeration.Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            genderMap[com.fenbetia.chronosnba.domain.model.enumeration.Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            genderMap[com.fenbetia.chronosnba.domain.model.enumeration.Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$Gender = genderMap;
        // Gender here is the watch type imported above, not the fully qualified app Gender filled
        // just before.
        int[] watchGenderMap = new int[Gender.values().length];
        try {
            watchGenderMap[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            watchGenderMap[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            watchGenderMap[Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UserPersonalDataWatch$Companion$Gender = watchGenderMap;
        // Height tables share numbers across the two enums: 1 for CENTIMETERS and CM, 2 for FEET
        // and FEET_AND_INCH.
        int[] heightUnitMap = new int[HeightUnit.values().length];
        try {
            heightUnitMap[HeightUnit.CENTIMETERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            heightUnitMap[HeightUnit.FEET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$HeightUnit = heightUnitMap;
        int[] watchHeightMap = new int[UnitSettingsWatch.Height.values().length];
        try {
            watchHeightMap[UnitSettingsWatch.Height.CM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            watchHeightMap[UnitSettingsWatch.Height.FEET_AND_INCH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Height = watchHeightMap;
        // Weight tables follow the same scheme: 1 for KILOGRAMS and KG, 2 for POUNDS and LB.
        int[] weightUnitMap = new int[WeightUnit.values().length];
        try {
            weightUnitMap[WeightUnit.KILOGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            weightUnitMap[WeightUnit.POUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$WeightUnit = weightUnitMap;
        int[] watchWeightMap = new int[UnitSettingsWatch.Weight.values().length];
        try {
            watchWeightMap[UnitSettingsWatch.Weight.KG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            watchWeightMap[UnitSettingsWatch.Weight.LB.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$UnitSettingsWatch$Weight = watchWeightMap;
    }
}
