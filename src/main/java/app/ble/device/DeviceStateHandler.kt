/*
 * Reacts to each reported device state; only INITIALIZING, READY and DISCONNECTED do anything. The
 * first two install the same date-time callback, which only logs errors and nacks. DISCONNECTED
 * runs a teardown in a fixed order: an analytics event, the scope cancel, awaitPending, the alarm
 * list and finally the UART reset.
 */
package app.ble.device

import app.ble.DisconnectedState
import app.logging.TogLogger
import app.sync.FirebaseAnalyticsRepository
import com.fenbetia.blelibwrapper.manager.BleManager
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotble.utils.LoggerDisconnectionReason
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.cancel
import protobufModel.MessageV10

internal class DeviceStateHandler(private val device: WatchDevice) {
    suspend fun run(state: FenbetiaDevice.DeviceState) {
        when (state) {
            FenbetiaDevice.DeviceState.INITIALIZING -> {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "DateTime CallBack ready after INITIALIZING"
                )
                // Both callback arguments are nullable and checked separately, so a single call
                // can log an exception and a nack together.
                device.dateTimeWorker.setDateTimeCallback(
                    { message: MessageV10.MessageV1_0?, ex: Exception? ->
                        ex?.let {
                            TogLogger.logError(
                                TogPrivacy.N,
                                "DateTime CallBack error:${it.message}"
                            )
                        }
                        // Only a message with the GENERIC header case is inspected for a nack; a
                        // null message or any other header case logs nothing.
                        message?.takeIf { msg ->
                            msg.messageHeaderCase == MessageV10.MessageV1_0.MessageHeaderCase.GENERIC
                        }?.actionNack?.let { nack ->
                            TogLogger.logError(
                                TogPrivacy.N,
                                "DateTime CallBack nack:${nack}"
                            )
                        }
                    }
                )
            }

            FenbetiaDevice.DeviceState.READY -> {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "DateTime CallBack ready after READY: ${device.name}"
                )
                // Same callback as in the INITIALIZING branch, installed again so it is also set
                // when READY arrives.
                device.dateTimeWorker.setDateTimeCallback(
                    { message: MessageV10.MessageV1_0?, ex: Exception? ->
                        ex?.let {
                            TogLogger.logError(
                                TogPrivacy.N,
                                "DateTime CallBack error:${it.message}"
                            )
                        }
                        message?.takeIf { msg ->
                            msg.messageHeaderCase == MessageV10.MessageV1_0.MessageHeaderCase.GENERIC
                        }?.actionNack?.let { nack ->
                            TogLogger.logError(
                                TogPrivacy.N,
                                "DateTime CallBack nack:${nack}"
                            )
                        }
                    }
                )

                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Your device is ready: ${device.name}"
                )
            }

            FenbetiaDevice.DeviceState.DISCONNECTED -> {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Your device is disconnected: ${device.name}"
                )
                val firebaseLogger: FirebaseAnalyticsRepository = device.firebaseLogger
                // The manager's state is read once; if it is not DisconnectedState at this moment,
                // no disconnection event is sent, but the rest of the teardown still runs.
                val currentBleState = device.bleManager.state.value
                if (currentBleState is DisconnectedState) {
                    val serial = device.name
                    // The when is used as a value, so it must cover all four BleManager reasons; a
                    // new reason there stops this from compiling until it is mapped.
                    val reason = when (currentBleState.reason) {
                        BleManager.DisconnectionReason.UNKNOWN -> LoggerDisconnectionReason.UNKNOWN
                        BleManager.DisconnectionReason.FROM_APP -> LoggerDisconnectionReason.FROM_APP
                        BleManager.DisconnectionReason.FROM_WATCH -> LoggerDisconnectionReason.FROM_WATCH
                        BleManager.DisconnectionReason.TIMEOUT -> LoggerDisconnectionReason.TIMEOUT
                    }
                    // A device with a null name sends no event; the cancel, alarm and UART steps
                    // below still run.
                    if (serial != null) {
                        // The event's value string; for example TIMEOUT gives "time_out", and
                        // UNKNOWN falls through to else as "unknown".
                        val reasonValue = when (reason) {
                            LoggerDisconnectionReason.FROM_APP -> "from_app"
                            LoggerDisconnectionReason.FROM_WATCH -> "from_watch"
                            LoggerDisconnectionReason.TIMEOUT -> "time_out"
                            else -> "unknown"
                        }
                        firebaseLogger.logWatchEventByHash(
                            eventName = "watch_disconnection",
                            serialNumber = serial,
                            params = mapOf("value" to reasonValue),
                        )
                    }
                }

                // Cancels device-scoped coroutines; a null scope is skipped.
                // Only while still disconnected: a connect begun since (connectAndBond) keeps or makes the scope it uses.
                synchronized(device) {
                    // The state check and the cancel sit in one block synchronized on the device,
                    // so any other code synchronized on the same object cannot run between them.
                    if (device.deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.DISCONNECTED)
                        device.deviceScope?.cancel("onDeviceDisconnected")
                }

                // Suspends until awaitPending returns; the alarm and UART steps wait for it.
                device.registrationPending.awaitPending()

                val alarmScheduler = device.alarmScheduler
                // On legacy-protocol firmware only a warning is logged and the alarm list is left
                // unchanged.
                if (alarmScheduler.isLegacyProtocol) {
                    TogLogger.logWarn(
                        TogPrivacy.N,
                        "AlarmWorker: unsupported firmware version"
                    )
                } else {
                    // Null drops the alarm list the previous connection held.
                    alarmScheduler.alarmList.value = null
                }

                // Reset comes last, after the awaited step, so the UART service is cleared only
                // once the rest of the teardown has run.
                device.bleManager.uartService.reset()
            }

            else -> {}
        }
    }
}
