package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import on.e;

import ln.k_2;

import qn.c;

/**
 * Resumes owner.setDateTime with a null argument after saving the resumed value in result.
 */
public final class WorkerDContinuation extends c {

    public final DateTimeWorker owner;

    public DateTimeWorker source;
    public int label;

    public Object result;

    public WorkerDContinuation(DateTimeWorker dateTimeWorker, e continuation) {
        super(continuation);
        this.owner = dateTimeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objSetDateTime = owner.setDateTime(null, this);
        // Suspension passes through unchanged; any other result is wrapped in k_2.
        return objSetDateTime == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetDateTime : new k_2(objSetDateTime);
    }
}
