package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the restore from the view model's restore source.
 *
 */
class ReadyAwaiter(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This makes a single startRestore call and returns when that call returns.
        viewModel.restoreSource.startRestore(true, false, false)
    }

}
