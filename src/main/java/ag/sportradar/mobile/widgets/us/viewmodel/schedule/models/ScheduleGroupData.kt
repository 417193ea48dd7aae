/*
 * Derives a grouping record for a schedule match: the companion's from builds a composite id,
 * copies the season and tournament ids, and resolves a display name. A per-tournament override
 * table decides the name when the match's tournament has an entry; otherwise the name is the
 * tournament name followed by the season year.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.models

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.RoundName
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * As a data class, two groups are equal only when all four fields match.
 */
data class ScheduleGroupData(
    val id: String,
    val seasonId: Long?,
    val tournamentId: Long,
    val name: String
) {
    internal companion object {

        internal fun from(
            match: Match,
            tournaments: Map<Long, Tournament>,
            season: Season,
        ): ScheduleGroupData {
            // A match without a tournament id is grouped under -1, which is also the key used for
            // the tournament lookup below.
            val tournamentId = match.tournamentId ?: -1L
            // With utid 7, season id 12 and tournament 85 the id is "7-12-85"; matches of the
            // NCAAF playoffs unique tournament also get "-round" appended, so each round forms its
            // own group.
            val id = "${match.utid}-${match.get_seasonid()}-${tournamentId}${
                if (match.utid == UniqueTournament.NCAAF_PLAYOFFS.utid) "-${match.round}" else ""
            }"
            val seasonId = match.get_seasonid()
            val name = getGroupName(season, tournaments[tournamentId], match.roundname)
            return ScheduleGroupData(id = id, seasonId = seasonId, tournamentId = tournamentId, name = name)
        }

        private fun getGroupName(season: Season, tournament: Tournament?, name: RoundName?): String {
            // The override is chosen by the looked-up tournament's own _id, not by the match's
            // tournament id, so a missing map entry always falls through to the default name.
            return tournament?._id?.let {
                // The override lambdas read Language.translation when invoked, so names follow the
                // language active at call time; entries 76282 and 82179 defer to getRoundName and
                // 79167 uses the season's own name.
                nameExceptions[it]
            }?.invoke(season, tournament, name) ?: "${tournament?.name ?: ""} ${season.year ?: ""}"
        }

        private fun getRoundName(season: Season, tournament: Tournament?, name: RoundName?): String {
            // The round name wins, then the tournament's season type name, then an empty string.
            val name = name?.name ?: tournament?.seasontypename ?: ""
            return "${name} ${season.year}"
        }

        // Group name overrides, keyed by tournament id
        private val nameExceptions: Map<Long, (Season, Tournament?, RoundName?) -> String> = mapOf(
            177L to { season, _, _ -> "${Language.translation.sport_nba} ${Language.translation.regular_season} ${season.year}" },
            10561L to { season, _, _ -> "${Language.translation.sport_nba} ${Language.translation.playoffs} ${season.year}" },
            9154L to { season, _, _ -> "${Language.translation.sport_nba} ${Language.translation.pre_season} ${season.year}" },
            8611L to { season, _, _ -> "${Language.translation.sport_nba} ${Language.translation.nba_summer_league} ${season.year}" },
            83662L to { season, _, _ -> "${Language.translation.sport_nba} ${Language.translation.nba_summer_league} ${Language.translation.playoffs} ${season.year}" },
            25L to { season, _, _ -> "${Language.translation.sport_mlb} ${Language.translation.regular_season} ${season.year}" },
            10562L to { season, _, _ -> "${Language.translation.sport_mlb} ${Language.translation.playoffs} ${season.year}" },
            5729L to { season, _, _ -> "${Language.translation.sport_mlb} ${Language.translation.mlb_spring_training} ${season.year}" },
            142L to { season, _, _ -> "${Language.translation.sport_nhl} ${Language.translation.regular_season} ${season.year}" },
            10560L to { season, _, _ -> "${Language.translation.sport_nhl} ${Language.translation.playoffs} ${season.year}" },
            6795L to { season, _, _ -> "${Language.translation.sport_nhl} ${Language.translation.pre_season} ${season.year}" },
            85L to { season, _, _ -> "${Language.translation.sport_ncaaf} ${Language.translation.regular_season} ${season.year}" },
            76282L to { season, tournament, name -> getRoundName(season, tournament, name) },
            82179L to { season, tournament, name -> getRoundName(season, tournament, name) },
            698L to { season, _, _ -> "${Language.translation.sport_ncaab} ${Language.translation.regular_season} ${season.year}" },
            79167L to { season, _, _ -> season.name },
        )
    }
}
