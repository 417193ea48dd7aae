/*
 * Holds the result and label of a suspended PositionCommandFilter.emit call so that call can
 * resume through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryEmitContinuation extends ContinuationImpl {

    public final PositionCommandFilter repository;
    public int label;

    public Object result;

    public RepositoryEmitContinuation(PositionCommandFilter positionCommandFilter, Continuation continuation) {
        super(continuation);
        this.repository = positionCommandFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label flags this object as a resumption before emit is
        // re-entered.
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
