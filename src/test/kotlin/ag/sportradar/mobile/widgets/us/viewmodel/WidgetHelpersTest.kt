package ag.sportradar.mobile.widgets.us.viewmodel

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams.NFLTeam
import ag.sportradar.mobile.widgets.us.domain.models.football.Drive
import ag.sportradar.mobile.widgets.us.domain.models.football.Play
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAAStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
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
        assertEquals(TournamentMode.values().size, TournamentMode.values().map { it.id }.distinct().size)
    }

    @Test
    fun processDrivesGivesOneEntryPerQuarter() {
        val quarter1 = listOf(Drive(pbpPlays = mutableListOf(Play())), Drive(pbpPlays = mutableListOf(Play())))
        val mapped = GameInfoHelper.processDrives(mapOf(1 to quarter1), NFLTeam(), NFLTeam())
        assertEquals(1, mapped.size)
        assertEquals(2, mapped[0].size)
    }
}
