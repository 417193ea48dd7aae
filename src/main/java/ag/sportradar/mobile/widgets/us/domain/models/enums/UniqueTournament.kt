/*
 * Lists tournament ids by utid and resolves an id back to its constant through a table built once
 * from all values; both lookups give null when no constant has that id.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

internal enum class UniqueTournament(val utid: Long) {

    MLB(109),
    MLB_SPRING_TRAINING(2456),
    MLB_ALL_STAR_GAME(803),
    MLS(242),
    WORLD_CUP(16),
    NHL(234),
    NHL_PRESEASON(957),
    NHL_ALL_STAR_GAME(870),
    NCAAF(27653),
    NCAAF_PLAYOFFS(27625),
    NCAAF_ALL(850),
    NCAAB(648),
    NCAAB_PLAYOFFS(30190),
    NCAAB_ALL(29630),
    NCAAB_PLAYOFFS_NCAA(28370),
    NCAAB_PLAYOFFS_NIT(24135),
    NCAAB_PLAYOFFS_CBI(28372),
    NCAAB_PLAYOFFS_CIT(28374),
    NCAAB_PLAYOFFS_VEGAS16(30326),
    NBA(132),
    NBA_SUMMER_LEAGUE(15822),
    NBA_PRESEASON(2382),
    NBA_ALL_STAR_GAME(875),
    WNBA(486),
    WNBA_ALL_STAR_GAME(1329);

    companion object {
        private val map = values().associateBy { it.utid }

        /**
         * Kotlin picks this overload for a non-null Long argument and the Long? overload for a
         * nullable one.
         */
        internal operator fun get(id: Long) = map[id]

        /**
         * A missing utid gives null, as an unknown one does.
         */
        internal operator fun get(id: Long?) = id?.let { map[it] }
    }
}
