/*
 * Builds, once when the class loads, an int array indexed by SportType ordinal. It holds 1 for
 * NFL, 2 for NHL, 3 for NCAAF and 0 for every other constant.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;

// Maps SportType ordinals to the case indices used by switches over the sport type.
public abstract class SportTypeSwitchMap {
    public static final int[] $SwitchMap$ag$sportradar$mobile$widgets$us$domain$models$enums$SportType;

    static {
        int[] is = new int[SportType.values().length];
        try {
            // Catching NoSuchFieldError leaves that slot at 0 if the constant is absent at run
            // time, instead of failing class setup.
            is[SportType.NFL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SportType.NHL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SportType.NCAAF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ag$sportradar$mobile$widgets$us$domain$models$enums$SportType = is;
    }
}
