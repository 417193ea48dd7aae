/*
 * Sends each new non-null alarm list held by the client to the watch, skipping any list that
 * arrives while the client is not ready.
 */
package app.obtaro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class AlarmStateCollector(
    private val client: AlarmWatchClient,
) {
    /**
     * Suspends for as long as the list flows, and a newer list cancels a send still running.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        client.alarmList
            .filterNotNull()
            .filter { client.isReady() }
            .flatMapLatest { list ->
                client.sendAlarmList(list)
                flowOf(Unit)
            }.collect()
    }
}
