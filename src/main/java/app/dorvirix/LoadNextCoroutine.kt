/*
 * A coroutine body that shifts the view model's graph range one step forward when launched.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import kotlinx.coroutines.CoroutineScope

class LoadNextCoroutine(
    private val viewModel: DorviRixViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.moveGraphRange(1)
    }
}
