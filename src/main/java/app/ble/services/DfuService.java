/*
 * Describes the firmware-update channel to the shared BLE service base. It has fixed service,
 * value and control UUIDs, no explicit control write type, and opcode-to-name decoding against the
 * DFU opcode tables. Its encryption checks go against the command opcode table through
 * WatchUtils.matchesOpCode. Both decoders log unmatched bytes and return UNKNOWN instead of null.
 * One control opcode, DFU_CTRL_WRITE_FW_SEGMENT, is singled out as a fragment write. Responses are
 * reported as disabled, and equals, hashCode and toString share the four fields.
 */
package app.ble.services;

import activitydetail.FragmentHelpers;
import app.ble.gatt.BleServiceBase;
import app.ble.base.ServiceUuids;
import app.logging.TogLogger;
import app.watch.support.WatchUtils;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeCtrl;
import com.fenbetia.tissotble.worker.dfu.DfuOpCodeVal;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import dl.b_2;
import java.util.Iterator;
import java.util.UUID;

public final class DfuService extends BleServiceBase {

  public final UUID serviceUuid;

  public final UUID valUuid;

  public final UUID controlUuid;

  public final Integer controlUuidWriteType;

  public DfuService() {
    super(BleClientServiceType.DFU);
    this.serviceUuid = ServiceUuids.DFU_SERVICE;
    this.valUuid = ServiceUuids.DFU_VAL;
    this.controlUuid = ServiceUuids.DFU_CONTROL;
    this.controlUuidWriteType = null;
  }

  @Override
  public String decodeCtrl(byte[] data) {
    DfuOpCodeCtrl.Companion.getClass();
    // Only data[0] is decoded: an empty array throws ArrayIndexOutOfBoundsException, and trailing
    // bytes are ignored.
    byte b = data[0];
    Iterator it = DfuOpCodeCtrl.getEntries().iterator();
    Object obj;
    // A declaration-order scan keeps the first entry whose code equals the byte, and the loop ends
    // with obj null when none does.
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((DfuOpCodeCtrl) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    DfuOpCodeCtrl dfuOpCodeCtrl = (DfuOpCodeCtrl) obj;
    // On a miss the result becomes UNKNOWN and the byte is logged, so a name is always returned.
    if (dfuOpCodeCtrl == null) {
      dfuOpCodeCtrl = DfuOpCodeCtrl.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("DfuOpCodeCtrl, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return dfuOpCodeCtrl.name();
  }

  @Override
  public String decodeVal(byte b) {
    DfuOpCodeVal.Companion.getClass();
    Iterator it = DfuOpCodeVal.getEntries().iterator();
    Object obj;
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((DfuOpCodeVal) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    DfuOpCodeVal dfuOpCodeVal = (DfuOpCodeVal) obj;
    // Value-side misses get the same UNKNOWN fallback with their own log message.
    if (dfuOpCodeVal == null) {
      dfuOpCodeVal = DfuOpCodeVal.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("DfuOpCodeVal, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return dfuOpCodeVal.name();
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
    return "DFU_CTRL";
  }

  @Override
  public UUID getValUuid() {
    return this.valUuid;
  }

  @Override
  public String getValLabel() {
    return "DFU_VAL";
  }

  @Override
  public boolean isEncryptedPacket(byte b) {
    return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET);
  }

  @Override
  public boolean isEncryptedPacketContinued(byte b) {
    return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED);
  }

  @Override
  public boolean isNotFragmentWrite(byte b) {
    // Every byte except the firmware-segment opcode, unknown ones included, counts as not a
    // fragment write.
    return b != DfuOpCodeCtrl.DFU_CTRL_WRITE_FW_SEGMENT.getOpCode();
  }

  @Override
  public boolean isResponseEnabled() {
    return false;
  }

  @Override
  public String toString() {
    return "DfuService(serviceUuid=" + this.serviceUuid + ", valUuid=" + this.valUuid + ", controlUuid=" + this.controlUuid + ", controlUuidWriteType=" + this.controlUuidWriteType + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DfuService)) {
      return false;
    }
    DfuService dfuService = (DfuService) obj;
    // The && chain hands the four field pairs to b_2.e in order and stops at the first false.
    return b_2.e(this.serviceUuid, dfuService.serviceUuid) && b_2.e(this.valUuid, dfuService.valUuid) && b_2.e(this.controlUuid, dfuService.controlUuid) && b_2.e(this.controlUuidWriteType, dfuService.controlUuidWriteType);
  }

  @Override
  public int hashCode() {
    UUID uuid = this.serviceUuid;
    // 31-based combination in field order, with nulls counting 0 and overflow wrapping; e.g. UUID
    // hashes 1, 2, 3 with the null write type give 31806.
    int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
    UUID uuid2 = this.valUuid;
    int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
    UUID uuid3 = this.controlUuid;
    int hashCode3 = (hashCode2 + (uuid3 == null ? 0 : uuid3.hashCode())) * 31;
    Integer num = this.controlUuidWriteType;
    return hashCode3 + (num != null ? num.hashCode() : 0);
  }
}
