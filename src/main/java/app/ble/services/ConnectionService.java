/*
 * Describes the connection channel to the shared BLE service base. It has fixed service, value and
 * control UUIDs, no explicit control write type, and opcode-to-name decoding against the
 * connection opcode tables. Its encryption checks reuse the command opcode table through
 * WatchUtils.matchesOpCode. Both decoders return UNKNOWN rather than null for unmatched bytes, but
 * only the control decoder logs them. Responses are reported as disabled, and equals, hashCode and
 * toString share the four fields.
 */
package app.ble.services;

import activitydetail.FragmentHelpers;
import app.ble.gatt.BleServiceBase;
import app.ble.base.ServiceUuids;
import app.logging.TogLogger;
import app.watch.support.WatchUtils;
import com.fenbetia.tissotble.bleservice.ConnectionOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.ConnectionOpCodeVal;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import dl.b_2;
import java.util.Iterator;
import java.util.UUID;

/**
 * Connection channel, of the CONNECTION service type. Its fields may match a ConfigurationService's,
 * but the two never compare equal because equals checks the class.
 */
public final class ConnectionService extends BleServiceBase {

  public final UUID serviceUuid;

  public final UUID valUuid;

  public final UUID controlUuid;

  public final Integer controlUuidWriteType;

  public ConnectionService() {
    super(BleClientServiceType.CONNECTION);
    this.serviceUuid = ServiceUuids.CONNECTION_SERVICE;
    this.valUuid = ServiceUuids.CONNECTION_VAL;
    this.controlUuid = ServiceUuids.CONNECTION_CONTROL;
    // Null write type: getControlUuidWriteType returns null and hashCode adds 0 for this field.
    this.controlUuidWriteType = null;
  }

  @Override
  public String decodeCtrl(byte[] data) {
    ConnectionOpCodeCtrl.Companion.getClass();
    // Only the first byte is used, so an empty or null array throws before the lookup.
    byte b = data[0];
    Iterator it = ConnectionOpCodeCtrl.getEntries().iterator();
    Object obj;
    // The first entry in declaration order whose code equals the byte wins; no match leaves obj
    // null.
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((ConnectionOpCodeCtrl) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    ConnectionOpCodeCtrl connectionOpCodeCtrl = (ConnectionOpCodeCtrl) obj;
    if (connectionOpCodeCtrl == null) {
      connectionOpCodeCtrl = ConnectionOpCodeCtrl.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      // The byte is logged through logWithDetail as an unsigned decimal string; masking with 0xFF
      // turns byte -1 into "255" rather than "-1".
      TogPrivacy privacy = TogPrivacy.N;
      FragmentHelpers.logWithDetail("ConnectionOpCodeCtrl OpCode not recognized: ", String.valueOf(b & 0xFF), privacy, null, 60);
    }
    return connectionOpCodeCtrl.name();
  }

  @Override
  public String decodeVal(byte b) {
    ConnectionOpCodeVal.Companion.getClass();
    Iterator it = ConnectionOpCodeVal.getEntries().iterator();
    Object obj;
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((ConnectionOpCodeVal) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    ConnectionOpCodeVal connectionOpCodeVal = (ConnectionOpCodeVal) obj;
    // Unmatched value bytes fall back to UNKNOWN without any log entry, unlike decodeCtrl.
    if (connectionOpCodeVal == null) {
      connectionOpCodeVal = ConnectionOpCodeVal.UNKNOWN;
    }
    return connectionOpCodeVal.name();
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
    return "CONNECTION_CTRL";
  }

  @Override
  public UUID getValUuid() {
    return this.valUuid;
  }

  @Override
  public String getValLabel() {
    return "CONNECTION_VAL";
  }

  @Override
  public boolean isEncryptedPacket(byte b) {
    // Encrypted-packet detection matches against CommandsOpCodeVal, not the ConnectionOpCodeVal
    // table used by decodeVal, so both checks give the same answers as the configuration
    // channel's.
    return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET);
  }

  @Override
  public boolean isEncryptedPacketContinued(byte b) {
    return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED);
  }

  @Override
  public boolean isResponseEnabled() {
    return false;
  }

  @Override
  public String toString() {
    return "ConnectionService(serviceUuid=" + this.serviceUuid + ", valUuid=" + this.valUuid + ", controlUuid=" + this.controlUuid + ", controlUuidWriteType=" + this.controlUuidWriteType + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConnectionService)) {
      return false;
    }
    ConnectionService connectionService = (ConnectionService) obj;
    // The && chain passes the four field pairs to b_2.e in order and stops at the first false.
    return b_2.e(this.serviceUuid, connectionService.serviceUuid) && b_2.e(this.valUuid, connectionService.valUuid) && b_2.e(this.controlUuid, connectionService.controlUuid) && b_2.e(this.controlUuidWriteType, connectionService.controlUuidWriteType);
  }

  @Override
  public int hashCode() {
    UUID uuid = this.serviceUuid;
    // Field hashes combine as ((s*31+v)*31+c)*31+w, with null counting 0 and int overflow
    // wrapping; e.g. s=1, v=2, c=3 and a null w give 31806.
    int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
    UUID uuid2 = this.valUuid;
    int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
    UUID uuid3 = this.controlUuid;
    int hashCode3 = (hashCode2 + (uuid3 == null ? 0 : uuid3.hashCode())) * 31;
    Integer num = this.controlUuidWriteType;
    return hashCode3 + (num != null ? num.hashCode() : 0);
  }
}
