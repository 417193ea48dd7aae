/*
 * Holds the suspended state of UserPersonalDataOperation.writeHeight. Resuming calls that method
 * again with this object, and the height and secondArgument fields are kept here across the
 * suspension.
 */
package app.ble.userpersonal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortQueryContinuation extends ContinuationImpl {

    public short height;
    public int secondArgument;
    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public ShortQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, Continuation continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeHeight = this.operation.writeHeight((short) 0, 0, this);
        // A COROUTINE_SUSPENDED marker is passed up as is. Any other result goes through k_2.box
        // before it is returned.
        return writeHeight == CoroutineSingletons.COROUTINE_SUSPENDED ? writeHeight : k_2.box(writeHeight);
    }
}
