/*
 * Holds the suspended state of DeleteLargeLogFilesWorker.doWork, with a File array field; each
 * resumption stores the result and re-enters doWork with this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.DeleteLargeLogFilesWorker;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteLargeLogFilesContinuation extends ContinuationImpl {
    public File[] files;
    public Object result;
    public int label;
    public final DeleteLargeLogFilesWorker owner;
    public DeleteLargeLogFilesWorker worker;

    public DeleteLargeLogFilesContinuation(DeleteLargeLogFilesWorker deleteLargeLogFilesWorker, Continuation completion) {
        super(completion);
        this.owner = deleteLargeLogFilesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves bits 0 to 30 alone, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
