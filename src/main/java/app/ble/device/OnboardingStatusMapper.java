/*
 * Lookup table indexed by OnboardingStatus ordinal: ONBOARDING_SUCCESS maps to 1 and every other
 * constant stays 0.
 */
package app.ble.device;

import com.fenbetia.tissotble.worker.OnboardingStatus;

public abstract class OnboardingStatusMapper {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$worker$OnboardingStatus;

    static {
        int[] mapping = new int[OnboardingStatus.values().length];
        try {
            // If the constant is absent at runtime the NoSuchFieldError is swallowed and its slot
            // stays 0 like the rest.
            mapping[OnboardingStatus.ONBOARDING_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$fenbetia$tissotble$worker$OnboardingStatus = mapping;
    }
}
