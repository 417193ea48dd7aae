/*
 * Holds a fixed table that decides whether a season of one tournament lines up with a season of a
 * related tournament, such as a league and its preseason, all-star game or playoffs. The outer map
 * key picks a tournament id, and the inner key picks a related tournament id. Each value is a
 * check that takes two seasons and compares only the calendar years of their start or end dates,
 * either directly or shifted by one year. An id that is missing at either level yields null from a
 * lookup, so there is no check for that pair. The checks are not mirrored: NBA to
 * NBA_ALL_STAR_GAME compares start to end, but NBA_ALL_STAR_GAME to NBA compares start to start,
 * so each direction must be edited on its own.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament

/**
 * The one-year shifts let seasons that fall in neighbouring years still match. The NCAAF entry for
 * NCAAF_PLAYOFFS is true when s1 ends in 2015 and s2 starts in 2015. The NCAAF_PLAYOFFS entry for
 * NCAAF needs s2 to start one year after s1 ends, for example 2015 and 2016. Keys are nullable
 * Long values built with mapOf. If two utid values are equal, or both are null, the later entry
 * replaces the earlier one at that level.
 */
object SeasonsAlignMap {

    // For each tournament id, the related tournament ids and the check telling whether two of their seasons line up
    val seasonHorizontalAlignFnMap: Map<Long?, Map<Long?, (Season, Season) -> Boolean>> = mapOf(
        // NBA
        UniqueTournament.NBA.utid to mapOf(
            UniqueTournament.NBA_SUMMER_LEAGUE.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_PRESEASON.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
        ),
        UniqueTournament.NBA_ALL_STAR_GAME.utid to mapOf(
            UniqueTournament.NBA.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_SUMMER_LEAGUE.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_PRESEASON.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) },
        ),
        UniqueTournament.NBA_PRESEASON.utid to mapOf(
            UniqueTournament.NBA.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_SUMMER_LEAGUE.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
        ),
        UniqueTournament.NBA_SUMMER_LEAGUE.utid to mapOf(
            UniqueTournament.NBA.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NBA_PRESEASON.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NBA_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) },
        ),

        // NCAAB
        UniqueTournament.NCAAB.utid to mapOf(
            UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NIT.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CBI.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
        ),
        UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid to mapOf(
            UniqueTournament.NCAAB.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CBI.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CIT.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
        ),
        UniqueTournament.NCAAB_PLAYOFFS_NIT.utid to mapOf(
            UniqueTournament.NCAAB.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CBI.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
        ),
        UniqueTournament.NCAAB_PLAYOFFS_CBI.utid to mapOf(
            UniqueTournament.NCAAB.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
        ),
        UniqueTournament.NCAAB_PLAYOFFS_CIT.utid to mapOf(
            UniqueTournament.NCAAB.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_NIT.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_CBI.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
        ),

        // NCAAF
        UniqueTournament.NCAAF.utid to mapOf(
            UniqueTournament.NCAAF_PLAYOFFS.utid to { s1: Season, s2: Season -> compareSeasonsEndToStart(s1, s2) }
        ),
        UniqueTournament.NCAAF_PLAYOFFS.utid to mapOf(
            UniqueTournament.NCAAF.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) }
        ),

        // NHL
        UniqueTournament.NHL.utid to mapOf(
            UniqueTournament.NHL_PRESEASON.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.NHL_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
        ),
        UniqueTournament.NHL_ALL_STAR_GAME.utid to mapOf(
            UniqueTournament.NHL.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.NHL_PRESEASON.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
        ),
        UniqueTournament.NHL_PRESEASON.utid to mapOf(
            UniqueTournament.NHL.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.NHL_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
        ),

        // MLB
        UniqueTournament.MLB.utid to mapOf(
            UniqueTournament.MLB_SPRING_TRAINING.utid to { s1: Season, s2: Season -> compareSeasonsStartToEnd(s1, s2) },
            UniqueTournament.MLB_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsStartToEndPlusOne(s1, s2) },
        ),
        UniqueTournament.MLB_SPRING_TRAINING.utid to mapOf(
            UniqueTournament.MLB.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
            UniqueTournament.MLB_ALL_STAR_GAME.utid to { s1: Season, s2: Season -> compareSeasonsEndToStartMinusOne(s1, s2) },
        ),
        UniqueTournament.MLB_ALL_STAR_GAME.utid to mapOf(
            UniqueTournament.MLB.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
            UniqueTournament.MLB_SPRING_TRAINING.utid to { s1: Season, s2: Season -> compareSeasonsStartToStart(s1, s2) },
        ),
    )

    /**
     * Matches only on the `year` field of each date. When both dates are missing, null == null
     * counts as aligned. Example: s1 ends in 2014 and s2 starts in 2014, so this is true.
     */
    internal fun compareSeasonsEndToStart(
        season1: Season,
        season2: Season,
    ) = season1.end.getDate()?.year == season2.start.getDate()?.year

    /**
     * A missing s2 start is read as 0, so the target is -1. A missing s1 end then never matches.
     * Example: s1 ends in 2014 and s2 starts in 2015, so 2015 - 1 = 2014 and this is true.
     */
    internal fun compareSeasonsEndToStartMinusOne(
        season1: Season,
        season2: Season,
    ) = season1.end.getDate()?.year == (season2.start.getDate()?.year ?: 0) - 1

    /**
     * Like the end-to-start check, but it uses s1's start and s2's end. Two missing years also
     * count as aligned here.
     */
    internal fun compareSeasonsStartToEnd(
        season1: Season,
        season2: Season,
    ) = season1.start.getDate()?.year == season2.end.getDate()?.year

    /**
     * A missing s2 end is read as 0, so any s1 that starts in year 1 matches it. A missing s1 start
     * never matches. Example: s1 starts in 2015 and s2 ends in 2014, so 2014 + 1 = 2015 and this
     * is true.
     */
    internal fun compareSeasonsStartToEndPlusOne(
        season1: Season,
        season2: Season,
    ) = season1.start.getDate()?.year == (season2.end.getDate()?.year ?: 0) + 1

    /**
     * Two seasons whose start years are both missing count as aligned, because null == null is
     * true.
     */
    internal fun compareSeasonsStartToStart(
        season1: Season,
        season2: Season,
    ) = season1.start.getDate()?.year == season2.start.getDate()?.year
}
