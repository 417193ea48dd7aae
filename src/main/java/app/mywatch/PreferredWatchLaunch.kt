package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * [preferredWatchCoroutine] in the form the hub's "set as favourite" action launches: this watch
 * becomes the preferred one, the others are marked not preferred.
 */
internal class PreferredWatchCoroutine(
    private val viewModel: MyWatchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preferredWatchCoroutine(viewModel)
}
