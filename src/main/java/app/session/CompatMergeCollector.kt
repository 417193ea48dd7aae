/*
 * Forwards every status update from the backend interceptor and the app status checker into the
 * observer's events flow, interleaved in arrival order.
 */
package app.session

import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class CompatMergeCollector(private val observer: AppBackendCompatObserver) {
    suspend operator fun invoke() {
        val flows = arrayOf<Flow<Any?>>(
            observer.appBackendInterceptor.statusFlow,
            observer.appStatusChecker.statusFlow
        )
        // collect() suspends until both merged flows complete, so this call runs for as long as
        // either source keeps emitting.
        merge(*flows)
            .onEach(observer.events::emit)
            .collect()
    }
}
