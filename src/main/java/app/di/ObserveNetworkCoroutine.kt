/*
 * Feeds the network observer's connectivity flow, serverAvailable turned into a flow, and a
 * SyncScheduler built with mode 1 into FlowUtils.combine, then collects the combined flow for as
 * long as it runs.
 */
package app.di

import app.compose.text.FlowUtils
import app.sync7.SyncScheduler
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import kotlinx.coroutines.flow.collect

internal class ObserveNetworkCoroutine(
    private val application: FenbetiaApplication,
) {

    suspend fun observe() {
        // The cast throws ClassCastException if networkObserver isn't a
        // NetworkAvailabilityObserver.
        val connectivityFlow = (application.networkObserver as NetworkAvailabilityObserver).connectivityFlow
        val serverAvailableFlow = application.backendAvailabilityInterceptor.serverAvailable
        val combine = FlowUtils.combine<Any?, Any?, Any?>(
            connectivityFlow,
            FlowUtils.asFlow(serverAvailableFlow),
            SyncScheduler(application, null, 1)
        )
        combine.collect()
    }
}
