package com.fenbetia.tissotble.worker;

import on.e;

import qn.c;

/**
 * Resumes owner.readUuidF and returns its value directly, with no k_2 wrapping.
 */
public final class SuspendQContinuation extends c {

    public final WatchClientService owner;

    public int label;
    public Object result;

    public SuspendQContinuation(WatchClientService watchClientService, e continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.readUuidF(this);
    }
}
