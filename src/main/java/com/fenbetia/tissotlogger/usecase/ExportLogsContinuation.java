/*
 * Resume state for SaveLogsIntoFileUseCase.saveLogs. It keeps the value delivered on resumption,
 * flags the label as resumed, and calls saveLogs again with null for both plain arguments and
 * itself as the continuation.
 */
package com.fenbetia.tissotlogger.usecase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportLogsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SaveLogsIntoFileUseCase owner;

    public ExportLogsContinuation(SaveLogsIntoFileUseCase saveLogsIntoFileUseCase, Continuation continuation) {
        super(continuation);
        this.owner = saveLogsIntoFileUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        Object saveLogs = this.owner.saveLogs(null, null, this);
        // COROUTINE_SUSPENDED is returned untouched; any other result goes through ln.k_2.box.
        return saveLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? saveLogs : ln.k_2.box(saveLogs);
    }
}
