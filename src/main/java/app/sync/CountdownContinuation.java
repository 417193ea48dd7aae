/*
 * Resume state for CountdownSyncRepository.syncCountdowns. invokeSuspend saves the resume value,
 * sets the top bit of label and re-enters syncCountdowns with this object. The iterator,
 * collection and model fields are public slots that are not written here.
 */
package app.sync;

import com.fenbetia.chronosnba.data.sync.webservice.model.CountdownModel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountdownContinuation extends ContinuationImpl {
    public Iterator iterator;
    public CountdownSyncRepository repository;
    public Collection collection;
    public CountdownModel model;

    public Object result;
    public final CountdownSyncRepository owner;
    public int label;

    public CountdownContinuation(CountdownSyncRepository countdownsyncrepository, Continuation completion) {
        super(completion);
        owner = countdownsyncrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = this.owner.syncCountdowns(this);
        // A COROUTINE_SUSPENDED marker is returned as is, so the caller also suspends; any other
        // result is passed through ln.k_2.box before being returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ln.k_2.box(obj);
    }

}
