/*
 * Holds the suspended state of UserPersonalDataOperation.writeGender. Resuming calls that method
 * again with this object, and the gender and secondArgument fields are kept here so they outlast
 * the suspension.
 */
package app.ble.userpersonal;

import com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenderQueryContinuation extends ContinuationImpl {

    public Gender gender;
    public int secondArgument;
    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public GenderQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, Continuation continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeGender = this.operation.writeGender(null, 0, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged, so the caller keeps waiting. A
        // finished result goes through k_2.box first.
        return writeGender == CoroutineSingletons.COROUTINE_SUSPENDED ? writeGender : k_2.box(writeGender);
    }
}
