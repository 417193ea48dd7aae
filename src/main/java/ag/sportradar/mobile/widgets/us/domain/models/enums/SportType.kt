/*
 * Maps numeric sport ids to SportType values. getType runs the imported id checks first, then
 * looks the id up in a table of every constant's sportId. getActualSport folds league values into
 * their base sport.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isMLB
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNBA
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaab
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaaf

enum class SportType(val sportId: Long) {
    Soccer(1),
    Basketball(2),
    Baseball(3),
    IceHockey(4),
    Football(16),
    NHL(234),
    MLB (109),
    NCAAF(27653),
    NCAAB(648),
    NBA(132),
    NFL(31);

    fun isNcaa(): Boolean {
        return this == NCAAB || this == NCAAF
    }

    companion object {

        /**
         * Built once from all constants. Each sportId here is distinct, so no entry overwrites
         * another.
         */
        private val map = SportType.values().associateBy { it.sportId }

        fun getActualSport(sportId: Long): SportType? {
            val type = getType(sportId)
            // NBA and NCAAB become Basketball, NCAAF becomes Football, MLB becomes Baseball and
            // NHL becomes IceHockey; any other value, including null for an unknown id, passes
            // through unchanged.
            return when (type) {
                NBA -> Basketball
                NCAAB -> Basketball
                NCAAF -> Football
                NFL -> NFL
                MLB -> Baseball
                NHL -> IceHockey
                Soccer -> Soccer
                else -> type
            }
        }

        /**
         * The checks run in order before the table, so an id they accept never reaches the map
         * lookup; an id found nowhere gives null.
         */
        fun getType(sportId: Long) = when {

            sportId.isNBA() -> NBA
            sportId.isNcaab() -> NCAAB
            sportId.isNcaaf() -> NCAAF
            sportId.isMLB() -> MLB
            else -> map[sportId]
        }
    }
}
