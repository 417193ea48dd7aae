/*
 * Keeps one watch in step with a followed NBA live game. The followed game id and the serial of
 * the following watch are read from secure storage on each call, so lookups act on whatever those
 * keys hold at that moment. refreshFollowedGame fetches or generates stats, may push a status
 * change to the watch, then hands them to sendStatistics, which publishes them on activeGame,
 * sends them to the watch and ends the game once its status is over. The collector for a
 * reconnected watch runs as syncJob inside gameFlow, with logger receiving its failures.
 */
package app.ble2

import android.content.Context
import app.repository.UserAccountRepository
import app.device.DeviceSession
import app.logging.TogLogger
import app.nba.parcel.NbaGameLiveStats
import app.nba.parcel.NbaTeamLiveStats
import app.prefs.PreferenceStore
import app.receiver.FakeGameCounter
import app.sorting.WatchComparator
import app.sync.FavoriteTeamSyncer
import app.storage.SecureStorageHolder
import com.fenbetia.chronosnba.data.remote.network.enumeration.NbaKeys
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.random.Random

class NbaWatchSync(
    context: Context,
    internal val nbaRepository: FavoriteTeamSyncer,
    internal val settings: SecureStorageHolder,
    private val watchManager: FenbetiaBleService,
    private val userAccountRepository: UserAccountRepository,
    internal val scope: CoroutineDispatcher,
) {
    /**
     * Holds the collector launched by restoreLiveGame; null before any launch or after
     * cancelSyncIfMatching cleared it.
     */
    internal var syncJob: Job? = null

    /**
     * Built from the dispatcher alone, so CoroutineScope adds its own Job; work launched here
     * keeps running after the launching call returns.
     */
    internal val gameFlow = CoroutineScope(scope)

    /** Logs what fails in the work launched on [gameFlow], so one failed sync does not crash. */
    internal val logger = CoroutineExceptionHandler { _, throwable ->
        TogLogger.logWarn(TogPrivacy.N, "Nba live game. Sync exception. ${throwable.message}")
    }

    /**
     * count starts at zero and grows by one per generated game, so only the first generated game
     * gets CREATED; lastGame keeps the latest one.
     */
    internal val fakeGameCounter = FakeGameCounter(5)
    internal val activeGame = MutableStateFlow<NbaGameLiveStats?>(null)
    val activeGameFlow = activeGame.asStateFlow()

    /**
     * Candidates are watches whose first observeCalories value is true and whose resetDevice()
     * result has NBA support, in allWatches order. The first candidate whose first
     * observeDeviceInfo value is true wins; otherwise WatchComparator orders them and the first is
     * taken, or null when there are none.
     */
    suspend fun findNbaWatch(): DeviceSession? {
        val sessionsWithNbaSupport = mutableListOf<DeviceSession>()
        val sessions = watchManager.allWatches.value
        for (sessionData in sessions) {
            val isRegistered = sessionData.observeCalories().first() == true
            if (isRegistered && sessionData.resetDevice().hasNbaSupport) {
                sessionsWithNbaSupport.add(sessionData)
            }
        }

        for (sessionData in sessionsWithNbaSupport) {
            val isConnected = sessionData.observeDeviceInfo().first() == true
            if (isConnected) {
                return sessionData
            }
        }

        return sessionsWithNbaSupport.sortedWith(WatchComparator(this, 3)).firstOrNull()
    }

    @JvmName("endNbaGame")
    suspend fun endNbaGame(status: GameStatus, force: Boolean): Result<Unit> {
        // force skips the game-over check; with an in-progress status and force false, nothing is
        // ended and a failure is returned.
        if (!force && !status.gameOver()) {
            return Result.failure(IllegalStateException("Game is not over. Please check game state!"))
        }

        // The endNbaGameObservation result is mapped to Unit on the dispatcher; a failure is
        // logged and passed back unchanged.
        val result = withContext(scope) {
            endNbaGameObservation(
                status
            ).map { }
        }

        result.exceptionOrNull()?.let {
            TogLogger.logWarn(TogPrivacy.N,"Nba live game. End Nba game exception. ${it.message }")
        }

        return result
    }

    /**
     * After [watch] reconnects, follows the stored live game on it again when it is the watch that
     * followed that game. Nothing happens for another watch or when no game is followed.
     */
    suspend fun restoreLiveGame(watch: DeviceSession) {
        val followedSerial = PreferenceStore.getString(settings.secureStorage, NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION)
        val gameId = PreferenceStore.getString(settings.secureStorage, NbaKeys.FOLLOWED_NBA_GAME_ID)
        // Both keys must be stored and the serial must match this watch; otherwise syncJob is left
        // untouched.
        if (followedSerial == null || gameId == null || followedSerial != watch.serialNumber) {
            return
        }
        TogLogger.logInfo(TogPrivacy.N, "Nba live game. Restore the followed game on ${watch.serialNumber}")
        // Only one collector runs: the one of the previous connection is replaced.
        syncJob?.cancel()
        // logger receives anything the collector throws, so the failure does not reach the caller.
        syncJob = gameFlow.launch(logger) { GameFollowCollector(watch, this@NbaWatchSync).invoke() }
    }

    /** Stops forwarding the live game when [watch], the watch that follows it, disconnects. */
    fun cancelSyncIfMatching(watch: DeviceSession) {
        val followedSerial = PreferenceStore.getString(settings.secureStorage, NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION)
        // A disconnect of any other watch leaves the job running; clearing syncJob lets
        // restoreLiveGame start a fresh one later.
        if (followedSerial != null && followedSerial == watch.serialNumber) {
            syncJob?.cancel()
            syncJob = null
        }
    }

    fun findFollowedWatch(): DeviceSession? {
        // No stored serial, or no watch in allWatches with it, gives null; the first match wins.
        val serialNumber = PreferenceStore.getString(settings.secureStorage, NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION) ?: return null
        for (sessionData in watchManager.allWatches.value) {
            if (sessionData.serialNumber == serialNumber) {
                return sessionData
            }
        }
        return null
    }

    /**
     * Follows the game with this id on the watch: its live stats are fetched, then it is followed
     * with its status and its two teams. A failed fetch follows nothing.
     */
    suspend fun followGame(gameId: String) = followGameFromTeam(gameId)

    @JvmName("followNbaGame")
    suspend fun followNbaGame(
        gameId: String,
        status: GameStatus,
        homeTeamId: String,
        awayTeamId: String
    ): Result<Unit> {
        if (status.gameOver()) {
            return Result.failure(IllegalStateException("Game is over!"))
        }

        // The observer runs on the dispatcher with the status, both team ids and the game id; its
        // failure is logged and returned.
        val result = withContext(scope) {
            NbaLiveGameObserver(
                this@NbaWatchSync,
                status,
                homeTeamId, awayTeamId, gameId
            ).invoke()
        }

        result.exceptionOrNull()?.let {
            TogLogger.logWarn(TogPrivacy.N,"Nba live game. Nba game followed exception. ${it.message }")
        }

        return result
    }

    /**
     * Returns null when no game id is stored or the fetch fails; otherwise returns the game even
     * if sending it to the watch failed.
     */
    suspend fun refreshFollowedGame(): NbaGameLiveStats? {
        val gameId = PreferenceStore.getString(settings.secureStorage, NbaKeys.FOLLOWED_NBA_GAME_ID)
            ?: return null

        // Fake game
        val game = if (gameId == "FAKE_GAME_ID") {
            // Values are random: the first int 0 to 12, team ints 0 to 99, floats from 0 up to but
            // not including 100, and a new UUID id on each call.
            val gameCount = fakeGameCounter.count
            val random = Random.Default
            val fakeGame = NbaGameLiveStats(
                UUID.randomUUID().toString(),
                if (gameCount == 0) GameStatus.CREATED else GameStatus.IN_PROGRESS,
                random.nextInt(13),
                "",
                NbaTeamLiveStats(
                    "AND",
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextFloat() * 100f,
                    random.nextFloat() * 100f,
                    random.nextFloat() * 100f,
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextInt(0, 100)
                ),
                NbaTeamLiveStats(
                    "iOS",
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextFloat() * 100f,
                    random.nextFloat() * 100f,
                    random.nextFloat() * 100f,
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextInt(0, 100),
                    random.nextInt(0, 100)
                ),
                0
            )
            fakeGameCounter.lastGame = fakeGame
            fakeGameCounter.count++
            fakeGame
        } else {
            nbaRepository.fetchTeamDetail(gameId).getOrNull()
        } ?: return null

        // activeGame still holds the previous refresh because sendStatistics below replaces it, so
        // this check must stay before that call. A first refresh with no previous game sends no
        // status.
        val previousGame = activeGame.value
        if (previousGame != null && previousGame.status.gameScheduled() && game.status.gameInProgress()) {
            // Update linked watch game status
            val linkedWatch = findFollowedWatch()
            if (linkedWatch != null) {
                // Uses the current observeCalories value; the status is not sent when it is not true.
                if (linkedWatch.observeCalories().first() == true) {
                    linkedWatch.getHeartRateConfig()?.saveGameStatus(game.status, game.homeTeam.alias, game.awayTeam.alias)
                }
            }
        }

        sendStatistics(game)

        return game
    }

    /**
     * activeGame is set before any send, so observers get the stats even when no watch follows the
     * game. A failure is returned when the followed watch is absent from allWatches or
     * getHeartRateConfig gives null.
     */
    @JvmName("sendStatistics")
    suspend fun sendStatistics(stats: NbaGameLiveStats): Result<Unit> {
        // Set stats to the live flow
        activeGame.value = stats

        // Send statistic to the watch
        val sessionData = findFollowedWatch()
        val heartRateConfig = sessionData?.getHeartRateConfig()
        val result: Result<Unit> = if (sessionData != null && heartRateConfig != null) {
            val sendResult = heartRateConfig.saveLiveStats(stats) as Result<Unit>

            // Game ended
            if (stats.status.gameOver()) {
                // With force false the check passes because the status is over; this call's result
                // is logged inside endNbaGame and not merged into the returned one.
                endNbaGame(stats.status, false)
            }
            sendResult
        } else {
            Result.failure(Exception("Statistic did not send to the watch."))
        }

        result.exceptionOrNull()?.let {
            TogLogger.logWarn(TogPrivacy.N,"Nba live game. Sending stats exception. ${it.message }")
        }

        return result
    }
}
