/*
 * Converts in both directions between the LanguageFont enum and the three-digit font type codes
 * stored as strings.
 */
package app.settings;

import kotlin.NoWhenBranchMatchedException;
import app.runtime.RuntimeChecks;
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;

public final class FontTypeMappings {
    /**
     * Maps FANG_ZHENG to "001" and IWATA to "002"; any other constant reaches the default branch
     * and throws NoWhenBranchMatchedException.
     */
    public static String toFontType(LanguageFont font) {
        RuntimeChecks.checkParameterNotNull(font, "font");
        String str = null;
        switch (font) {
            case FANG_ZHENG:
                str = "001";
                break;
            case IWATA:
                str = "002";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * Any non-null code other than "001" or "002", for example "003", yields FANG_ZHENG, so this
     * direction does not throw for unknown codes.
     */
    public static LanguageFont fromFontType(String fontType) {
        RuntimeChecks.checkParameterNotNull(fontType, "fontType");
        LanguageFont font = null;
        if (RuntimeChecks.areEqual(fontType, "001")) {
            font = LanguageFont.FANG_ZHENG;
        } else if (RuntimeChecks.areEqual(fontType, "002")) {
            font = LanguageFont.IWATA;
        } else {
            font = LanguageFont.FANG_ZHENG;
        }
        return font;
    }
}
