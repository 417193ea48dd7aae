/*
 * Reports the registration status and ends onboarding through the watch configuration service.
 * Both send the registered-result opcode followed by the status code. Firmware major version 7 or
 * above counts as the new protocol.
 */
package com.fenbetia.tissotble.worker

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import errors.BleException
import results.BleResult

class OnboardingWorker(
    context: Context,
    bleManager: BleMessenger
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {

    override fun isNewProtocol(): Boolean = bleManager.firmwareDataModel.major >= 7

    @JvmName("setRegistrationStatus")
    suspend fun setRegistrationStatus(status: OnboardingStatus): Result<Unit> {
        // Legacy firmware reports success without writing, whereas endOnboarding fails.
        if (isLegacyProtocol) return BleResult.success()

        val command = byteArrayOf(CommandsOpCodeCtrl.SET_WATCH_REGISTERED_RESULT.opCode, status.code)
        return writeCharacteristic(command).map { }
    }

    @JvmName("endOnboarding")
    suspend fun endOnboarding(status: OnboardingStatus): Result<OnboardingStatus> = runCatching {
        if (isLegacyProtocol) throw BleException()

        val command = byteArrayOf(CommandsOpCodeCtrl.SET_WATCH_REGISTERED_RESULT.opCode, status.code)
        // Waits, with a timeout of 12000, for the end-onboarding reply and maps its byte 1 back to
        // a status.
        sendUartCommand(command, CommandsOpCodeVal.END_ONBOARDING.opCode, timeout = 12000L).getOrThrow().let {
            OnboardingStatus.fromCode(it[1])
        }
    }
}
