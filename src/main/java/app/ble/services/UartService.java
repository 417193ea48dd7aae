/*
 * Describes the UART service: its UUIDs and labels, exact-match checks for the shared encrypted
 * packet op codes, and a byte buffer for data received from it. Its value and control bytes are
 * not decoded to names. The receive buffer is held here, and reset also empties the multipacket
 * state kept by the base class. clearReceiveBuffer empties only the buffer and logs what it drops.
 * It is the only service here whose control write type is set, and that value takes part in equals
 * and hashCode.
 */
package app.ble.services;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.ble.gatt.BleServiceBase;
import ble.BleUuids;
import app.firmware.FirmwareDataModel;
import app.logging.TogLogger;
import splitter.CustomSplitterData;

import java.util.Objects;
import java.util.UUID;

public final class UartService extends BleServiceBase {

    public final UUID serviceUuid;
    public final UUID valUuid;
    public final UUID controlUuid;
    public final Integer controlUuidWriteType;

    public static final CustomSplitterData uartFrameConfig = new CustomSplitterData(241, true);
    public static final FirmwareDataModel uartFrameLimits = new FirmwareDataModel(8, 0, 0, 248);
    /**
     * Starts empty and is replaced by a new empty array when reset or cleared; it is not part of
     * equals or hashCode.
     */
    public byte[] receiveBuffer;

    /** Drops what a dropped link left half received: the receive buffer and any multipacket chunks. */
    public final void reset() {
        this.receiveBuffer = new byte[0];
        // Both the expected size and the stored chunks are cleared, so no part of an earlier
        // multipacket remains.
        this.multiPacket.expectedSize = 0;
        this.multiPacket.buffer.chunks.clear();
    }

    public UartService() {
        super(BleClientServiceType.UART);
        this.serviceUuid = BleUuids.UART_SERVICE;
        this.valUuid = BleUuids.UART_VAL;
        this.controlUuid = BleUuids.UART_CTRL;
        // Unlike the other services here, this write type is non-null, so it changes the hashCode
        // and the toString output.
        this.controlUuidWriteType = 1;
        this.receiveBuffer = new byte[0];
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

    // special case, uart isn't mapped
    @Override
    public String decodeVal(byte value) {
        return "";
    }

    @Override
    public String decodeCtrl(byte[] value) {
        return "";
    }

    @Override
    public String getCtrlLabel() {
        return "UART_CTRL";
    }

    @Override
    public String getValLabel() {
        return "UART_VAL";
    }

    @Override
    public boolean isEncryptedPacket(byte opCode) {
        // Compares the whole byte for equality with the op code, while the phone configuration
        // service tests the same constants through WatchUtils.matchesOpCode instead.
        return opCode == CommandsOpCodeVal.ENCRYPTED_PACKET.getCode_w2LRezQ();
    }

    @Override
    public boolean isEncryptedPacketContinued(byte opCode) {
        return opCode == CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED.getCode_w2LRezQ();
    }

    public void clearReceiveBuffer() {
        // An empty buffer is left as it is and nothing is logged. Otherwise the log records how
        // many bytes are dropped before the buffer is replaced. Unlike reset, this leaves
        // multipacket state untouched.
        if (!(receiveBuffer.length == 0)) {
            TogLogger.logInfo(
                    TogLogger.INSTANCE,
                    TogPrivacy.N,
                    ag.sportradar.mobile.widgets.us.data.model.a_2.g("uart cleanBuffer ", receiveBuffer.length,
                            ": buffered messages won't be processed"),
                    null,
                    28
            );
            receiveBuffer = new byte[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UartService)) {
            return false;
        }
        UartService other = (UartService) o;
        return Objects.equals(serviceUuid, other.serviceUuid)
                && Objects.equals(valUuid, other.valUuid)
                && Objects.equals(controlUuid, other.controlUuid)
                && Objects.equals(controlUuidWriteType, other.controlUuidWriteType);
    }

    @Override
    public int hashCode() {
        int result = (serviceUuid == null ? 0 : serviceUuid.hashCode()) * 31;
        result = (result + valUuid.hashCode()) * 31;
        result = (result + controlUuid.hashCode()) * 31;
        return result + (controlUuidWriteType != null ? controlUuidWriteType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UARTService(serviceUuid=" + serviceUuid + ", valUuid=" + valUuid + ", controlUuid=" + controlUuid
                + ", controlUuidWriteType=" + controlUuidWriteType + ")";
    }
}
