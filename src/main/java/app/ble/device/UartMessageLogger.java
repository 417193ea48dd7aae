/*
 * Suspend lambda that logs one MessageV1_0 at info level, as the MessageCodec.formatMessage text
 * followed by the hex of its serialized bytes. It always returns Unit.
 */
package app.ble.device;

import app.ble.services.MessageCodec;
import app.logging.TogLogger;
import app.bytes.ByteUtils;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import protobufModel.MessageV10;

public final class UartMessageLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Message of the current call, set by create and read once in invokeSuspend.
     */
    public Object message;

    public UartMessageLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UartMessageLogger logger = new UartMessageLogger(continuation);
        logger.message = obj;
        return (Continuation) logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance made by create, so messages from separate calls never
        // share this field; a non-MessageV1_0 argument makes the cast throw.
        return ((UartMessageLogger) create((MessageV10.MessageV1_0) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessageV10.MessageV1_0 response = (MessageV10.MessageV1_0) this.message;
        // The formatted text and the hex are joined with no separator, so the hex starts right
        // after the formatMessage output.
        TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "UART: " + MessageCodec.formatMessage(response) + ByteUtils.toHex(response.toByteArray()), null, 28);
        return Unit.INSTANCE;
    }
}
