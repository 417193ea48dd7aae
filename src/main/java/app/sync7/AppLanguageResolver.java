/*
 * Picks the app language from the first system locale. A Chinese locale with a non-empty script is
 * decided by its script alone. Every other locale is matched against the SupportedAppLanguage
 * constants in declaration order, by language and, where a constant lists countries, also by
 * country. A null locale or no match gives ENGLISH_US.
 */
package app.sync7;

import android.content.res.Resources;

import com.fenbetia.chronosnba.domain.model.settings.SupportedAppLanguage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class AppLanguageResolver {
    public static final SupportedAppLanguage resolve() {
        // Reads the device-wide configuration through Resources.getSystem() and looks only at
        // index 0 of its locale list.
        Locale currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        SupportedAppLanguage supportedAppLanguage;
        SupportedAppLanguage selectedAppLang;
        SupportedAppLanguage it = null;
        if (currentLocale != null) {
            // Locale.CHINA has the language "zh", so this test covers every Chinese locale
            // whatever its country. For example, zh-Hant-HK gives CHINESE_TRADITIONAL and
            // zh-Hans-CN gives CHINESE_SIMPLIFIED.
            if (Intrinsics.areEqual(currentLocale.getLanguage(), Locale.CHINA.getLanguage())) {
                String script = currentLocale.getScript();
                // A Chinese locale without a script, such as plain zh-TW, skips this block and
                // falls through to the general loop, where the country lists decide.
                if (!(script == null || script.length() == 0)) {
                    String script2 = currentLocale.getScript();
                    Intrinsics.checkNotNullExpressionValue(script2, "getScript(...)");
                    // Any script other than "Hant" counts as simplified.
                    if (Intrinsics.areEqual(script2, "Hant")) {
                        selectedAppLang = SupportedAppLanguage.CHINESE_TRADITIONAL;
                    } else {
                        selectedAppLang = SupportedAppLanguage.CHINESE_SIMPLIFIED;
                    }
                    return selectedAppLang;
                }
            }
            SupportedAppLanguage[] values = SupportedAppLanguage.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    SupportedAppLanguage it2 = values[i];
                    // The first match wins, so the order of the SupportedAppLanguage constants
                    // decides between two constants that share a language.
                    if (Intrinsics.areEqual(currentLocale.getLanguage(), it2.getLocale().getLanguage())) {
                        List<String> supportedCountry = it2.getSupportedCountry();
                        // A null country list accepts every country of that language. A non-null
                        // list must contain the exact country code, and an empty list matches
                        // nothing.
                        if (supportedCountry == null || supportedCountry.contains(currentLocale.getCountry())) {
                            it = it2;
                            break;
                        }
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (it != null) {
                supportedAppLanguage = it;
            } else {
                SupportedAppLanguage.Companion.getClass();
                supportedAppLanguage = SupportedAppLanguage.ENGLISH_US;
            }
            return supportedAppLanguage;
        }
        // Reached only when the system reports no first locale.
        SupportedAppLanguage.Companion.getClass();
        return SupportedAppLanguage.ENGLISH_US;
    }
}
