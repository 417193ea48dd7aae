package com.fenbetia.tissotble.worker;

import on.e;

import qn.c;

/**
 * Resumes owner.readUuidG. Its return value, suspended or not, is passed back without k_2
 * wrapping.
 */
public final class SuspendPContinuation extends c {

    public final WatchClientService owner;
    public int label;
    public Object result;

    public SuspendPContinuation(WatchClientService watchClientService, e continuation) {
        super(continuation);
        this.owner = watchClientService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.readUuidG(this);
    }
}
