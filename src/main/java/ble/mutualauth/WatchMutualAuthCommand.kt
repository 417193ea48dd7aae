/*
 * Sends mutual-auth commands to the watch over the watch-configuration BLE service.
 * isMutualAuthRequired asks the watch for its mutual-auth status and wraps the outcome in a
 * Result. A legacy protocol or a failed send comes back as a failure instead of an exception.
 */
package ble.mutualauth

import android.content.Context
import app.ble.device.BleManager
import app.ble.device.BleMessageSender
import errors.BleException
import app.bindings.ProtocolVersionHolder
import app.logging.TogLogger
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class WatchMutualAuthCommand(
    context: Context,
    bleManager: BleManager,
) : BleMessageSender(
        bleManager = bleManager,
        context = context,
        bleClientServiceType = BleClientServiceType.WATCH_CONFIGURATION,
    ) {
    /**
     * Protocol version 2 and above counts as new, and the version is read from the shared holder
     * each time this is called.
     */
    override fun isNewProtocol() = ProtocolVersionHolder.version >= 2

    suspend fun isMutualAuthRequired(forceNewProtocol: Boolean): Result<Boolean> =
        runCatching {
            if (isLegacyProtocol) throw BleException()
            val result =
                sendUartCommand(
                    payload = byteArrayOf(CommandsOpCodeCtrl.GET_MUTUAL_AUTH_STATUS.opCode),
                    exception = CommandsOpCodeVal.MUTUAL_AUTH_STATUS.opCode,
                    forceNewProtocol = forceNewProtocol,
                ).getOrThrow()

            TogLogger.logDebug(TogPrivacy.N, "isMutualAuthRequired result ${result.contentToString()}")
            if (result.isEmpty()) TogLogger.logError(TogPrivacy.N, "ERROR mutual auth result should not be empty")

            // The second byte of the reply carries the status: 1 means mutual auth is required,
            // and any other value means it is not.
            result[1].toInt() == 1
        }
}
