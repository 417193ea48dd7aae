package app.ble.gatt;

import app.collection.RequestQueue;
import app.flow.FlowFactory;
import app.flow.FlowSource;
import app.lang.Checks;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl;

import java.util.UUID;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Base for one GATT service. Subclasses supply the UUIDs, the opcode rules and the response
 * decoding.
 */
public abstract class BleServiceBase {
    public final BleServiceType serviceType;
    public FlowSource commands;
    public FlowSource responses;
    public final RequestQueue requests;
    /** Chunks of the multipacket message being received on this service. */
    public final MultiPacket multiPacket = new MultiPacket();
    /** Values received on this service, set when its notifications are enabled. */
    public SharedFlow valueFlow;

    /** The values received on this service ({@link #valueFlow}); Kotlin callers read it as flow. */
    public final SharedFlow getFlow() {
        return valueFlow;
    }

    public abstract String decodeCtrl(byte[] data);

    public abstract String decodeVal(byte b);

    public abstract UUID getControlUuid();

    public abstract String getCtrlLabel();

    public abstract boolean isEncryptedPacket(byte b);

    public abstract boolean isEncryptedPacketContinued(byte b);

    public abstract boolean isResponseEnabled();

    public abstract UUID getValUuid();

    public BleServiceBase(BleServiceType serviceType) {
        Checks.checkNotNullParameter(serviceType, "serviceType");
        this.serviceType = serviceType;
        // Commands and responses get separate shared flows built with the same settings, so the
        // two streams never mix.
        this.commands = FlowFactory.createSharedFlow(0, 0, null, 7);
        this.responses = FlowFactory.createSharedFlow(0, 0, null, 7);
        this.requests = new RequestQueue(6);
    }

    public abstract Integer getControlUuidWriteType();

    public abstract String getValLabel();

    /** The service's name for the logs: its type (e.g. SECURITY, DATE_TIME). */
    public final String getName() {
        return String.valueOf(serviceType);
    }

    public final UUID resolveUuid() {
        // Client-type services use the custom service UUID; every other type uses its own
        // serviceUuid.
        return this.serviceType instanceof BleClientServiceType ? getControlUuid() : getValUuid();
    }

    /**
     * By default every opcode counts as a non-fragment write; services that send fragments
     * override this for their fragment opcode.
     */
    public boolean isNotFragmentWrite(byte b) {
        return true;
    }

    public byte getSignedPacketOpCode() {
        // Unless overridden, commands go out under the signed-packet opcode.
        return CommandsOpCodeCtrl.SIGNED_PACKET.getOpCode();
    }
}
