package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts

import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.tissotwatches.smartwatch.solar.R

/** The font's name as the fonts list shows it. */
val LanguageFont.res: Int
    get() =
        when (this) {
            LanguageFont.FANG_ZHENG -> R.string.Common_Font_FangZheng
            LanguageFont.IWATA -> R.string.Common_Font_Iwata
        }
