/*
 * Turns a down-and-distance event code into a constant that carries display text and an upper-case
 * flag. The map function returns null for a null or unknown code.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

import ag.sportradar.mobile.widgets.us.strings.Language

enum class DownDistanceEventTypes(val event: String, val translation: String, val isUpperCase: Boolean) {
    /**
     * Each translation is read from Language.translation once, when the enum class is initialized,
     * and is then stored in the constant.
     */
    Kickoff("kickoff", Language.translation.nfl_kickoff, false),
    ExtraPoint("extra_point", Language.translation.nfl_point_after_touchdown_short, true),
    MissedExtraPoint("missed_extra_point", Language.translation.nfl_point_after_touchdown_short, true),
    Conversion2pt("conversion_2pt", Language.translation.nfl_point_after_touchdown_short, true),
    FailedConversion2pt("failed_conversion_2pt", Language.translation.nfl_point_after_touchdown_short, true);

    companion object {
        private val map: Map<String, DownDistanceEventTypes> = values().associateBy { it.event }

        fun map(type: String?): DownDistanceEventTypes? {
            return map[type]
        }
    }
}
