/*
 * Holds the suspended state of UserPersonalDataOperation.writeWeight. Resuming calls that method
 * again with this object, and the weight and secondArgument fields are kept here across the
 * suspension.
 */
package app.ble.userpersonal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntQueryContinuation extends ContinuationImpl {

    public int weight;
    public int secondArgument;
    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public IntQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, Continuation continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeWeight = this.operation.writeWeight(0, 0, this);
        // A COROUTINE_SUSPENDED marker is passed up as is. Any other result goes through k_2.box
        // before it is returned.
        return writeWeight == CoroutineSingletons.COROUTINE_SUSPENDED ? writeWeight : k_2.box(writeWeight);
    }
}
