package com.fenbetia.tissotble.worker;

import on.e;

import qn.c;

/**
 * Resumes repository.emit with a null argument. label and result carry the state between calls.
 */
public final class RepositoryEmitContinuation extends c {

    public final PositionCommandFilter repository;
    public int label;

    public Object result;

    public RepositoryEmitContinuation(PositionCommandFilter positionCommandFilter, e continuation) {
        super(continuation);
        this.repository = positionCommandFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
