/*
 * Static table mapping OnboardingIndicatorState ordinals to the case numbers 1, 2 and 3 used in a
 * switch.
 */
package app.ui.screens2;

import com.fenbetia.chronosnba.presentation.feature.onboarding.ui.OnboardingIndicatorState;

// Ordinal lookup table used when switching over OnboardingIndicatorState.
public abstract class OnboardingIndicatorMapping {
    /**
     * Indexed by ordinal; a constant with no entry keeps the default 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$ui$OnboardingIndicatorState;

    static {
        int[] switchMap = new int[OnboardingIndicatorState.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot
        // at 0 and the remaining entries are still filled. For example, if DISABLED has ordinal 1,
        // slot 1 holds 2.
        try {
            switchMap[OnboardingIndicatorState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[OnboardingIndicatorState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[OnboardingIndicatorState.SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$ui$OnboardingIndicatorState = switchMap;
    }
}
