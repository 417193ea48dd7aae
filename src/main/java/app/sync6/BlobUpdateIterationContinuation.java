/*
 * Holds the suspended state of BlobUpdateWorker.doWork, with an Iterator, the current item and a
 * previous result as fields; resumption calls doWork again with this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobUpdateIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object item;
    public Object previousResult;
    public int label;
    public final BlobUpdateWorker owner;
    public BlobUpdateWorker worker;
    public Object value;

    public BlobUpdateIterationContinuation(BlobUpdateWorker blobUpdateWorker, Continuation completion) {
        super(completion);
        this.owner = blobUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, kept apart from previousResult.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
