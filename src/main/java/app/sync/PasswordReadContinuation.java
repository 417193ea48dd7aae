/*
 * Resume state for WatchPasswordSync.readPasswordStatus: the resume value is saved in result and
 * label's top bit is set. readPasswordStatus then runs again with null and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordReadContinuation extends ContinuationImpl {

    public Object result;
    public final WatchPasswordSync passwordSync;

    public int label;

    public PasswordReadContinuation(WatchPasswordSync watchpasswordsync, Continuation completion) {
        super(completion);
        passwordSync = watchpasswordsync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return passwordSync.readPasswordStatus(null, this);
    }

}
