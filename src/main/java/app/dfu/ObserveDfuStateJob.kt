/*
 * Drives the DFU screen state from the use case. If the stored success flag is set outside a
 * pairing flow, it jumps straight to FinishState. Otherwise it combines the watch's DFU state, the
 * upload progress and the use case's dfuState. Each triple goes through DfuStateReducer, and the
 * results are collected into the view model.
 */
package app.dfu

import androidx.lifecycle.viewModelScope
import app.compose.lambdas.EventCollector as ViewModelFlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.sync7.DfuStateReducer
import app.sync7.DfuReadyState
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class ObserveDfuStateJob(
    private val model: DfuViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        model: DfuViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(model)

    /**
     * The scope argument is unused; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        with(model) {
            val state = dfuUseCase
            if (state.secureStorage.getBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false) && !fromPairing) {
                updateState(FinishState)
                return
            }

            val useCase = dfuUseCase
            val device = watchId
            val deviceSet = useCase.watchManager.devices.value
            val device2 = deviceSet.firstOrNull { item ->
                val serialNumber = item.getSerialNumber()
                serialNumber == device
            }

            val firmwareInfo = device2?.getFirmwareInfo()
            // With no matching device or no firmware info, progress is a fixed 0.
            val useCaseDfuStateFlow = firmwareInfo?.progressState() as MutableStateFlow<Float>? ?: MutableStateFlow(0.0f)
            val reducer = DfuStateReducer(useCase, null)
            // suspendCoroutineUninterceptedOrReturn lets the reducer, which takes an explicit
            // continuation, either return a value at once or suspend and resume later.
            val combined = combine<com.fenbetia.chronosnba.presentation.model.DfuStateApp, Float, Any?, Any?>(
                useCase.getDfuState(device),
                useCaseDfuStateFlow,
                useCase.dfuState,
                { state, progress, firmware -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> reducer.invoke(state, progress, firmware, c) } }
            )

            // DfuReadyState is the value seen before the first combined result.
            val debounced = combined.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                DfuReadyState.instance
            )

            // Collecting a StateFlow never completes normally, so run stays suspended until its
            // coroutine is cancelled. WhileSubscribed keeps the combine running only while this
            // collector is active.
            debounced.collect(ViewModelFlowCollector(this, 11))
        }
    }
}
