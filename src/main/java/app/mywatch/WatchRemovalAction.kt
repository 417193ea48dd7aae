package app.mywatch

import app.logging.TogLogger
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.coroutines.Continuation

/**
 * The step run on each result of a watch removal (ResetWatchAction) before the screen's collector
 * sees it: it logs the outcome for [watchId]. The removal itself and the dialogs are done elsewhere.
 * [continuation] is unused (the decompiled lambda's slot).
 */
internal class WatchRemovalAction(
    private val viewModel: MyWatchViewModel,
    private val watchId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    /** Does not suspend: it logs and returns at once (the form FlowKt.onEach calls). */
    override fun invoke(result: Any?, completion: Continuation<Unit>): Any? {
        val outcome = if ((result as? Result<*>)?.isSuccess == true) "removed" else "not removed: $result"
        TogLogger.logInfo(TogPrivacy.N, "Watch $watchId $outcome (${viewModel.watchId.watchId})")
        return Unit
    }
}
