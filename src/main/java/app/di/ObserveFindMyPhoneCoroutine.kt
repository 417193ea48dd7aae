/*
 * Suspends while collecting the find-my-phone observer's phoneConfiguration.scope flow with an
 * EventCollector built from that observer and 5.
 */
package app.di

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.FenbetiaApplication

internal class ObserveFindMyPhoneCoroutine(
    private val application: FenbetiaApplication,
) {

    suspend fun observe() {
        val observer = application.findMyPhoneObserver
        observer.phoneConfiguration.scope.collect(EventCollector(observer, 5))
    }
}
