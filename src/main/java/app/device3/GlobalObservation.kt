/*
 * Keeps one observation running per known watch for as long as the calling coroutine lives. It
 * merges the paired and pending watch lists and hands the result to WatchListUpdater; failures are
 * logged, not rethrown.
 */
package app.device3

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

class GlobalObservation(private val observer: WatchObserver) {
    suspend fun run() {
        try {
            // combine waits until both flows have emitted. For paired [A] and pending [(B, x)] it
            // passes [A, B], and mapLatest cancels an unfinished update when a newer list arrives.
            observer.watchManager
                .allWatches
                .combine(
                    observer.watchManager.pendingWatches
                ) { paired, pending -> paired + pending.map { it.first } }
                .mapLatest(WatchListUpdater(observer)::update)
                .catch { throwable ->
                    SettingsErrorHandler(
                        observer
                    ).handle(throwable)
                }
                .collect()

        } catch (
            e: Exception
        ) {
            if (e is CancellationException) {
                // Cancellation ends the observation silently
                return
            } else {
                TogLogger.logError(TogPrivacy.N, "Global WatchObservation stopped: do not propagate", e)
            }
        }
    }
}
