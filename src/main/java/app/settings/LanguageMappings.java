/*
 * Translates language values from two sources into the app's Language enum: an integer remote
 * value, looked up by scanning the enum, and the watch library's LanguageWatch enum, mapped
 * constant by constant.
 */
package app.settings;

import kotlin.NoWhenBranchMatchedException;
import app.runtime.RuntimeChecks;
import com.fenbetia.chronosnba.domain.model.settings.Language;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch;

public final class LanguageMappings {
    // Falls back to English when no language has the given remote value.
    public static Language fromRemoteValue(Integer remoteValue) {
        Language language = null;
        // Scans constants in declaration order and stops at the first whose remote value equals
        // the argument, so if two constants shared a value the earlier one would win.
        for (Language candidate : Language.values()) {
            // A null argument never matches, so null gives ENGLISH, as does any unmatched value.
            if (remoteValue != null && candidate.getRemoteValue() == remoteValue.intValue()) {
                language = candidate;
                break;
            }
        }
        if (language == null) {
            language = Language.ENGLISH;
        }
        return language;
    }

    public static Language toLanguage(UserInterfaceDataWatch.Companion.LanguageWatch watch) {
        RuntimeChecks.checkParameterNotNull(watch, "watch");
        Language language;
        // Each of the nine watch languages maps to the Language constant of the same name; any
        // other constant throws NoWhenBranchMatchedException.
        switch (watch) {
            case ENGLISH:
                language = Language.ENGLISH;
                break;
            case FRENCH:
                language = Language.FRENCH;
                break;
            case GERMAN:
                language = Language.GERMAN;
                break;
            case ITALIAN:
                language = Language.ITALIAN;
                break;
            case SPANISH:
                language = Language.SPANISH;
                break;
            case CHINESE:
                language = Language.CHINESE;
                break;
            case JAPANESE:
                language = Language.JAPANESE;
                break;
            case RUSSIAN:
                language = Language.RUSSIAN;
                break;
            case KOREAN:
                language = Language.KOREAN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return language;
    }
}
