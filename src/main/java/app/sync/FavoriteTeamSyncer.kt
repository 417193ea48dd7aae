/*
 * Keeps a user's favourite NBA team consistent across the local Room tables, the synced
 * NBA_PREFERENCES collection, push tags and watch tiles, and also passes several NBA API reads
 * through. Local writes go through saveFavoriteTeam. saveAndSyncFavoriteTeam adds the collection
 * sync and push tags, then calls prefetchFavoriteTeam, which reads the stored favourite's games
 * and hands them to syncTiles. fetch pulls the remote collection, keeps its newest record, and
 * then refreshes the team list whatever that sync returned. syncTeamCollection goes the other way,
 * sending the stored favourite to handleUpdateResponse as the only document.
 */
package app.sync

import app.auth2.ApiService
import app.ble2.FenbetiaBleService
import app.data.QueryCallable
import app.data.entity.FavoriteTeamEntity
import app.data.entity.TeamEntity
import app.data.query.TeamDao
import app.data.query.TransactionCallable
import app.database.ResultUtils
import kotlinx.coroutines.CoroutineDispatcher
import app.logging.TogLogger
import app.migration2.SyncManager
import app.nba.mapper.entityToSummary
import app.network.ErrorResult
import app.network.SuccessResult
import app.nba.parcel.FavoriteTeam
import app.nba.parcel.NbaTeam
import app.nba.parcel.NbaTiles
import app.nba.parcel.NbaGameLiveStats
import app.nba.parcel.NbaSchedules
import app.nba.parcel.NbaStandings
import app.nba.parcel.NbaTeamStats
import app.sync.entity.CollectionUpdateEntity
import app.storage.SecureStorageHolder
import app.sync5.SyncClient
import app.zip.CoroutineLauncher
import com.bumptech.glide.d.c1
import com.fenbetia.chronosnba.data.remote.network.enumeration.Nba
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.convert
import com.fenbetia.chronosnba.data.sync.webservice.model.convertModel
import com.fenbetia.chronosnba.data.remote.network.model.nba.convert
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.internal.Y
import app.ui.screens.ScreenComposables
import app.repository.UserAccountRepository
import androidx.room.CoroutinesRoom

/**
 * Every lookup is scoped by userAccountRepository.getUserOid(), read afresh on each call.
 * webService and documentRepository are also handed to BaseSettingRepository.
 */
class FavoriteTeamSyncer(
    val syncManager: SyncManager,
    val userAccountRepository: UserAccountRepository,
    private val apiService: ApiService,
    @JvmField
    val nbaDao: TeamDao,
    documentRepository: CollectionSyncRepository,
    private val webService: SyncClient,
    private val preferences: SecureStorageHolder,
    val pushTagsRepository: PushTagRepository,
    val watchManager: FenbetiaBleService,
    val dispatcher: CoroutineDispatcher
) : BaseSettingRepository(webService, documentRepository), Fetchable {

    /** The NBA API service the team schedules are read through. */
    fun getTeamRepository(): ApiService = apiService

    /**
     * In the shown code, prefetchFavoriteTeam is the only caller, and it already runs inside its
     * own launch on the same dispatcher.
     */
    private suspend fun syncTiles(tiles: NbaTiles) {
        CoroutineLauncher.launchOn(dispatcher) {
            // The favourite team's last and next games go to each NBA watch (see filterNbaWatchTypes).
            filterNbaWatchTypes(tiles)
        }
    }

    /**
     * The local save comes first, so prefetchFavoriteTeam, which reads the favourite back from
     * nbaDao, sees the new team.
     */
    suspend fun saveAndSyncFavoriteTeam(favoriteTeam: FavoriteTeam) {
        saveFavoriteTeam(favoriteTeam)
        ScreenComposables.syncCollection(
            syncManager,
            SyncCollectionName.NBA_PREFERENCES,
            favoriteTeam.favoriteId
        )
        // The NBA tags are deleted before the new FAVORITE_TEAM tag is added, so the delete cannot
        // remove the tag just added.
        pushTagsRepository.deletePushTags("NBA")
        pushTagsRepository.addPushTags(
            "NBA",
            "FAVORITE_TEAM",
            favoriteTeam.teamId
        )
        prefetchFavoriteTeam()
    }

    /**
     * The returned Result reflects only the team-list refresh: a failed collection sync is logged
     * and reported, but it does not change the return value.
     */
    override suspend fun fetch(): Result<Boolean> {
        val userOid = userAccountRepository.getUserOid()
        val result = webService.syncCollection<com.fenbetia.chronosnba.data.sync.webservice.model.FavoriteTeamModel>(SyncCollectionName.NBA_PREFERENCES, userOid)
        when (result) {
            is SuccessResult -> {
                // The record with the largest timestamp wins. For timestamps 100, 300 and 200 the
                // sorted order is 100, 200, 300, so 300 is kept. A null or empty list saves
                // nothing.
                val model = result.value?.sortedBy { it.timestamp }?.lastOrNull()
                model?.run {
                    saveFavoriteTeam(convert())
                    // The flag is set only when a remote favourite was actually saved.
                    preferences.storage.putBoolean(
                        Nba.SHOULD_ASK_NOTIFICATION_PERMISSION_FOR_NBA,
                        true
                    )
                }
            }

            is ErrorResult -> {
                // There is no early return on this branch, so the teams are still loaded below.
                TogLogger.e(TogPrivacy.P, "message = ${result.message}; code = ${result.code}", result.cause)
                ResultUtils.reportException(Exception(result.message))
            }
        }

        val teams = loadAndSaveTeams()
        // For example, 30 teams give success(true) and an empty list gives success(false). A
        // failed load stays a failure carrying the same exception.
        return teams.map { it.isNotEmpty() }
    }

    /**
     * Returns null when the user has no favourite, when the favourite has no teamId, or when that
     * team is not in the team table.
     */
    suspend fun fetchFavoriteTeam(): NbaTeam? {
        val favoriteTeamResult = nbaDao.getFavoriteTeam(
            userId = userAccountRepository.getUserOid()
        )

        val favoriteTeam = favoriteTeamResult ?: return null
        val teamResult = nbaDao.getTeam(favoriteTeam.teamId ?: return null) ?: return null

        return teamResult.entityToSummary()
    }

    suspend fun fetchTeamDetail(teamId: String): Result<NbaGameLiveStats> = Y {
        apiService.getLiveStats(teamId)
    }.c1 {
        it.convert()
    }

    suspend fun fetchTeamRoster(teamId: String): Result<NbaSchedules> = Y {
        apiService.getTeamRoster(teamId)
    }.c1 {
        it.convert()
    }

    @JvmName("fetchAllTeams")
    suspend fun fetchAllTeams(): Result<NbaStandings> = Y {
        apiService.getStandings()
    }.c1 {
        it.convert()
    }

    @JvmName("fetchTeamPlayers")
    suspend fun fetchTeamPlayers(teamId: String): Result<NbaTeamStats> = Y {
        apiService.getTeamPlayers(teamId)
    }.c1 {
        it.convert()
    }

    suspend fun fetchTeamGames(teamId: String): Result<NbaTiles> = Y {
        apiService.getTeamGames(teamId)
    }.c1 {
        it.convert()
    }

    /**
     * Despite the name, the data is read through apiService.getAllTeams(), not from nbaDao.
     */
    @JvmName("loadTeamsFromCache")
    suspend fun loadTeamsFromCache() = Y {
        apiService.getAllTeams()
    }.c1 {
        it.convert()
    }

    /**
     * The favourite team's tiles from the backend; empty tiles when no favourite is stored or the
     * backend call fails.
     */
    private suspend fun fetchTiles(userAccountRepository: UserAccountRepository, nbaDao: TeamDao): NbaTiles {
        val favorite = nbaDao.getFavoriteTeam(userId = userAccountRepository.getUserOid()) ?: return NbaTiles()
        val teamId = favorite.teamId ?: return NbaTiles()
        return fetchTeamGames(teamId).getOrElse { NbaTiles() }
    }

    suspend fun prefetchFavoriteTeam() {
        CoroutineLauncher.launchOn(dispatcher) {
            // When there is no favourite or the request fails, empty NbaTiles are still passed to
            // syncTiles.
            val tiles = fetchTiles(
                userAccountRepository = userAccountRepository,
                nbaDao = nbaDao
            )
            syncTiles(tiles = tiles)
        }
    }

    @JvmName("loadAndSaveTeams")
    suspend fun loadAndSaveTeams(): Result<List<NbaTeam>> {
        val result = loadTeamsFromCache()
        // Teams are stored only on success, and the result is returned unchanged in both cases.
        result.getOrNull()?.let { saveTeams(teams = it) }
        return result
    }

    suspend fun saveTeams(teams: List<NbaTeam>) {
        // A null name or city is stored as an empty string. Each team is written by its own
        // execute call, so a failure partway through leaves the earlier teams saved.
        teams.map { apiTeam ->
            TeamEntity(
                id = apiTeam.id,
                name = apiTeam.name ?: "",
                city = apiTeam.city ?: "",
                abbreviation = apiTeam.abbreviation
            ).apply {
                // The true argument makes Room run this write inside a transaction.
                CoroutinesRoom.execute(nbaDao.database, true, QueryCallable(18, nbaDao, this))
            }
        }
    }

    suspend fun saveFavoriteTeam(favoriteTeam: FavoriteTeam) {
        // A user has one favourite team (the DAO reads one): the user's previous record goes first.
        CoroutinesRoom.execute(nbaDao.database, true, TransactionCallable(nbaDao, FavoriteTeamEntity(favoriteTeam.favoriteId, favoriteTeam.userId, "", 0L), 1))
        // This call runs only after the first transaction has completed, and it carries the real
        // teamId and timestamp. The first call carried only the favouriteId and userId.
        CoroutinesRoom.execute(
            nbaDao.database, true,
            TransactionCallable(
                nbaDao,
                FavoriteTeamEntity(
                    favoriteId = favoriteTeam.favoriteId,
                    userId = favoriteTeam.userId,
                    teamId = favoriteTeam.teamId,
                    timestamp = favoriteTeam.timestamp
                ),
                0
            )
        )
    }

    public suspend fun syncTeamCollection(collection: CollectionUpdateEntity): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.P, "syncCollection $collection")
        val userId = userAccountRepository.getUserOid()
        // With no stored favourite, the method returns success without calling
        // handleUpdateResponse.
        return nbaDao.getFavoriteTeam(
            userId = userId
        )?.let {
            FavoriteTeam(it.favoriteId, it.userId, it.teamId, it.timestamp)
        }?.convertModel()?.let {
            handleUpdateResponse(
                updateEntity = collection,
                documents = listOf(it),
                localOid = userId
            )
        } ?: Result.success(Unit)
    }
}
