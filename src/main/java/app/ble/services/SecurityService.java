/*
 * Describes the security service: its service, value and control UUIDs, their labels, and how
 * security op codes are decoded into names. It reports no encrypted packets of either kind. Both
 * decoders take one byte, drop its two lowest bits and look the rest up in
 * SecurityOpCodeCtrlAndValFinder. The value side reads the single value byte, and the control side
 * reads the third byte of the write.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal;

import app.ble.gatt.BleServiceBase;
import ble.BleUuids;
import security.SecurityOpCodeCtrlAndValFinder;

import java.util.Objects;
import java.util.UUID;

public final class SecurityService extends BleServiceBase {

    public final UUID serviceUuid;
    public final UUID valUuid;
    public final UUID controlUuid;
    public final Integer controlUuidWriteType;

    public SecurityService() {
        super(BleClientServiceType.SECURITY);
        this.serviceUuid = BleUuids.SECURITY_SERVICE;
        this.valUuid = BleUuids.SECURITY_VAL;
        this.controlUuid = BleUuids.SECURITY_CTRL;
        this.controlUuidWriteType = null;
    }

    @Override
    public UUID getValUuid() {
        return this.valUuid;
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
    public boolean isResponseEnabled() {
        return false;
    }

    @Override
    public boolean isEncryptedPacket(byte b) {
        // Always false, so no packet on this service is treated as encrypted or as an encrypted
        // continuation.
        return false;
    }

    @Override
    public boolean isEncryptedPacketContinued(byte b) {
        return false;
    }

    @Override
    public String getCtrlLabel() {
        return "SECURITY_CTRL";
    }

    @Override
    public String getValLabel() {
        return "SECURITY_VAL";
    }

    // the op code sits above the two lowest bits
    @Override
    public String decodeVal(byte b) {
        // Masking with 0xFF first keeps the shift unsigned: 0x85 becomes 133, which shifts to 33,
        // whereas shifting the sign-extended byte would give -31 after the cast back. Both 0x0D
        // and 0x0E give 3.
        return SecurityOpCodeCtrlAndValFinder
                .findByCode((byte) ((b & 0xFF) >>> 2))
                .name();
    }

    @Override
    public String decodeCtrl(byte[] value) {
        // A byte with the top bit set is masked to its unsigned value before the shift. So 0xF0
        // gives 0x3C.
        byte secActivationByte = value[2];
        return SecurityOpCodeCtrlAndValFinder
                .findByCode((byte) ((secActivationByte & 0xFF) >>> 2))
                .name();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecurityService)) {
            return false;
        }
        SecurityService other = (SecurityService) o;
        // Compares only the four fields set in the constructor, not the base class state.
        return Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(valUuid, other.valUuid)
                && Objects.equals(controlUuid, other.controlUuid)
                && Objects.equals(controlUuidWriteType, other.controlUuidWriteType);
    }

    @Override
    public int hashCode() {
        // A null service UUID or write type adds 0; the write type is always null here.
        int result = (serviceUuid == null ? 0 : serviceUuid.hashCode()) * 31;
        result = (result + valUuid.hashCode()) * 31;
        result = (result + controlUuid.hashCode()) * 31;
        return result + (controlUuidWriteType != null ? controlUuidWriteType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SecurityService(serviceUuid=" + serviceUuid + ", valUuid=" + valUuid + ", controlUuid="
                + controlUuid + ", controlUuidWriteType=" + controlUuidWriteType + ")";
    }
}
