/*
 * Holds the suspended state of UserPersonalDataOperation.readUserPersonalData. When resumed, it
 * stores the value, marks the resume in label's sign bit and calls the read again with itself.
 */
package app.ble.userpersonal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateQueryContinuation extends ContinuationImpl {

    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public StateQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, Continuation continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object readUserPersonalData = this.operation.readUserPersonalData(this);
        // A suspension marker goes back to the caller unchanged. A finished read is passed through
        // k_2.box before it is returned.
        return readUserPersonalData == CoroutineSingletons.COROUTINE_SUSPENDED ? readUserPersonalData : k_2.box(readUserPersonalData);
    }
}
