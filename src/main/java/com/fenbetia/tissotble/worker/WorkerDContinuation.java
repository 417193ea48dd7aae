/*
 * Saves the result and label of a suspended DateTimeWorker.setDateTime call, re-entered with a
 * null first argument on resume.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerDContinuation extends ContinuationImpl {

    public final DateTimeWorker owner;

    public DateTimeWorker source;
    public int label;

    public Object result;

    public WorkerDContinuation(DateTimeWorker dateTimeWorker, Continuation continuation) {
        super(continuation);
        this.owner = dateTimeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objSetDateTime = owner.setDateTime(null, this);
        // The suspended marker is returned directly; a finished result passes through k_2.box
        // first.
        return objSetDateTime == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetDateTime : k_2.box(objSetDateTime);
    }
}
