/*
 * Suspend predicate over a protobuf message that is true only for a file-system validate response
 * whose state is not RUNNING.
 */
package app.alletro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import protobufModel.FileSystemV10;
import protobufModel.MessageV10;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValidateResponseSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object message;

    public ValidateResponseSuspend(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object message, Continuation completion) {
        ValidateResponseSuspend suspend = new ValidateResponseSuspend(completion);
        suspend.message = message;
        return suspend;
    }

    @Override
    public final Object invoke(Object message, Object collector) {
        // Unlike the logging lambdas, invoke returns the body's result, a Boolean, rather than
        // Unit. The argument must be a MessageV1_0.
        return ((ValidateResponseSuspend) this.create((MessageV10.MessageV1_0) message, (Continuation) collector)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        MessageV10.MessageV1_0 messageV1_0 = (MessageV10.MessageV1_0) this.message;
        // The && chain short-circuits, so getFSControl is read only after hasFSControl is true.
        // Example: a VALIDATE_RSP in state RUNNING gives false, any other payload case gives
        // false, and a VALIDATE_RSP in any other state gives true.
        return messageV1_0.hasFSControl()
                && messageV1_0.getFSControl().getPayloadCase() == FileSystemV10.FileSystem_controlV1_0.PayloadCase.VALIDATE_RSP
                && messageV1_0.getFSControl().getValidateRsp().getValidationState() != FileSystemV10.File_transfer_validate_rspV1_0.STATE_CODE.RUNNING;
    }
}
