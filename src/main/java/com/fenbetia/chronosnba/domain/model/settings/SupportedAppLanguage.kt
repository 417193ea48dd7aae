package com.fenbetia.chronosnba.domain.model.settings

import java.util.Locale

/**
 * Languages the app's texts come in. A phone locale matches a constant when its language equals
 * the constant's locale's language and its country is in supportedCountry (null: any country).
 * ENGLISH_US is the fallback.
 */
enum class SupportedAppLanguage(val locale: Locale, val supportedCountry: List<String>?) {
    ENGLISH_US(Locale.US, null),
    FRENCH(Locale.FRANCE, null),
    GERMAN(Locale.GERMANY, null),
    ITALIAN(Locale.ITALY, null),
    SPANISH(Locale("es", "ES"), null),
    RUSSIAN(Locale("ru", "RU"), null),
    JAPANESE(Locale.JAPAN, null),
    KOREAN(Locale.KOREA, null),
    CHINESE_SIMPLIFIED(Locale.SIMPLIFIED_CHINESE, listOf("CN", "SG")),
    CHINESE_TRADITIONAL(Locale.TRADITIONAL_CHINESE, listOf("TW", "HK", "MO"));

    companion object
}
