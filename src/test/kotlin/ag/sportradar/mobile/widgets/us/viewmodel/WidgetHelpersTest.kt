/*
 * Calls the sports widgets' helpers on small hand-built models and checks one result from each.
 * The checks cover unique tournament mode ids, drives grouped by quarter, the FBS row's first cell
 * matching the conference row's, NCAAF playoff seasons aligned with their master season, and the
 * NCAAB status when no delta is given.
 */
package ag.sportradar.mobile.widgets.us.viewmodel

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Status
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.common.Time
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams.NFLTeam
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.SeasonsAlignMap
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAAStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchStatusHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.GameInfoHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaaf.NCAAFStandingsHelper
import app.test.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** The sports widgets' helpers, called directly with plain input (the widgets themselves stay behind their enablement check). */
@RunWith(AppTestRunner::class)
class WidgetHelpersTest {

    @Test
    fun tournamentModesHaveDistinctIds() {
        // The ids are unique exactly when dropping duplicates keeps the count. Two modes sharing
        // an id would make the right side one smaller.
        assertEquals(TournamentMode.values().size, TournamentMode.values().map { it.id }.distinct().size)
    }

    @Test
    fun processDrivesGivesOneEntryPerQuarter() {
        val quarter1 = listOf(Drive(pbpPlays = mutableListOf(Play())), Drive(pbpPlays = mutableListOf(Play())))
        // Map key 1 is one quarter holding two drives of one play each. The checks expect one list
        // per quarter, with one entry per drive.
        val mapped = GameInfoHelper.processDrives(mapOf(1 to quarter1), NFLTeam(), NFLTeam())
        assertEquals(1, mapped.size)
        assertEquals(2, mapped[0].size)
    }

    @Test
    fun fbsRowsTakeTheirConferenceRecord() {
        val team = Team(uid = 7)
        val fbs = SeasonTable(_id = 1, abbr = "fbs", name = "FBS", tablerows = listOf(TableRow(team = team, winTotal = 10, lossTotal = 2)))
        // SEC is a child of FBS through parenttableid 1, and both tables hold a row for the same
        // team, uid 7, with different records.
        val sec = SeasonTable(_id = 2, abbr = "sec", name = "SEC", leaguetypeid = 2, parenttableid = 1,
            tablerows = listOf(TableRow(team = team, winTotal = 6, lossTotal = 1)))
        val standings = NCAAStandingsUseCase.ResponseValues(null, null, "2024", null, SeasonTablesData(tables = listOf(fbs, sec)), null)
        val containers = NCAAFStandingsHelper.getData(standings, null).second
        // Reads the first cell of the first row of the first table whose league is the given name.
        // first throws when no table matches, which fails the test.
        fun firstCell(table: String) =
            containers.flatMap { it.standingsDataList }.flatMap { it.tables }.first { it.league == table }.rows[0].data!![0].value
        assertNotNull(firstCell("SEC"))
        // The FBS row shows the same first cell as the team's SEC row.
        assertEquals(firstCell("SEC"), firstCell("FBS"))
    }

    @Test
    fun ncaafPlayoffsAlignOnlyWithTheMasterSeasonsYear() {
        fun season(utid: Long, start: Long, end: Long) = Season(1, "", 1, utid, "", start = Time(uts = start), end = Time(uts = end), currentseasonid = 1)
        val ncaaf2023 = season(UniqueTournament.NCAAF.utid, 1_693_000_000, 1_705_000_000) // Aug 2023 to Jan 2024
        // The !! operators fail the test if either the master key or the playoffs key is missing
        // from the map.
        val align = SeasonsAlignMap.seasonHorizontalAlignFnMap[UniqueTournament.NCAAF.utid]!![UniqueTournament.NCAAF_PLAYOFFS.utid]!!
        // This playoff season lies inside the master season's span and ends at the same moment, so
        // it aligns.
        assertEquals(true, align(ncaaf2023, season(UniqueTournament.NCAAF_PLAYOFFS.utid, 1_704_500_000, 1_705_000_000))) // Jan 2024
        // A playoff season years earlier, outside that span, does not align.
        assertEquals(false, align(ncaaf2023, season(UniqueTournament.NCAAF_PLAYOFFS.utid, 1_578_000_000, 1_579_000_000))) // Jan 2020
    }

    @Test
    fun ncaabStatusWithoutDeltaIsTheMatchsOwn() {
        // The result is discarded, so this call only has to return without throwing.
        MatchStatusHelper.getUSMatchStatusTranslations(Match(status = Status(id = MatchStatusId.Pause.id)), SportType.NHL)
        // With null as the second argument, the match's own status, SecondHalf, comes back.
        assertEquals(MatchStatusId.SecondHalf, MatchStatusHelper.getNCAABMatchStatus(Match(status = Status(id = MatchStatusId.SecondHalf.id)), null))
    }
}
