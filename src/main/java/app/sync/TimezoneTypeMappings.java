package app.sync;

import com.fenbetia.chronosnba.presentation.model.TimezoneType;

// Maps each TimezoneType ordinal to the case index used in switches over it.
public abstract class TimezoneTypeMappings {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$model$TimezoneType;

    static {
        int[] mapping = new int[TimezoneType.values().length];
        try {
            // Cases start at 1, so a 0 entry means no case; a constant missing at runtime is
            // skipped and leaves 0.
            mapping[TimezoneType.T1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimezoneType.T2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$model$TimezoneType = mapping;
    }
}
