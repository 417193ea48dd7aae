/*
 * Calls signInWithToken with the watch ID on the settings repository, then subscribes the alarm
 * repository. The class wraps the same call as a suspend block that takes a CoroutineScope and
 * ignores it.
 */
package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchWatchDataCoroutine(viewModel: MyWatchViewModel, watchId: String) {
    // subscribe is called only after this suspend call returns.
    viewModel.settingsRepository.signInWithToken(watchId)
    viewModel.alarmRepository.subscribe()
}

/** The launched form of [fetchWatchDataCoroutine] (WatchConnectionChecker's): the trailing continuation is unused. */
class FetchWatchDataCoroutine(
    private val viewModel: MyWatchViewModel,
    private val watchId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchWatchDataCoroutine(viewModel, watchId)
}
