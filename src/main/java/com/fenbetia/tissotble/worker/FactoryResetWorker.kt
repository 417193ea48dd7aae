/*
 * Reads and clears the watch's factory-reset flag through the watch configuration service. Both
 * calls send two bytes: the factory-reset opcode, then a read or erase sub-code. The read waits
 * for the matching UART reply, while the clear only writes. On the legacy protocol both fail with
 * BleException inside the returned Result.
 */
package com.fenbetia.tissotble.worker

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import errors.BleException
import app.logging.TogLogger

class FactoryResetWorker(
    context: Context,
    bleManager: BleMessenger
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {

    @JvmName("getFactoryResetStatus")
    suspend fun getFactoryResetStatus(): Result<Boolean> = runCatching {
        // The legacy protocol fails the Result without sending anything.
        if (isLegacyProtocol) throw BleException()

        val command = byteArrayOf(CommandsOpCodeCtrl.SET_FACTORY_RESET_STATUS.opCode, FactoryResetCtrl.READ.opCode)
        val responses = sendUartCommand(command, CommandsOpCodeVal.FACTORY_RESET_STATUS.opCode).getOrElse {
            TogLogger.logError(TogPrivacy.N, "getFactoryResetStatus: result is null", it)
            throw it
        }
        // Byte 1 of the reply is the status code. A code with no matching entry, or a reply
        // shorter than two bytes, throws, and runCatching returns that as a failure.
        val result = FactoryResetStatus.entries.first { it.code == responses[1] }
        TogLogger.logInfo(
            TogPrivacy.N,
            "getFactoryResetStatus result=$result, byteArray=${responses.contentToString()}",
        )
        result == FactoryResetStatus.FACTORY_RESET_PERFORMED
    }

    @JvmName("setFactoryResetCompleted")
    suspend fun setFactoryResetCompleted(): Result<Unit> = runCatching {
        if (isLegacyProtocol) throw BleException()

        val command = byteArrayOf(CommandsOpCodeCtrl.SET_FACTORY_RESET_STATUS.opCode, FactoryResetCtrl.ERASE.opCode)

        // Only the write's outcome decides the Result; the returned bytes are just logged.
        val responses = writeCharacteristic(command).getOrThrow()
        TogLogger.logInfo(
            TogPrivacy.N,
            "setFactoryResetCompleted result=${responses.contentToString()}",
        )
    }
}
