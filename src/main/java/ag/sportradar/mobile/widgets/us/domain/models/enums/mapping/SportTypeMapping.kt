/*
 * Sorts unique-tournament ids into leagues and NCAA season kinds by equality with UniqueTournament
 * constants, and maps an NCAA sport id plus a season type to a tournament id; every id getNcaaUtid
 * returns passes isNcaa.
 */
@file:JvmName("SportTypeMappingKt")

package ag.sportradar.mobile.widgets.us.domain.models.enums.mapping

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament

/**
 * Any sport id other than Football's gets the basketball ids; seasonType is matched exactly, so
 * "Playoffs" or "regular" falls to the plain tournament, e.g. Football with "total" gives
 * NCAAF_ALL.
 */
fun Long.getNcaaUtid(seasonType: String): Long {
    return if (this == SportType.Football.sportId) {
        if (seasonType == "playoffs") UniqueTournament.NCAAF_PLAYOFFS.utid
        else if (seasonType == "total") UniqueTournament.NCAAF_ALL.utid
        else UniqueTournament.NCAAF.utid
    } else {
        if (seasonType == "playoffs") UniqueTournament.NCAAB_PLAYOFFS.utid
        else if (seasonType == "total") UniqueTournament.NCAAB_ALL.utid
        else UniqueTournament.NCAAB.utid
    }
}

/**
 * False for plain NCAAB and NCAAF and for non-NCAA ids; true for any NCAAB playoff sub-tournament
 * too.
 */
fun Long.getNotNcaaRegular(): Boolean =
    isNcaabPlayoffs() || isNcaabTotal() || isNcaafPlayoffs() || isNcaafTotal()

fun Long.isMLB(): Boolean =
    this == UniqueTournament.MLB.utid || this == UniqueTournament.MLB_SPRING_TRAINING.utid || this == UniqueTournament.MLB_ALL_STAR_GAME.utid

/**
 * WNBA tournaments count as NBA here.
 */
fun Long.isNBA(): Boolean {
    return this == UniqueTournament.NBA.utid || this == UniqueTournament.NBA_SUMMER_LEAGUE.utid || this == UniqueTournament.NBA_PRESEASON.utid || this == UniqueTournament.NBA_ALL_STAR_GAME.utid || this == UniqueTournament.WNBA.utid || this == UniqueTournament.WNBA_ALL_STAR_GAME.utid
}

fun Long.isNcaa(): Boolean = isNcaab() || isNcaaf()

fun Long.isNcaab(): Boolean =
    isNcaabPlayoffs() || this == UniqueTournament.NCAAB.utid || this == UniqueTournament.NCAAB_ALL.utid

fun Long.isNcaabPlayoffs(): Boolean =
    this == UniqueTournament.NCAAB_PLAYOFFS.utid || this == UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid || this == UniqueTournament.NCAAB_PLAYOFFS_NIT.utid || this == UniqueTournament.NCAAB_PLAYOFFS_CBI.utid || this == UniqueTournament.NCAAB_PLAYOFFS_CIT.utid || this == UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.utid

/**
 * Only four sub-tournaments: NCAAB_PLAYOFFS itself and VEGAS16 pass isNcaabPlayoffs but not this
 * check.
 */
fun Long.isNcaabPlayoffsRanks(): Boolean =
    this == UniqueTournament.NCAAB_PLAYOFFS_NCAA.utid || this == UniqueTournament.NCAAB_PLAYOFFS_NIT.utid || this == UniqueTournament.NCAAB_PLAYOFFS_CBI.utid || this == UniqueTournament.NCAAB_PLAYOFFS_CIT.utid

fun Long.isNcaabTotal(): Boolean = this == UniqueTournament.NCAAB_ALL.utid

/**
 * Exactly the three ids getNcaaUtid can return for Football.
 */
fun Long.isNcaaf(): Boolean =
    this == UniqueTournament.NCAAF.utid || this == UniqueTournament.NCAAF_PLAYOFFS.utid || this == UniqueTournament.NCAAF_ALL.utid

fun Long.isNcaafPlayoffs(): Boolean = this == UniqueTournament.NCAAF_PLAYOFFS.utid

fun Long.isNcaafTotal(): Boolean = this == UniqueTournament.NCAAF_ALL.utid
