package app.auth3;

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType;

// Maps MelteRexType ordinals to switch case indices
public abstract class MelteRexTypeMapping {
    /**
     * Indexed by MelteRexType ordinal. TERMS_AND_CONDITIONS maps to case 1 and
     * PRIVACY_POLICY to 2; unlisted constants stay 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$melteRex$MelteRexType;

    static {
        int[] is = new int[MelteRexType.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed and leaves its slot 0.
        try {
            is[MelteRexType.TERMS_AND_CONDITIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MelteRexType.PRIVACY_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$melteRex$MelteRexType = is;
    }
}
