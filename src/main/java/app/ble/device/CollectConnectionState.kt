/*
 * Restarts a firmware (DFU) or AlleTro transfer for the address in handleNoInternet when
 * firmwareUpdatingFlow reports connected while that worker is disconnected.
 */
package app.ble.device

import app.compose.text.FlowUtils
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun WatchDevice.collectConnectionState() {
    firmwareUpdatingFlow.onEach { connected: Boolean ->
        val dfuDisconnected = firmwareDfuWorker.state.value == DfuState.DISCONNECTED
        // A null handleNoInternet skips the request, and when both workers are disconnected the
        // DFU transfer wins.
        handleNoInternet?.takeIf {
            connected && (dfuDisconnected || linkWorker.transferState.value == AlleTroState.DISCONNECTED)
        }?.let { macAddress ->
            if (dfuDisconnected) {
                bondingWorker.requestDfuTransfer(macAddress, firmwareUpdatingFlow, deviceBondedFlow)
            } else {
                bondingWorker.requestAlleTro(macAddress, bleConnectedFlow)
            }
        }
    }.collect()
}
