/*
 * Describes the phone-side GATT server's notification service: fixed service, value and control
 * UUIDs, log labels for the two characteristics, and tables that turn value and control bytes into
 * readable text. Two instances are equal when their four UUID and write-type fields match, and
 * hashCode is built from the same four fields.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.common.BleServerServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;

import app.ble.gatt.BleServiceBase;
import ble.BleUuids;
import app.watch.support.WatchUtils;

import java.util.Objects;
import java.util.UUID;

/**
 * This is a server-side notification service. Encrypted packets are recognised through the shared
 * mutual-auth command op codes, not a notification-specific table. toString labels it
 * NotificationService, and logs show that name.
 */
public final class NotificationBleService extends BleServiceBase {

    public final UUID serviceUuid;
    public final UUID valUuid;
    public final UUID controlUuid;
    /**
     * The constructor always sets this to null, so equals, hashCode and toString all have to
     * handle a null here.
     */
    public final Integer controlUuidWriteType;

    public NotificationBleService() {
        // Registers the service under the server-side NOTIFICATION type, not a client-side watch
        // service type.
        super(BleServerServiceType.NOTIFICATION);
        this.serviceUuid = BleUuids.NOTIFICATION_SERVICE;
        this.valUuid = BleUuids.NOTIFICATION_VAL;
        this.controlUuid = BleUuids.NOTIFICATION_CTRL;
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
        return "WATCH_NOTIFICATION_CTRL";
    }

    @Override
    public String getValLabel() {
        return "WATCH_NOTIFICATION_VAL";
    }

    @Override
    public boolean isEncryptedPacket(byte b) {
        return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET);
    }

    @Override
    public boolean isEncryptedPacketContinued(byte b) {
        return WatchUtils.matchesOpCode(b, CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED);
    }

    /**
     * Codes 1 to 5 name notification changes. Any other byte, including 0 and negative values,
     * gives "UNKNOWN".
     */
    @Override
    public String decodeVal(byte code) {
        if (code == 1) {
            return "New notification added";
        }
        if (code == 2) {
            return "Existing notification modified";
        }
        if (code == 3) {
            return "Notification details continued";
        }
        if (code == 4) {
            return "Specific notification removed";
        }
        // Tested as "not 5" so that 5 falls through to the last return. For example, 7 returns
        // "UNKNOWN" here, while 5 passes and gives "All notifications removed".
        if (code != 5) {
            return "UNKNOWN";
        }
        return "All notifications removed";
    }

    /**
     * Only byte 0 is read, so the value must not be empty. The numbering is separate from
     * getOpCodeName: 1 means "New notification added" there but "Removed specified notification"
     * here. The two tables must be edited independently.
     */
    @Override
    public String decodeCtrl(byte[] value) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException. Bytes after the first are ignored.
        byte code = value[0];
        if (code == 1) {
            return "Removed specified notification";
        }
        if (code == 2) {
            return "Removed all notifications";
        }
        if (code == 3) {
            return "Perform special action";
        }
        // Same fall-through shape as decodeVal: 4 reaches "Set max allowed body size", while 0, 5
        // or a negative byte give "UNKNOWN".
        if (code != 4) {
            return "UNKNOWN";
        }
        return "Set max allowed body size";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null. Because the class is final, no subclass can make the
        // comparison one-sided.
        if (!(o instanceof NotificationBleService)) {
            return false;
        }
        NotificationBleService other = (NotificationBleService) o;
        // Objects.equals treats two nulls as equal, which matters for controlUuidWriteType.
        return Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(valUuid, other.valUuid)
                && Objects.equals(controlUuid, other.controlUuid)
                && Objects.equals(controlUuidWriteType, other.controlUuidWriteType);
    }

    @Override
    public int hashCode() {
        // Computes ((h(serviceUuid)*31 + h(valUuid))*31 + h(controlUuid))*31 + h(writeType), with
        // a null service UUID or write type counting as 0. It uses the same fields equals
        // compares, so equal instances hash alike.
        int result = (serviceUuid == null ? 0 : serviceUuid.hashCode()) * 31;
        result = (result + valUuid.hashCode()) * 31;
        result = (result + controlUuid.hashCode()) * 31;
        return result + (controlUuidWriteType != null ? controlUuidWriteType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationService(serviceUuid=" + serviceUuid + ", valUuid=" + valUuid + ", controlUuid="
                + controlUuid + ", controlUuidWriteType=" + controlUuidWriteType + ")";
    }
}
