/*
 * Bound function reference to the view model's one-argument delete. Invoking it launches
 * ChannelSender with the view model and the given entry in viewModelScope; no dispatcher is
 * passed, so the scope's own context is used.
 */
package app.chrono.history

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class DeleteChronoFunction(chronoHistoryViewModel: ChronoHistoryViewModel) : FunctionReferenceImpl(
    1,
    chronoHistoryViewModel,
    ChronoHistoryViewModel::class.java,
    "delete",
    "delete(Lcom/fenbetia/chronosnba/presentation/feature/chrono/history/ChronoLogUI;)V",
    0
), Function1<ChronoLogUi, Unit> {

    override fun invoke(chronoLogUi: ChronoLogUi) {
        val chronoHistoryViewModel = this.receiver as ChronoHistoryViewModel
        chronoHistoryViewModel.viewModelScope.launch(block = ChannelSender(chronoHistoryViewModel, chronoLogUi, null))
    }
}
