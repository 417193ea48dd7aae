/*
 * Describes the BLOB channel to the shared BLE service base: it fixes the service, value and
 * control characteristic UUIDs and turns opcode bytes into enum names. It also answers the base's
 * per-opcode questions about encryption, fragmented writes and responses. Both decoders scan their
 * enum's entries in declaration order and fall back to UNKNOWN, logging the unmatched byte.
 * Equality, hashing and toString all use the same four fields, so any two instances built by this
 * constructor are equal and hash alike.
 */
package app.ble.services;

import activitydetail.FragmentHelpers;
import app.ble.gatt.BleServiceBase;
import app.ble.base.ServiceUuids;
import app.logging.TogLogger;
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.worker.blob.BlobOpCodeCtrl;
import com.fenbetia.tissotble.worker.blob.BlobOpCodeVal;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import dl.b_2;
import java.util.Iterator;
import java.util.UUID;

public final class BlobService extends BleServiceBase {

  public final UUID serviceUuid;

  public final UUID valUuid;

  public final UUID controlUuid;

  /**
   * The other service classes here leave this field null, but this one sets an explicit control
   * write type of 2, which getControlUuidWriteType passes back unchanged.
   */
  public final Integer controlUuidWriteType;

  public BlobService() {
    super(BleClientServiceType.BLOB);
    this.serviceUuid = ServiceUuids.BLOB_SERVICE;
    this.valUuid = ServiceUuids.BLOB_VAL;
    this.controlUuid = ServiceUuids.BLOB_CONTROL;
    this.controlUuidWriteType = 2;
  }

  @Override
  public String decodeCtrl(byte[] data) {
    BlobOpCodeCtrl.Companion.getClass();
    // Only the first byte is decoded, so an empty array throws ArrayIndexOutOfBoundsException
    // before any lookup and trailing bytes are ignored.
    byte b = data[0];
    Iterator it = BlobOpCodeCtrl.getEntries().iterator();
    Object obj;
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((BlobOpCodeCtrl) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    BlobOpCodeCtrl blobOpCodeCtrl = (BlobOpCodeCtrl) obj;
    // A miss never yields null: the result falls back to UNKNOWN and the raw byte is logged, so
    // callers always get a name.
    if (blobOpCodeCtrl == null) {
      blobOpCodeCtrl = BlobOpCodeCtrl.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("BlobOpCodeCtrl, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return blobOpCodeCtrl.name();
  }

  @Override
  public String decodeVal(byte b) {
    BlobOpCodeVal.Companion.getClass();
    Iterator it = BlobOpCodeVal.getEntries().iterator();
    Object obj;
    while (true) {
      if (it.hasNext()) {
        Object next = it.next();
        if (((BlobOpCodeVal) next).getCode_w2LRezQ() == b) {
          obj = next;
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    BlobOpCodeVal blobOpCodeVal = (BlobOpCodeVal) obj;
    if (blobOpCodeVal == null) {
      blobOpCodeVal = BlobOpCodeVal.UNKNOWN;
      TogLogger logger = TogLogger.INSTANCE;
      FragmentHelpers.logWithByte("BlobOpCodeVal, unrecognized: ", b, TogPrivacy.N, null, 60);
    }
    return blobOpCodeVal.name();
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
    return "BLOB_CTRL";
  }

  @Override
  public UUID getValUuid() {
    return this.valUuid;
  }

  @Override
  public String getValLabel() {
    return "BLOB_VAL";
  }

  @Override
  public final byte getSignedPacketOpCode() {
    return (byte) 1;
  }

  @Override
  public boolean isEncryptedPacket(byte b) {
    return false;
  }

  @Override
  public boolean isEncryptedPacketContinued(byte b) {
    // Returns true for every byte, while isEncryptedPacket returns false for every byte, so
    // neither answer depends on the opcode passed in.
    return true;
  }

  @Override
  public boolean isNotFragmentWrite(byte b) {
    // Only BLOB_WRITE_FRAGMENT's opcode counts as a fragment write; every other byte, unknown ones
    // included, returns true.
    return b != BlobOpCodeCtrl.BLOB_WRITE_FRAGMENT.getOpCode();
  }

  @Override
  public boolean isResponseEnabled() {
    return true;
  }

  @Override
  public String toString() {
    return "BlobService(serviceUuid=" + this.serviceUuid + ", valUuid=" + this.valUuid + ", controlUuid=" + this.controlUuid + ", controlUuidWriteType=" + this.controlUuidWriteType + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BlobService)) {
      return false;
    }
    BlobService blobService = (BlobService) obj;
    // Only another BlobService can be equal; the four field pairs go to b_2.e in order and the &&
    // chain stops at the first false.
    return b_2.e(this.serviceUuid, blobService.serviceUuid) && b_2.e(this.valUuid, blobService.valUuid) && b_2.e(this.controlUuid, blobService.controlUuid) && b_2.e(this.controlUuidWriteType, blobService.controlUuidWriteType);
  }

  @Override
  public int hashCode() {
    UUID uuid = this.serviceUuid;
    // Nested 31-based hash over the fields in declaration order, with null fields counting 0 and
    // overflow wrapping; e.g. UUID hashes 1, 2, 3 and write type 2 give ((1*31+2)*31+3)*31+2 =
    // 31808.
    int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
    UUID uuid2 = this.valUuid;
    int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
    UUID uuid3 = this.controlUuid;
    int hashCode3 = (hashCode2 + (uuid3 == null ? 0 : uuid3.hashCode())) * 31;
    Integer num = this.controlUuidWriteType;
    return hashCode3 + (num != null ? num.hashCode() : 0);
  }
}
