/*
 * Maps each Language constant to the string resource of its display name. The when has no else
 * branch, so adding a Language constant stops compilation until a name is added here.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages

import com.fenbetia.chronosnba.domain.model.settings.Language
import com.tissotwatches.smartwatch.solar.R

/** The language's name as the languages list shows it, each in its own language. */
val Language.res: Int
    get() =
        when (this) {
            Language.ENGLISH -> R.string.Common_Language_English
            Language.FRENCH -> R.string.Common_Language_French
            Language.GERMAN -> R.string.Common_Language_German
            Language.ITALIAN -> R.string.Common_Language_Italian
            Language.SPANISH -> R.string.Common_Language_Spanish
            Language.CHINESE -> R.string.Common_Language_Chinese
            Language.JAPANESE -> R.string.Common_Language_Japanese
            Language.RUSSIAN -> R.string.Common_Language_Russian
            Language.KOREAN -> R.string.Common_Language_Korean
        }
