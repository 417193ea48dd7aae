/*
 * Three-argument suspend function that turns a FontTransferState and an integer progress into a
 * FontTransferState2. invoke unboxes the arguments and calls transfer, which builds a fresh
 * instance of the same variant holding the two values and runs its invokeSuspend at once.
 * invokeSuspend hands the state and progress to com.bumptech.glide.d.E0 and returns that result.
 * Both variants take identical steps; variant only decides which variant the new instance gets.
 */
package app.mywatch;

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FontTransferSuspendFunction extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    /**
     * Per-call inputs, written only on the fresh instance that transfer creates, just before its
     * invokeSuspend reads them.
     */
    public int progress;
    public FontTransferState transferState;

    public FontTransferSuspendFunction(int i, Continuation continuation) {
        super(3, continuation);
        this.variant = i;
    }

    public final FontTransferState2 transfer(FontTransferState fontTransferState, int i, Continuation continuation) {
        int i2 = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i2) {
            case 0: {
                FontTransferSuspendFunction fontTransferSuspendFunction = new FontTransferSuspendFunction(0, continuation);
                fontTransferSuspendFunction.transferState = fontTransferState;
                fontTransferSuspendFunction.progress = i;
                // invokeSuspend is called directly and its result cast, so transfer completes in
                // the calling frame without suspending.
                return (FontTransferState2) fontTransferSuspendFunction.invokeSuspend(unit);
            }
            default: {
                FontTransferSuspendFunction fontTransferSuspendFunction2 = new FontTransferSuspendFunction(1, continuation);
                fontTransferSuspendFunction2.transferState = fontTransferState;
                fontTransferSuspendFunction2.progress = i;
                return (FontTransferState2) fontTransferSuspendFunction2.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Any boxed Number is accepted for progress through intValue, so an Integer 40
                // becomes progress 40.
                return transfer((FontTransferState) obj, ((Number) obj2).intValue(), (Continuation) obj3);
            default:
                return transfer((FontTransferState) obj, ((Number) obj2).intValue(), (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                return com.bumptech.glide.d.E0(this.transferState, this.progress);
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                return com.bumptech.glide.d.E0(this.transferState, this.progress);
            }
        }
    }
}
