package app.sync

import app.auth2.ApiService
import app.data.entity.FavoriteTeamEntity
import app.data.entity.TeamEntity
import app.data.query.TeamDao
import app.nba.parcel.FavoriteTeam
import app.nba.parcel.NbaTeam
import app.network.ApiResult
import app.storage.SecureStorageHolder
import app.util.toApiResult
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaGameLiveStatsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaSchedulesModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaStandingsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamModelKt
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTeamStatsModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.NbaTilesModel
import com.fenbetia.chronosnba.data.sync.webservice.model.FavoriteTeamModel
import java.util.UUID
import kotlinx.coroutines.flow.first

// The NBA backend calls the favourite-team sync makes, each as an ApiResult.

/** Live statistics of the game [gameId]. */
internal suspend fun ApiService.getLiveStats(gameId: String): ApiResult<NbaGameLiveStatsModel> =
    service.first().getGameLiveStats(gameId).toApiResult()

/** The schedules of the team [teamId]. */
internal suspend fun ApiService.getTeamRoster(teamId: String): ApiResult<NbaSchedulesModel> =
    service.first().getTeamSchedules(teamId).toApiResult()

/** Every NBA team. */
internal suspend fun ApiService.getAllTeams(): ApiResult<List<NbaTeamModel>> =
    service.first().getTeams().toApiResult()

/** The league standings. */
internal suspend fun ApiService.getStandings(): ApiResult<NbaStandingsModel> =
    service.first().getStandings().toApiResult()

/** The statistics of the team [teamId]. */
internal suspend fun ApiService.getTeamPlayers(teamId: String): ApiResult<NbaTeamStatsModel> =
    service.first().getTeamStats(teamId).toApiResult()

/** The tiles (season, team, last and next game) of the team [teamId]. */
internal suspend fun ApiService.getTeamGames(teamId: String): ApiResult<NbaTilesModel> =
    service.first().getTeamTiles(teamId).toApiResult()

internal fun List<NbaTeamModel>.convert(): List<NbaTeam> = map { NbaTeamModelKt.convert(it) }

/** The secure preferences the holder keeps. */
internal val SecureStorageHolder.storage
    get() = secureStorage

internal val FavoriteTeam.favoriteId: UUID
    get() = id

internal val FavoriteTeamEntity.favoriteId: UUID
    get() = id

/** When the favourite was chosen (seconds); null when the server did not say. */
internal val FavoriteTeamModel.timestamp: Long?
    get() = timestampInSecond

internal val NbaTeam.id: String
    get() = teamId

/** The team's city (its market). */
internal val NbaTeam.city: String?
    get() = market

/** The team's short name (its alias). */
internal val NbaTeam.abbreviation: String
    get() = alias

/** A stored team: [city] is its market and [abbreviation] its alias. */
internal fun TeamEntity(id: String, name: String, city: String, abbreviation: String): TeamEntity =
    app.data.entity.TeamEntity(id, name, city, abbreviation)

internal fun FavoriteTeamEntity(favoriteId: UUID, userId: Int, teamId: String, timestamp: Long): FavoriteTeamEntity =
    app.data.entity.FavoriteTeamEntity(favoriteId, userId, teamId, timestamp)

/** The user's stored favourite team; null when none is stored. */
internal suspend fun TeamDao.getFavoriteTeam(userId: Int): FavoriteTeamEntity? = getFavoriteTeam(userId)
