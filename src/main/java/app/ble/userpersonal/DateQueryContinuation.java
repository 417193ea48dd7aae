/*
 * Holds the suspended state of UserPersonalDataOperation.writeDateOfBirth. Resuming calls that
 * method again with this object, and the dateOfBirth and secondArgument fields stay available to
 * it across the suspension.
 */
package app.ble.userpersonal;

import java.time.LocalDate;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateQueryContinuation extends ContinuationImpl {

    public LocalDate dateOfBirth;
    public int secondArgument;
    public Object result;
    public final UserPersonalDataOperation operation;

    public int label;

    public DateQueryContinuation(UserPersonalDataOperation userPersonalDataOperation, Continuation continuation) {
        super(continuation);
        this.operation = userPersonalDataOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeDateOfBirth = this.operation.writeDateOfBirth(null, 0, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged. Any other result goes through
        // k_2.box before it is returned to the resumer.
        return writeDateOfBirth == CoroutineSingletons.COROUTINE_SUSPENDED ? writeDateOfBirth : k_2.box(writeDateOfBirth);
    }
}
