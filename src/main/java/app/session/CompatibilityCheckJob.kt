package app.session

import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import kotlinx.coroutines.CoroutineScope

/**
 * The backend-compatibility check AppBackendCompatObserver launches: asks the backend for the
 * app's status, then stores the check date (see [SaveLastCheckDate]).
 */
class CompatibilityCheckJob(private val observer: AppBackendCompatObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveLastCheckDate(observer)()
    }
}
