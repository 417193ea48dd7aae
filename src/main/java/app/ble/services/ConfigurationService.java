/*
 * Describes the watch-configuration channel to the shared BLE service base as a client service
 * type. It has fixed service, value and control UUIDs, no explicit control write type, and
 * opcode-to-name decoding against the command opcode tables. Its encryption checks defer to
 * WatchUtils.matchesOpCode. The decoders read a single opcode byte and never return null, mapping
 * unmatched bytes to UNKNOWN after logging them. Responses are reported as disabled, and equals,
 * hashCode and toString share the same four fields.
 */
package app.ble.services;

import activitydetail.FragmentHelpers;
import app.ble.gatt.BleServiceBase;
import app.ble.base.ServiceUuids;
import app.logging.TogLogger;
import app.watch.support.WatchUtils;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import dl.b_2;
import java.util.Iterator;
import java.util.UUID;

public final class ConfigurationService extends BleServiceBase {

  public final UUID serviceUuid;

  public final UUID valUuid;

  public final UUID controlUuid;

  public final Integer controlUuidWriteType;

  public ConfigurationService() {
    super(BleClientServiceType.WATCH_CONFIGURATION);
    this.serviceUuid = ServiceUuids.CONFIG_SERVICE;
    this.valUuid = ServiceUuids.CONFIG_VAL;
    this.controlUuid = ServiceUuids.CONFIG_CONTROL;
    // Left null, so getControlUuidWriteType reports no write type and hashCode counts this field
    // as 0.
    this.controlUuidWriteType = null;
  }

  @Override
  public String decodeCtrl(byte[] data) {
    CommandsOpCodeCtrl.Companion.getClass();
    // Only data[0] is read: an empty array throws before the lookup, and any extra bytes are
    // ignored.
    byte b = data[0];
    Iterator it = CommandsOpCodeCtrl.getEntries().iterator();
    Object obj;
    // Entries are scanned in declaration order and the first with a matching code is kept;
    // reaching the end without a match leaves obj null.
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((CommandsOpCodeCtrl) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    CommandsOpCodeCtrl commandsOpCodeCtrl = (CommandsOpCodeCtrl) obj;
    // A miss becomes UNKNOWN and the byte is logged, so the returned name is never null.
    if (commandsOpCodeCtrl == null) {
      commandsOpCodeCtrl = CommandsOpCodeCtrl.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("CommandsOpCodeCtrl, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return commandsOpCodeCtrl.name();
  }

  @Override
  public String decodeVal(byte b) {
    CommandsOpCodeVal.Companion.getClass();
    Iterator it = CommandsOpCodeVal.getEntries().iterator();
    Object obj;
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((CommandsOpCodeVal) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    CommandsOpCodeVal commandsOpCodeVal = (CommandsOpCodeVal) obj;
    // The value table has its own UNKNOWN and its own log message, so misses on the control and
    // value sides can be told apart in the log.
    if (commandsOpCodeVal == null) {
      commandsOpCodeVal = CommandsOpCodeVal.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("CommandsOpCodeVal, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return commandsOpCodeVal.name();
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
    return "WATCH_CONFIG_CTRL";
  }

  @Override
  public UUID getValUuid() {
    return this.valUuid;
  }

  @Override
  public String getValLabel() {
    return "WATCH_CONFIG_VAL";
  }

  @Override
  public boolean isEncryptedPacket(byte b) {
    // Whether a byte is an encrypted packet is left entirely to WatchUtils.matchesOpCode against
    // ENCRYPTED_PACKET; the continued check does the same with ENCRYPTED_PACKET_CONTINUED.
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
    return "ConfigurationService(serviceUuid=" + this.serviceUuid + ", valUuid=" + this.valUuid + ", controlUuid=" + this.controlUuid + ", controlUuidWriteType=" + this.controlUuidWriteType + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConfigurationService)) {
      return false;
    }
    ConfigurationService configurationService = (ConfigurationService) obj;
    // Only another ConfigurationService can be equal; the four field pairs go through b_2.e in
    // order and the && chain stops at the first false.
    return b_2.e(this.serviceUuid, configurationService.serviceUuid) && b_2.e(this.valUuid, configurationService.valUuid) && b_2.e(this.controlUuid, configurationService.controlUuid) && b_2.e(this.controlUuidWriteType, configurationService.controlUuidWriteType);
  }

  @Override
  public int hashCode() {
    UUID uuid = this.serviceUuid;
    // 31-based accumulation in field order; with the null write type the last term is 0, e.g. UUID
    // hashes 1, 2, 3 give ((1*31+2)*31+3)*31 = 31806.
    int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
    UUID uuid2 = this.valUuid;
    int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
    UUID uuid3 = this.controlUuid;
    int hashCode3 = (hashCode2 + (uuid3 == null ? 0 : uuid3.hashCode())) * 31;
    Integer num = this.controlUuidWriteType;
    return hashCode3 + (num != null ? num.hashCode() : 0);
  }
}
