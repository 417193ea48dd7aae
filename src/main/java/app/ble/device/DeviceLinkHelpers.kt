package app.ble.device

import app.ble.services.MessageCodec
import app.ble.services.UartService
import app.zip.CoroutineLauncher
import protobufModel.MessageV10.MessageV1_0

/** Connects [device] and bonds it; a device not connected before counts as a first connection. */
internal suspend fun CoroutineLauncher.connect(device: WatchDevice): Result<Boolean> =
    device.connect(device.connectNewDevice)

/** The readable form of a UART message, as the service's log lines print it. */
internal fun UartService.formatMessage(message: MessageV1_0): String = MessageCodec.formatMessage(message)
