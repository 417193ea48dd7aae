/*
 * Builds a lookup from each TogPrivacy ordinal to a fixed case number: N to 1, A to 2, P to 3, S
 * to 4; any other slot stays 0.
 */
package app.logging.privacy;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

public abstract class TogPrivacyMapping {

    /// Maps each privacy ordinal to its switch case index
    public static final int[] $SwitchMap$com$fenbetia$tissotlogger$enumeration$TogPrivacy;

    static {
        int[] mapping = new int[TogPrivacy.values().length];
        try {
            // If this constant is missing at run time, the NoSuchFieldError is swallowed, its slot
            // stays 0 and the later entries are still filled.
            mapping[TogPrivacy.N.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TogPrivacy.A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TogPrivacy.P.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TogPrivacy.S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotlogger$enumeration$TogPrivacy = mapping;
    }
}
