package app.dfu

import app.sync7.FirmwareFinished
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run by DfuCountdownTimer when the update has not finished in time: the update is published as
 * finished (no longer running), before the screen shows the Bluetooth error.
 */
class DfuTimeoutCoroutine(
    private val viewModel: DfuViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form DfuCountdownTimer builds it with; the continuation is not used. */
    constructor(viewModel: DfuViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dfuUseCase.dfuState.value = FirmwareFinished.INSTANCE
    }
}
