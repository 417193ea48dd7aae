/*
 * Sends NBA game data from the app to the watch through WatchClientService and reads one watch
 * setting back as a flow. The last and next games are packed into watch packets with the team
 * aliases, a playoff or regular-season type and the series game number. Followed-game status and
 * live team statistics are mapped to their watch models. Each send returns the worker's Result
 * unchanged, and a null game is passed on to the worker as a null packet.
 */
package app.repository

import app.flow.switchMapResource
import app.flow.transformToData
import app.nba.packet.GameLiveStatsWatch
import app.nba.packet.NextGameDataWatch
import app.nba.packet.TeamPairPacket
import app.nba.parcel.NbaGame
import app.nba.parcel.NbaGameLiveStats
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.nba.NbaFollowedDataWatch
import com.fenbetia.tissotble.models.nba.NbaGameType
import com.fenbetia.tissotble.worker.WatchClientService
import dailysteps.repository.OnboardingSettingsSource
import java.util.GregorianCalendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.joda.time.format.DateTimeFormat
import app.mapping.toWatchOffOn as toOffOnBooleanWatch

class NbaRepository @Inject constructor(
    private val nbaWorker: WatchClientService
) : OnboardingSettingsSource {
    override suspend fun setLastGame(entity: NbaGame?): Result<Unit> {
        val packet = entity?.let {
            // Missing aliases become empty strings and missing points become 0. A "PST" season
            // type gives PLAYOFF; any other type, including a null season, gives REGULAR_SEASON.
            // The series number counts only games already won: with wins of 3 and 2 it is 5.
            TeamPairPacket(
                it.home?.alias.orEmpty(),
                it.away?.alias.orEmpty(),
                if (entity.season?.type?.backEndValue == "PST") NbaGameType.PLAYOFF else NbaGameType.REGULAR_SEASON,
                seriesGameNumber(it.series, false),
                it.homePoints ?: 0,
                it.awayPoints ?: 0
            )
        }
        return nbaWorker.sendLastNbaGameResult(packet)
    }

    override suspend fun setOnOffValue(oob: OffOnBoolean): Result<Unit> {
        // The on/off value goes to the watch as the favorite-team setting, in the watch's on/off
        // form.
        return nbaWorker.sendFavoriteNbaTeam(oob.toOffOnBooleanWatch())
    }

    /**
     * Clearing sends only the end-of-game signal to the watch.
     */
    override suspend fun clearOnboardingSettings(): Result<Unit> {
       return nbaWorker.sendEndOfNbaGame()
    }

    override suspend fun setNextGame(entity: NbaGame?): Result<Unit> {
        val game = entity?.let {
            val home = it.home?.alias.orEmpty()
            val away = it.away?.alias.orEmpty()
            val isPlayoff = entity.season?.type?.backEndValue == "PST"
            val gameType =
                if (isPlayoff) NbaGameType.PLAYOFF else NbaGameType.REGULAR_SEASON
            // next = true adds one for the coming game: with wins of 3 and 2 it is 6.
            val currentSeries = seriesGameNumber(it.series, true)
            val scheduled = it.scheduled
            val calendar = if (scheduled != null) {
                // The schedule must carry a numeric offset such as +0000. A string that does not
                // match the pattern makes parseDateTime throw, and the exception leaves
                // setNextGame.
                val parser =
                    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(scheduled)
                // The calendar holds the parsed instant. Setting the time zone to UTC afterwards
                // changes only how its fields read, so the watch gets the same instant in UTC
                // fields.
                GregorianCalendar(parser.zone.toTimeZone()).apply {
                    this.time = parser.toDate()
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }
            } else null
            NextGameDataWatch(
                home,
                away,
                calendar,
                gameType,
                currentSeries
            )
        }
        return nbaWorker.sendNextNbaGame(game)
    }

    override fun settingsFlow(): Flow<Result<OffOnBoolean?>> {
        return nbaWorker.getCharacteristicFlow()
            .transformToData(nbaWorker)
            .switchMapResource()
    }

    override suspend fun saveGameStatus(
        status: GameStatus,
        firstId: String,
        secondId: String
    ): Result<Unit> {
        // Scheduled is checked first, so a status that reports both scheduled and in progress is
        // sent as SCHEDULED. Every other status tells the watch to stop following the game.
        val status = if (status.gameScheduled())
            NbaFollowedDataWatch.SCHEDULED
        else if (status.gameInProgress())
            NbaFollowedDataWatch.ONGOING
        else
            NbaFollowedDataWatch.NOT_FOLLOWED
        return nbaWorker.sendFollowNbaGame(status, firstId, secondId)
    }

    /**
     * The game's number in its playoff series: the games the series' teams have won, plus one for
     * the next game. 0 outside a series.
     */
    private fun seriesGameNumber(series: app.nba.parcel.NbaSeries?, next: Boolean): Int {
        // Null team entries or null scores add 0. So a list of nulls gives 0, or 1 when next is
        // set, while a null series or team list always gives 0.
        val played = (series?.teams as List<*>?)?.sumOf { (it as app.nba.parcel.NbaSeriesTeam?)?.score ?: 0 } ?: return 0
        return if (next) played + 1 else played
    }

    /** A team's live statistics as the watch packet carries them (the same fields). */
    private fun toWatchStats(team: app.nba.parcel.NbaTeamLiveStats): app.nba.packet.TeamLiveStatsWatch =
        app.nba.packet.TeamLiveStatsWatch(
            team.alias, team.score, team.fouls, team.fieldGoalsPct, team.threePointsPct, team.freeThrowsPct,
            team.assists, team.rebounds, team.turnovers, team.timeouts,
        )

    override suspend fun saveLiveStats(liveStats: NbaGameLiveStats): Result<Unit> {
        // Both teams are converted the same way. The quarter and game number go into the packet as
        // given.
        val homeTeamModel = toWatchStats(liveStats.homeTeam)
        val awayTeamModel = toWatchStats(liveStats.awayTeam)
        val game =
            GameLiveStatsWatch(liveStats.quarter, homeTeamModel, awayTeamModel, liveStats.gameNumber)
        return nbaWorker.sendNbaGameLiveStats(game)
    }
}
