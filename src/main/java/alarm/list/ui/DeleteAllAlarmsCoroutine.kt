package alarm.list.ui

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on scaffoldState until e() returns, inside the launching scope.
 */
class DeleteAllAlarmsCoroutine(private val scaffoldState: k4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.e()
    }
}
