package app.sync7

import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState
import app.alletro.AlleTroWorker.AlleTroState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream] depending on whether [target] is the transfer target of [transferChecker].
 * [kind] 0 maps a [AlleTroState] to a [FontTransferState], 1 forwards an Int (0 when [target] is not
 * the transfer target), any other kind forwards the result of the check itself.
 */
internal class StateMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transferChecker: SetFontUseCase,
    private val target: DeviceSession,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each value is checked against transferChecker when it is emitted. A transfer for a different
     * device then shows as READY, progress 0 or false.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, any value that is not a AlleTroState throws ClassCastException.
                val state = value as AlleTroState
                val mappedState = if (!transferChecker.isTransferActive(target)) {
                    FontTransferState.READY
                } else {
                    when (state) {
                        AlleTroState.INITIALIZING -> FontTransferState.INITIALIZING
                        AlleTroState.TRANSFERRING,
                        AlleTroState.BUSY,
                        AlleTroState.LOW_POWER -> FontTransferState.TRANSFERRING
                        AlleTroState.FINISHED -> FontTransferState.FINISHED
                        AlleTroState.DISCONNECTED -> FontTransferState.DISCONNECTED
                        AlleTroState.ERROR -> FontTransferState.ERROR
                        AlleTroState.READY -> FontTransferState.READY
                    }
                }
                downstream.emit(mappedState)
            }
            1 -> {
                // For example, progress 42 for another device's transfer is emitted as 0.
                val progress = value as Int
                downstream.emit(if (!transferChecker.isTransferActive(target)) 0 else progress)
            }
            else -> downstream.emit(transferChecker.isTransferActive(target))
        }
    }
}
