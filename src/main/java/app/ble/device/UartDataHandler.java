/*
 * Suspend lambda that passes each received byte array, together with the captured UART service, to
 * BleMessenger.logReceived. Its only effect is that call, and it always returns Unit.
 */
package app.ble.device;

import app.ble.services.UartService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UartDataHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UartService client;
    /**
     * Byte array of the current call, stored by create and read once in invokeSuspend.
     */
    public Object data;
    public final BleMessenger owner;

    public UartDataHandler(BleMessenger bleMessenger, UartService uartService, Continuation continuation) {
        super(2, continuation);
        this.owner = bleMessenger;
        this.client = uartService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UartDataHandler handler = new UartDataHandler(this.owner, this.client, continuation);
        handler.data = obj;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new handler per call keeps owner and client but gets its own data; the cast throws if
        // the first argument is not a byte[].
        return ((UartDataHandler) create((byte[]) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BleMessenger.logReceived(this.owner, this.client, (byte[]) this.data);
        return Unit.INSTANCE;
    }
}
