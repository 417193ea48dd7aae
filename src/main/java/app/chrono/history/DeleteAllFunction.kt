/*
 * Bound function reference to the view model's deleteAll. Invoking it launches
 * DeleteAllChronosAction in the view model's viewModelScope on the view model's dispatcher, so the
 * deletion does not run on the caller's thread and is cancelled together with that scope.
 */
package app.chrono.history

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllFunction(chronoHistoryViewModel: ChronoHistoryViewModel) : FunctionReferenceImpl(
    0,
    chronoHistoryViewModel,
    ChronoHistoryViewModel::class.java,
    "deleteAll",
    "deleteAll()V",
    0
), Function0<Unit> {

    override fun invoke() {
        val chronoHistoryViewModel = this.receiver as ChronoHistoryViewModel
        val scope: CoroutineScope = chronoHistoryViewModel.viewModelScope
        val action = DeleteAllChronosAction(chronoHistoryViewModel, null)
        scope.launch(chronoHistoryViewModel.dispatcher, block = action)
    }
}
