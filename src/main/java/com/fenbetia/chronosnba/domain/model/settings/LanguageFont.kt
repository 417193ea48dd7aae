package com.fenbetia.chronosnba.domain.model.settings

/**
 * Extra font that the watch needs for some languages. fontType is the code the font files carry:
 * "001" for the Chinese FangZheng font, "002" for the Japanese Iwata font.
 */
enum class LanguageFont(val fontType: String) {
    FANG_ZHENG("001"),
    IWATA("002");

    fun isChineseLanguageFont(): Boolean = this == FANG_ZHENG

    fun isJapaneseLanguageFont(): Boolean = this == IWATA

    companion object {
        /** The font of code [fontType]; FANG_ZHENG for any other code. */
        @JvmStatic
        fun fromFontType(fontType: String?): LanguageFont =
            entries.firstOrNull { it.fontType == fontType } ?: FANG_ZHENG

        /** The code of [font]. */
        @JvmStatic
        fun fontTypeOf(font: LanguageFont): String = font.fontType
    }
}
