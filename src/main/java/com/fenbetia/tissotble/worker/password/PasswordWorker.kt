/*
 * Sends password commands to the watch over the watch-configuration BLE service. Each method first
 * rejects legacy-protocol watches with the helper's unsupported result. It then builds an opcode
 * byte, with an encoded PasswordManagement value for the management commands, and passes it to
 * sendCommand. Callers learn only whether the exchange succeeded, because every reply payload is
 * discarded.
 */
package com.fenbetia.tissotble.worker.password

import android.content.Context

import ble.BleManager
import app.ble.device.BleMessageSender

import app.util.BufferUtil as StringBuilderHelper

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl

import util.toBytes

class PasswordWorker(
    context: Context,
    bleManager: BleManager
) : BleMessageSender(
    bleManager,
    context,
    BleClientServiceType.WATCH_CONFIGURATION
) {

    suspend fun disablePassword(): Result<Unit> {
        if (isLegacyProtocol()) return StringBuilderHelper.unsupportedProtocolResult()
        // Enable and reset build the same frame and differ only in the PasswordManagement value
        // appended after the opcode.
        val bytes = byteArrayOf(CommandsOpCodeCtrl.PASSWORD_MANAGEMENT.opCode) + PasswordManagement.DISABLE.value.toBytes()

        // The map drops the response payload and passes a failure through unchanged.
        return sendCommand(bytes).map { }
    }

    suspend fun enablePassword(): Result<Unit> {
        if (isLegacyProtocol()) return StringBuilderHelper.unsupportedProtocolResult()
        val bytes = byteArrayOf(CommandsOpCodeCtrl.PASSWORD_MANAGEMENT.opCode) + PasswordManagement.ENABLE.value.toBytes()

        return sendCommand(bytes).map { }
    }

    suspend fun getPasswordStatus(): Result<Unit> {
        if (isLegacyProtocol()) return StringBuilderHelper.unsupportedProtocolResult()
        // The status request is the bare opcode, and its reply is discarded like the others.
        val bytes = byteArrayOf(CommandsOpCodeCtrl.GET_PASSWORD_STATUS.opCode)

        return sendCommand(bytes).map { }
    }

    suspend fun resetPassword(): Result<Unit> {
        if (isLegacyProtocol()) return StringBuilderHelper.unsupportedProtocolResult()
        val bytes = byteArrayOf(CommandsOpCodeCtrl.PASSWORD_MANAGEMENT.opCode) + PasswordManagement.RESET.value.toBytes()

        return sendCommand(bytes).map { }
    }
}
