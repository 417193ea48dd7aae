package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import app.ble.TransformingFlow

class DailyStepsLoadAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val interactor = viewModel.dailyStepsSource
        // Merges the week's step logs with a new reading after each steps sync into one stream. Each value
        // from either source is handed to StepsListCollector.
        merge(
            flow { emit(interactor.computeWeekRange()) },
            TransformingFlow(interactor.repository.syncCompletedFlow, interactor, 6) as Flow<Any?>
        )
            .onEach(StepsListCollector(viewModel, null) as suspend (Any?) -> Unit)
            .collect()
    }
}
