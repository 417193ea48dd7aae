package app.sync4;

import java.util.Iterator;

import on.e;

import qn.c;

public final class ChangeContinuation extends c {
    public wn.e action;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncItem owner;

    public ChangeContinuation(SyncItem syncItem, e continuation) {
        super(continuation);
        this.owner = syncItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so processPending continues from label instead of
        // starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPending(null, this);
    }
}
