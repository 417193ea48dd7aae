package gatt

import app.ble.gatt.GattUuids
import java.util.UUID

/**
 * The characteristics of the standard Device Information service the watch client reads, in the
 * order GattUuids declares them: serial number, software revision, model number.
 */
object DeviceInformationUuids {
    val primaryCharacteristic: UUID = GattUuids.serialNumberUuid
    val secondaryCharacteristic: UUID = GattUuids.softwareRevisionUuid
    val tertiaryCharacteristic: UUID = GattUuids.modelNumberUuid
}
