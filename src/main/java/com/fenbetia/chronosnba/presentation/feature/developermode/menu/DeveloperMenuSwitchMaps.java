/*
 * Builds two lookup tables indexed by enum ordinal: one for
 * DeveloperMenuFragment.BottomSheetPicker and one for ActivityType. Each listed constant gets a
 * case number by its position in the list, not by its ordinal, so ACTIVITY_TYPE always maps to 5
 * and RUNNING to 3. Entries for constants that are not listed stay 0. Each assignment has its own
 * try, so a NoSuchFieldError for one constant leaves the others in place.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

public abstract class DeveloperMenuSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$developermode$menu$DeveloperMenuFragment$BottomSheetPicker;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;

    static {
        // Sizing the array by values().length makes every ordinal of the enum a valid index.
        int[] pickerMap = new int[DeveloperMenuFragment.BottomSheetPicker.values().length];
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.GENERATION_ID.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.ACTIVITY_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.ACTIVITY_AMOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.STEPS_PATTERN.ordinal()] = 7;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.STEPS_START.ordinal()] = 8;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            pickerMap[DeveloperMenuFragment.BottomSheetPicker.STEPS_END.ordinal()] = 9;
        } catch (NoSuchFieldError ignore) {
        }
        // The table is published only after all nine entries are tried, so no reader sees it half
        // filled.
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$developermode$menu$DeveloperMenuFragment$BottomSheetPicker = pickerMap;
        // Same scheme for ActivityType, with five entries from UNKNOWN as 1 to WORKOUT as 5. It is
        // separate from ActivityTypeSwitchMap, which maps only UNKNOWN.
        int[] activityTypeMap = new int[ActivityType.values().length];
        try {
            activityTypeMap[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            activityTypeMap[ActivityType.HIKING.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            activityTypeMap[ActivityType.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            activityTypeMap[ActivityType.CYCLING.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            activityTypeMap[ActivityType.WORKOUT.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = activityTypeMap;
    }
}
