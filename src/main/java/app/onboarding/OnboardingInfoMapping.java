/*
 * Builds a lookup table from each OnboardingInfoType ordinal to a case number: FIRST_NAME gives 1,
 * COUNTRY gives 2, and any other constant stays 0.
 */
package app.onboarding;

import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.OnboardingInfoType;

public abstract class OnboardingInfoMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$pages$OnboardingInfoType;

    static {
        int[] ordinals = new int[OnboardingInfoType.values().length];
        // If a constant is missing at run time, its entry is skipped and stays 0 while the rest
        // are still filled in.
        try {
            ordinals[OnboardingInfoType.FIRST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OnboardingInfoType.COUNTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$onboarding$pages$OnboardingInfoType = ordinals;
    }
}
