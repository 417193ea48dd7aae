package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.compose.text.f1_2
import kotlinx.coroutines.CoroutineScope

class AlarmListCollector(
    private val viewModel: AlarmListViewModel
) {

    suspend fun collect(scope: CoroutineScope) {
        // Each call takes the previous result as its input, so the stages run in this order.
        val built = viewModel.getWatchListUseCase()
        val merged1 = f1_2.s0(UpdateAlarmList(viewModel, null), built)
        val merged2 = f1_2.H0(merged1, UpdateWatchList(0, viewModel, null))
        val merged3 = f1_2.H0(merged2, UpdateWatchList(1, viewModel, null))
        val merged4 = f1_2.H0(merged3, UpdateWatchList(2, viewModel, null))
        val loaded = f1_2.s0(AlarmLoadingFlow(viewModel, null), merged4)
        f1_2.v(loaded)
    }
}
