/*
 * Stores the result and label of a suspended PositionCommandFilter.emit call so the coroutine
 * resumes it through this object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryEmitContinuationTwo extends ContinuationImpl {

    public final PositionCommandFilter repository;
    public int label;

    public Object result;

    public RepositoryEmitContinuationTwo(PositionCommandFilter positionCommandFilter, Continuation continuation) {
        super(continuation);
        this.repository = positionCommandFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label gets its sign bit set, flagging a resumption, before emit is called again with
        // this object.
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
