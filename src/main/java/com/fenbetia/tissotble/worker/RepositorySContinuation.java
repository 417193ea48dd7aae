/*
 * Keeps the result and label of a suspended GeneralLogTransfersWorker.getDailyRecord call,
 * re-entering it with a null first argument when resumed.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySContinuation extends ContinuationImpl {

    public final GeneralLogTransfersWorker owner;

    public int label;
    public Object result;

    public RepositorySContinuation(GeneralLogTransfersWorker generalLogTransfersWorker, Continuation continuation) {
        super(continuation);
        this.owner = generalLogTransfersWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objGetDailyRecord = owner.getDailyRecord(null, this);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller stays suspended; any finished
        // result goes through k_2.box before being returned.
        return objGetDailyRecord == CoroutineSingletons.COROUTINE_SUSPENDED ? objGetDailyRecord : k_2.box(objGetDailyRecord);
    }
}
