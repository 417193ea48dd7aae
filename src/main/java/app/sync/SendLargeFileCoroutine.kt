package app.sync

import app.device.DeviceSession
import app.device2.DfuDevModeViewModel
import app.device2.StartUploadCoroutine
import app.viewmodel.coroutines.FirmwareMetadata
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upload collector of the DFU dev mode's Start (ObserveUntilCoroutine collects the watch manager's
 * connected watches into it, kind 4): the first list that holds the screen's watch (the view model's
 * watchId, its serial number) sends it the picked [file] with its metadata (StartUploadCoroutine); later
 * lists start nothing more.
 */
class SendLargeFileCoroutine(
    private val kind: Int,
    private val viewModel: DfuDevModeViewModel,
    private val file: File,
    private val listener: FirmwareMetadata,
) : FlowCollector<Any?> {
    private var started = false

    override suspend fun emit(value: Any?) {
        if (started) return
        val device = viewModel.screenWatch(value) ?: return
        started = true
        StartUploadCoroutine(viewModel, device, file, listener)(CoroutineScope(currentCoroutineContext()))
    }
}

/** The screen's watch (the view model's watchId, its serial number) in a list of [watches], or null. */
fun DfuDevModeViewModel.screenWatch(watches: Any?): DeviceSession? =
    (watches as List<*>).filterIsInstance<DeviceSession>().firstOrNull { it.serialNumber == watchId }
