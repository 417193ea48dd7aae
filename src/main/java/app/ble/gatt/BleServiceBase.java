package app.ble.gatt;

import app.collection.RequestQueue;
import app.flow.FlowFactory;
import app.flow.FlowSource;
import app.lang.Checks;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl;

import java.util.UUID;

/**
 * Base for one GATT service. Subclasses supply the UUIDs, the opcode rules and the response
 * decoding.
 */
public abstract class BleServiceBase {
    public final BleServiceType serviceType;
    public FlowSource commands;
    public FlowSource responses;
    public final RequestQueue requests;

    public abstract String decodeResponse(byte[] data);

    public abstract String describeOpCode(byte b);

    public abstract UUID getCustomServiceUuid();

    public abstract String getName();

    public abstract boolean isAcceptedOpCode(byte b);

    public abstract boolean isNotificationOpCode(byte b);

    public abstract boolean requiresAuthentication();

    public abstract UUID serviceUuid();

    public BleServiceBase(BleServiceType serviceType) {
        Checks.checkNotNullParameter(serviceType, "serviceType");
        this.serviceType = serviceType;
        // Commands and responses get separate shared flows built with the same settings, so the
        // two streams never mix.
        this.commands = FlowFactory.createSharedFlow(0, 0, null, 7);
        this.responses = FlowFactory.createSharedFlow(0, 0, null, 7);
        this.requests = new RequestQueue(6);
    }

    public abstract Integer maxPacketSize();

    public abstract String getLabel();

    public final UUID resolveUuid() {
        // Client-type services use the custom service UUID; every other type uses its own
        // serviceUuid.
        return this.serviceType instanceof BleClientServiceType ? getCustomServiceUuid() : serviceUuid();
    }

    /**
     * By default every opcode is retried; override this to refuse retries for some opcodes.
     */
    public boolean shouldRetry(byte b) {
        return true;
    }

    public byte getDefaultOpCode() {
        // Unless overridden, commands go out under the signed-packet opcode.
        return CommandsOpCodeCtrl.SIGNED_PACKET.getOpCode();
    }
}
