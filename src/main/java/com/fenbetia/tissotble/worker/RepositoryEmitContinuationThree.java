/*
 * Keeps the result and label of a suspended PositionCommandFilter.emit call, resumed through this
 * same object.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryEmitContinuationThree extends ContinuationImpl {

    public final PositionCommandFilter repository;
    public int label;
    public Object result;

    public RepositoryEmitContinuationThree(PositionCommandFilter positionCommandFilter, Continuation continuation) {
        super(continuation);
        this.repository = positionCommandFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set on label marks this object as being resumed before emit runs again.
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
