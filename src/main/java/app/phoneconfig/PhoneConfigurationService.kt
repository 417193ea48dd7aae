/*
 * Sends phone-configuration commands to the watch over the BLE server service. Each method builds
 * a two-byte payload of op code then value, passes it to signAndWrite, and logs and rethrows any
 * failure. Because the rethrow happens inside runCatching, callers receive a failed Result rather
 * than an exception.
 */
package app.phoneconfig

import app.ble.WatchBleManager
import app.ble.device.BleMessenger
import app.ble.device.BleServerCommand
import io.bytes.ByteChunkBuffer
import app.logging.TogLogger
import app.util.hex
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotble.worker.phoneConfiguration.PhoneConfigurationOpCode
import com.fenbetia.tissotble.worker.phoneConfiguration.PhoneDeviceTypes
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class PhoneConfigurationService(
  private val bleManager: BleMessenger
) : BleServerCommand(bleManager, BleServerServiceType.PHONE_CONFIGURATION) {

  suspend fun setFindMyPhoneStatus(enabled: Boolean): Result<Unit> = runCatching {
    ByteChunkBuffer().apply {
      writeByte(PhoneConfigurationOpCode.SET_FIND_MY_PHONE_ALARM_STATUS.code)
      // The flag becomes one byte, so enabled gives the payload [op code, 1] and disabled gives
      // [op code, 0].
      writeByte((if (enabled) 1 else 0).toByte())
    }.toByteArray().let {
      signAndWrite(it, true)
    }.exceptionOrNull()?.let {
      TogLogger.e(TogPrivacy.N, "set find my phone status failed", it)
      throw it
    }
    TogLogger.d(TogPrivacy.N, "FindMyPhoneStatus set by the phone returned")
  }

  suspend fun setPhoneDeviceTypes(deviceTypes: PhoneDeviceTypes): Result<Unit> = runCatching {
    byteArrayOf(PhoneConfigurationOpCode.DEVICE_TYPE.code, deviceTypes.code)
    .also {
      // If the manager is not a WatchBleManager this cast throws, and runCatching turns that into
      // failure before anything is written.
      val address = (bleManager.bleManager as WatchBleManager).bluetoothDevice?.address
      TogLogger.d(TogPrivacy.N, "PhoneDeviceTypes set by the phone " + (address ?: "") + " ${it.hex}")
    }.let {
      signAndWrite(it)
    }.exceptionOrNull()?.let {
      TogLogger.e(TogPrivacy.N, "PhoneDeviceTypes failed", it)
      throw it
    }
    TogLogger.d(TogPrivacy.N, "PhoneDeviceTypes set by the phone returned")
  }
}
