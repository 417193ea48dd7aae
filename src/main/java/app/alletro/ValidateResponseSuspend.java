package app.alletro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import protobufModel.FileSystemV10;
import protobufModel.MessageV10;

/**
 * Predicate on incoming MessageV1_0 values. It is true only for a file-system validate response
 * whose state is no longer RUNNING.
 */
public final class ValidateResponseSuspend extends qn.i_2 implements wn.e {
    public Object message;

    public ValidateResponseSuspend(on.e completion) {
        super(2, completion);
    }

    @Override
    public final on.e create(Object message, on.e completion) {
        ValidateResponseSuspend suspend = new ValidateResponseSuspend(completion);
        suspend.message = message;
        return suspend;
    }

    @Override
    public final Object invoke(Object message, Object collector) {
        // Unlike the logging callbacks, this returns the body's boolean result, not unit.
        return ((ValidateResponseSuspend) this.create((MessageV10.MessageV1_0) message, (on.e) collector)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        MessageV10.MessageV1_0 messageV1_0 = (MessageV10.MessageV1_0) this.message;
        // hasFSControl is tested first, so getFSControl is only read when present. Any other
        // payload, or a RUNNING state, yields false.
        return messageV1_0.hasFSControl()
                && messageV1_0.getFSControl().getPayloadCase() == FileSystemV10.FileSystem_controlV1_0.PayloadCase.VALIDATE_RSP
                && messageV1_0.getFSControl().getValidateRsp().getValidationState() != FileSystemV10.File_transfer_validate_rspV1_0.STATE_CODE.RUNNING;
    }
}
