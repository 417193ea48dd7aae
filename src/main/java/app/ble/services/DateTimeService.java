/*
 * Describes the date-time channel to the shared BLE service base, registering it under a server
 * service type rather than a client one. The control UUID is the value UUID itself, and both
 * decoders return the fixed label SET_DATE_TIME. Every encryption and response check answers
 * false, so no opcode byte changes any result. equals, hashCode and toString use the four fields.
 */
package app.ble.services;

import app.ble.gatt.BleServiceBase;
import app.ble.base.ServiceUuids;
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType;
import dl.b_2;
import java.util.UUID;

public final class DateTimeService extends BleServiceBase {

  public final UUID serviceUuid;

  public final UUID valUuid;

  public final UUID controlUuid;

  public final Integer controlUuidWriteType;

  public DateTimeService() {
    super(BleServerServiceType.DATE_TIME);
    this.serviceUuid = ServiceUuids.DATE_TIME_SERVICE;
    this.valUuid = ServiceUuids.DATE_TIME_VAL;
    // The control characteristic is the same as the value characteristic.
    this.controlUuid = this.valUuid;
    this.controlUuidWriteType = null;
  }

  @Override
  public String decodeCtrl(byte[] data) {
    // The data is never read, so an empty or even null array still yields the label.
    return "SET_DATE_TIME";
  }

  @Override
  public String decodeVal(byte b) {
    return "SET_DATE_TIME";
  }

  @Override
  public UUID getControlUuid() {
    return this.controlUuid;
  }

  @Override
  public Integer getControlUuidWriteType() {
    return this.controlUuidWriteType;
  }

  @Override
  public String getCtrlLabel() {
    return "DATE_TIME_CTRL";
  }

  @Override
  public UUID getValUuid() {
    return this.valUuid;
  }

  @Override
  public String getValLabel() {
    return "DATE_TIME_VAL";
  }

  @Override
  public boolean isEncryptedPacket(byte b) {
    return false;
  }

  @Override
  public boolean isEncryptedPacketContinued(byte b) {
    return false;
  }

  @Override
  public boolean isResponseEnabled() {
    return false;
  }

  @Override
  public String toString() {
    return "DateTimeService(serviceUuid=" + this.serviceUuid + ", valUuid=" + this.valUuid + ", controlUuid=" + this.controlUuid + ", controlUuidWriteType=" + this.controlUuidWriteType + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DateTimeService)) {
      return false;
    }
    DateTimeService dateTimeService = (DateTimeService) obj;
    // Only another DateTimeService can be equal, checked by passing each of the four field pairs
    // to b_2.e in turn.
    return b_2.e(this.serviceUuid, dateTimeService.serviceUuid) && b_2.e(this.valUuid, dateTimeService.valUuid) && b_2.e(this.controlUuid, dateTimeService.controlUuid) && b_2.e(this.controlUuidWriteType, dateTimeService.controlUuidWriteType);
  }

  @Override
  public int hashCode() {
    UUID uuid = this.serviceUuid;
    // Because controlUuid is the same object as valUuid, that hash is counted twice: with hashes s
    // and v the result is ((s*31+v)*31+v)*31, plus 0 for the null write type.
    int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
    UUID uuid2 = this.valUuid;
    int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
    UUID uuid3 = this.controlUuid;
    int hashCode3 = (hashCode2 + (uuid3 == null ? 0 : uuid3.hashCode())) * 31;
    Integer num = this.controlUuidWriteType;
    return hashCode3 + (num != null ? num.hashCode() : 0);
  }
}
