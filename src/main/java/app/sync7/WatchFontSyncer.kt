/*
 * Provides a shared StateFlow of WatchState lists mapped by WatchListMapper from
 * watchManager.allWatches. The flow is cached and rebuilt only when a cached state's name no
 * longer matches its watch's observeDistance value.
 */
package app.sync7

import app.repository.UserAccountRepository
import app.ble2.FenbetiaBleService as TogBleManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.alarm2.WatchState

class WatchFontSyncer(
    private val watchManager: TogBleManager,
    val userAccountRepository: UserAccountRepository,
    val setFontUseCase: SetFontUseCase,
    val scope: CoroutineDispatcher,
) {
    private var cachedWatchFonts: StateFlow<List<WatchState>?>? = null

    suspend fun syncFonts(): StateFlow<List<WatchState>?> {
        // rozhoduje výsledek pro kterýkoli uložený stav
        var watchesPendingFontUpdate = false
        cachedWatchFonts?.value?.forEach { ws ->
            watchesPendingFontUpdate = watchesPendingFontUpdate || watchManager.allWatches.value.find {
                it.getMacAddress() == ws.macAddress && it.observeDistance().first() != ws.name.first()
            } != null
        }

        if (cachedWatchFonts == null || watchesPendingFontUpdate) {
            val watchStates = watchManager.allWatches.map { watches ->
                WatchListMapper(this, watches).map()
            }
            val coroutineScope = CoroutineScope(scope)
            // Upstream mapping stops 5 s after the last subscriber leaves.
            val started = SharingStarted.WhileSubscribed(5000)
            val initialWatches = watchManager.allWatches.value
            // The initial list is mapped on the given dispatcher so the StateFlow holds a value
            // before the first upstream emission.
            val initialStates = withContext(scope) {
                WatchListMapper(this@WatchFontSyncer, initialWatches).map()
            }
            cachedWatchFonts = watchStates.stateIn(coroutineScope, started, initialStates)
        }

        // This is non-null here because the branch above assigns the cache whenever it was null.
        return cachedWatchFonts!!
    }
}
