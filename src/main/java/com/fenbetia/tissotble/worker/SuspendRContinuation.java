package com.fenbetia.tissotble.worker;

import on.e;

import qn.c;

/**
 * Resumes owner.readUuidE. The result is returned as is, without k_2 wrapping.
 */
public final class SuspendRContinuation extends c {

    public final WatchClientService owner;
    public int label;

    public Object result;

    public SuspendRContinuation(WatchClientService watchClientService, e continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.readUuidE(this);
    }
}
