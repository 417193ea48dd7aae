package flow.dispatch

import android.content.Context
import android.text.format.DateUtils
import activitylist.ui.ActivityListUiState
import app.auth.RemoteServiceProvider
import app.sync7.WeekStepsCalculator
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import chrono.ChronoLog
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import garvotix.ChronosWidgetUIState
import garvotix.ChronosWidgetViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.sync.screenWatch

/**
 * One collector for many flow steps: tag picks what emit does with each value, downstream receives
 * the result and owner is the object the step belongs to (a worker, a view model, a repository...).
 *
 * Tags in use: 2, 3, 4, 6-12, 16, 17 and 20-29 (TransformingFlow, IndexedTransformFlow, PageLoadJob),
 * and [TAG_SERVICE_STATUS] for the two-argument form.
 * - 3: the stored backend host of a RemoteServiceProvider; while storage holds none, its fixed
 *   baseUrl is emitted instead (the API client builders downstream need a non-null host).
 * - 9: owner is the WeekStepsCalculator: each value (a finished steps sync) becomes the week's step logs.
 * - 16: owner is the DfuDevModeViewModel: of the connected watches, the screen's (its watchId, the
 *   serial number) goes on.
 * - 11: the activity list's summaries go into the ActivityListViewModel (through its filter), then on.
 * - 17: terminal step of the Chrono widget: downstream is the ChronosWidgetViewModel, owner the
 *   Context; the latest log (or null) goes into the widget's ui state.
 * - 28: owner is the PasswordWorker: only the watch's password status frames (frame type
 *   GET_PASSWORD_STATUS) go on.
 * - [TAG_SERVICE_STATUS]: terminal step with a service and its device session; values are consumed.
 * - every other tag hands the value on unchanged.
 */
class CaseFlowCollector(
    @JvmField val tag: Int,
    @JvmField val downstream: Any?,
    @JvmField val owner: Any?,
) : FlowCollector<Any?> {

    /** Terminal form: the service and session the collected status belongs to. */
    constructor(service: Any?, session: Any?) : this(TAG_SERVICE_STATUS, service, session)

    @Suppress("UNCHECKED_CAST")
    private val next: FlowCollector<Any?>
        get() = downstream as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        when (tag) {
            3 -> next.emit((value as String?) ?: (owner as RemoteServiceProvider).baseUrl)
            // After each steps sync the week's step logs are read again for the daily steps screen.
            9 -> next.emit((owner as WeekStepsCalculator).computeWeekRange())
            16 -> (owner as app.device2.DfuDevModeViewModel).screenWatch(value)?.let { next.emit(it) }
            11 -> showActivities(owner as ActivityListViewModel, value as List<*>)
            17 -> showLatestLog(downstream as ChronosWidgetViewModel, owner as Context, value as ChronoLog?)
            28 -> if ((value as ByteArray).firstOrNull() == CommandsOpCodeCtrl.GET_PASSWORD_STATUS.opCode) next.emit(value)
            TAG_SERVICE_STATUS -> Unit
            else -> next.emit(value)
        }
    }

    /** A toggle flowing through this collector is handed on like any other value. */
    suspend fun onToggle(enabled: Boolean) {
        emit(enabled)
    }

    private suspend fun showActivities(viewModel: ActivityListViewModel, activities: List<*>) {
        viewModel.activities = activities as List<Any?>
        viewModel.setFilter((viewModel.stateFlow.value as ActivityListUiState).filter)
        next.emit(activities)
    }

    private fun showLatestLog(viewModel: ChronosWidgetViewModel, context: Context, log: ChronoLog?) {
        val current = viewModel.uiState.value
        val dateTime = log?.dateTime?.let {
            DateUtils.formatDateTime(
                context,
                it.millis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME,
            )
        } ?: ""
        viewModel.uiState.value = ChronosWidgetUIState(
            current.state,
            current.isSelected,
            log,
            dateTime,
            log == null,
        )
    }

    companion object {
        /** Tag of the two-argument (service, session) form; no TransformingFlow case uses it. */
        const val TAG_SERVICE_STATUS = 0
    }
}
