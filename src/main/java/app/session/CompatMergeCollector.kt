package app.session

import app.compose.text.asMergeFlow
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CompatMergeCollector(private val observer: AppBackendCompatObserver) {
    suspend operator fun invoke() {
        val flows = arrayOf(
            observer.appBackendInterceptor.compatFlow,
            observer.backendConfig.statusFlow
        )
        // Every item from either source is re-emitted to observer.events, and collection suspends
        // the caller.
        flows.asMergeFlow()
            .onEach(observer.events::emit)
            .collect()
    }
}
