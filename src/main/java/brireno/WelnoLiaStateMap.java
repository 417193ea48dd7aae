package brireno;

import com.fenbetia.chronosnba.presentation.model.WelnoLiaState;

public abstract class WelnoLiaStateMap {
    /**
     * Indexed by WelnoLiaState ordinal. Holds case numbers 1 to 4, and 0 for any constant not
     * listed below.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$WelnoLiaState;

    // Maps each WelnoLiaState ordinal to its switch case index
    static {
        int[] iArr = new int[WelnoLiaState.values().length];
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 and class setup
        // still succeeds.
        try {
            iArr[WelnoLiaState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WelnoLiaState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WelnoLiaState.MISSING_PERMISSIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WelnoLiaState.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$WelnoLiaState = iArr;
    }
}
