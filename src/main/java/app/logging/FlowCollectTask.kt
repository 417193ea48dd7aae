/*
 * Drains a flow into a ForegroundCollector built from the stored work manager, the success and
 * error callbacks, and the verbose flag.
 */
package app.logging

import androidx.work.WorkManager as d0_2
import kotlinx.coroutines.flow.Flow

internal class FlowCollectTask(
    private val flow: Flow<*>,
    private val verbose: Boolean,
    private val scope: d0_2,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) {
    internal suspend fun run() {
        val collector = ForegroundCollector(
            scope,
            onSuccess,
            onError,
            verbose,
        )
        // Suspends until the flow completes or throws.
        flow.collect(collector)
    }
}
