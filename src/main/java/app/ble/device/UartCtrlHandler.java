/*
 * Suspend lambda that takes one received byte array and hands it, with the captured service it
 * came from, to BleMessenger.logReceived. Its only effect is that call, and it always returns
 * Unit.
 */
package app.ble.device;

import app.ble.gatt.BleServiceBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UartCtrlHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object bytes;
    public final BleMessenger owner;
    /**
     * Service the bytes arrived on, fixed when the handler is built and copied into every instance
     * that create makes.
     */
    public final BleServiceBase source;

    public UartCtrlHandler(BleMessenger bleMessenger, BleServiceBase bleServiceBase, Continuation continuation) {
        super(2, continuation);
        this.owner = bleMessenger;
        this.source = bleServiceBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UartCtrlHandler handler = new UartCtrlHandler(this.owner, this.source, continuation);
        handler.bytes = obj;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh handler bound to the same owner and source, so the stored
        // bytes belong to one call; a non-byte[] argument makes the cast throw.
        return ((UartCtrlHandler) create((byte[]) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        BleMessenger.logReceived(this.owner, this.source, (byte[]) this.bytes);
        return Unit.INSTANCE;
    }
}
