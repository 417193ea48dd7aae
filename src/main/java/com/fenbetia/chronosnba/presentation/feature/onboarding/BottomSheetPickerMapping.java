/*
 * Builds, once when the class loads, an int array indexed by the ordinal of each BottomSheetPicker
 * constant, giving the thirteen listed constants the case numbers 1 to 13 in the order they appear
 * below.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding;

// Ordinal lookup table used by switches over BottomSheetPicker.
public abstract class BottomSheetPickerMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$UserOnboardingInformationsFragment$BottomSheetPicker;

    static {
        // Sized from values(), so any constant not assigned below keeps the default 0.
        int[] mapping = new int[UserOnboardingInformationsFragment.BottomSheetPicker.values().length];
        // Each assignment has its own catch, so a constant absent at run time, raising
        // NoSuchFieldError, leaves only its own slot at 0 while the rest are still filled.
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.HEIGHT_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.WEIGHT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.BORN_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.GENDER_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.FIRST_NAME_INFO.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.COUNTRY_INFO.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.GOAL_INFO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Numbers follow this listing, not the enum's declaration order: HEIGHT gets 8 at
            // index HEIGHT.ordinal(), whatever that ordinal is.
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.HEIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.WEIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.BORN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.SELECT_COUNTRY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[UserOnboardingInformationsFragment.BottomSheetPicker.SELECT_GOAL.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // The array is stored in the static field only after every slot is written, so a reader of
        // the field sees the finished table.
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$UserOnboardingInformationsFragment$BottomSheetPicker = mapping;
    }
}
