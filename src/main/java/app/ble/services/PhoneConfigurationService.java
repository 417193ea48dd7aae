/*
 * Describes the phone configuration service: its service, value and control UUIDs, their labels,
 * and a fixed decoding of op code bytes into names. Unlike the other services here, it passes a
 * server service type to the base class. Encrypted packets are recognised by the shared command op
 * code constants, and equality and hashing use only the UUID and write type fields.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.common.BleServerServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;

import app.ble.gatt.BleServiceBase;
import ble.BleUuids;
import app.watch.support.WatchUtils;

import java.util.Objects;
import java.util.UUID;

public final class PhoneConfigurationService extends BleServiceBase {

    public final UUID serviceUuid;
    public final UUID valUuid;
    public final UUID controlUuid;
    public final Integer controlUuidWriteType;

    public PhoneConfigurationService() {
        super(BleServerServiceType.PHONE_CONFIGURATION);
        this.serviceUuid = BleUuids.PHONE_CONFIGURATION_SERVICE;
        this.valUuid = BleUuids.PHONE_CONFIGURATION_VAL;
        this.controlUuid = BleUuids.PHONE_CONFIGURATION_CTRL;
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
    public String getCtrlLabel() {
        return "PHONE_CONFIGURATION_CTRL";
    }

    @Override
    public String getValLabel() {
        return "PHONE_CONFIGURATION_VAL";
    }

    @Override
    public boolean isEncryptedPacket(byte b) {
        // Uses the same encrypted packet constants as the UART service, not a table of its own.
        return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET);
    }

    @Override
    public boolean isEncryptedPacketContinued(byte b) {
        return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED);
    }

    @Override
    public String decodeVal(byte code) {
        // Value codes: 1 gives DEVICE_TYPE_RESPONSE and 2 gives FIND_MY_PHONE_ALARM_STATUS; every
        // other byte, 0 and negatives included, gives UNKNOWN.
        if (code == 1) {
            return "DEVICE_TYPE_RESPONSE";
        }
        if (code != 2) {
            return "UNKNOWN";
        }
        return "FIND_MY_PHONE_ALARM_STATUS";
    }

    @Override
    public String decodeCtrl(byte[] value) {
        // Only the first byte is read, so the array must hold at least one byte, and payload bytes
        // after it do not change the name.
        byte opCode = value[0];
        if (opCode == 1) {
            return "GET_DEVICE_TYPE";
        }
        // Codes 1, 2 and 3 map to get device type, set alarm status and get alarm status. So {3,
        // ...} gives GET_FIND_MY_PHONE_ALARM_STATUS, and any other code gives UNKNOWN.
        if (opCode != 2) {
            if (opCode == 3) {
                return "GET_FIND_MY_PHONE_ALARM_STATUS";
            }
            return "UNKNOWN";
        }
        return "SET_FIND_MY_PHONE_ALARM_STATUS";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneConfigurationService)) {
            return false;
        }
        PhoneConfigurationService other = (PhoneConfigurationService) o;
        return Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(valUuid, other.valUuid)
                && Objects.equals(controlUuid, other.controlUuid)
                && Objects.equals(controlUuidWriteType, other.controlUuidWriteType);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain as the other services; the null write type adds 0.
        int result = (serviceUuid == null ? 0 : serviceUuid.hashCode()) * 31;
        result = (result + valUuid.hashCode()) * 31;
        result = (result + controlUuid.hashCode()) * 31;
        return result + (controlUuidWriteType != null ? controlUuidWriteType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PhoneConfigurationService(serviceUuid=" + serviceUuid + ", valUuid=" + valUuid + ", controlUuid="
                + controlUuid + ", controlUuidWriteType=" + controlUuidWriteType + ")";
    }
}
