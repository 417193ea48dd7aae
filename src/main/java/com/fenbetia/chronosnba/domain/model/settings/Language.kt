package com.fenbetia.chronosnba.domain.model.settings

/**
 * Language of the watch's display. The sync API carries it as a number (remoteValue).
 */
enum class Language(val remoteValue: Int) {
    ENGLISH(0),
    FRENCH(1),
    GERMAN(2),
    ITALIAN(3),
    SPANISH(4),
    CHINESE(5),
    JAPANESE(6),
    RUSSIAN(7),
    KOREAN(8);

    companion object {
        /** The language whose remote value equals [remoteValue]; ENGLISH when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): Language =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: ENGLISH

        /** Same lookup as [fromRemoteValue]: a language's id is its remote value. */
        @JvmStatic
        fun fromId(id: Int?): Language = fromRemoteValue(id)

        /** Maps the watch's language constant to the constant of the same name. */
        @JvmStatic
        fun toLanguage(watch: Enum<*>): Language = valueOf(watch.name)
    }
}
