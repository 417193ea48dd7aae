/*
 * Suspending block that combines the view model's remote dismissed and shown flows and runs each
 * pair through a release-note check. It feeds each result to the view model's collector with kind
 * 0, and stays suspended while the combined flow is active.
 */
package app.dfu2

import app.releasenote2.ReleaseNoteCheck
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FirmwareFlowCollectCoroutine(private val viewModel: DfuSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: DfuSettingsViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val firmwareReleaseNotesLog = viewModel.remoteState
        // combine waits until both flows have emitted once, then re-runs the check on every new
        // value from either. The check receives the raw continuation, so it may return directly or
        // suspend.
        combine(
                firmwareReleaseNotesLog.dismissedState,
                firmwareReleaseNotesLog.shownState,
                { dismissed: Any?, shown: Any? ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> ReleaseNoteCheck(0, null).invoke(dismissed, shown, c) }
                }
            ).collect(DfuSettingsFlowCollector(viewModel, 0))
    }
}
