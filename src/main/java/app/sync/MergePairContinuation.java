/*
 * Resumption frame for DalbeTroRepository.fetchStepsInChunks. Besides the label and result, it
 * carries two lists, two DateTime slots, left and right objects, a count and a repository, none of
 * which this class writes. On resume it calls fetchStepsInChunks with itself.
 */
package app.sync;

import org.joda.time.DateTime;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergePairContinuation extends ContinuationImpl {
    public final DalbeTroRepository dalbeTroRepository;
    public ArrayList extras;
    public DateTime index;
    public ArrayList items;
    public Object left;
    public Object right;
    public int label;
    public DalbeTroRepository repository;
    public DateTime current;
    public int count;
    public Object result;

    public MergePairContinuation(DalbeTroRepository dalbeTroRepository, Continuation continuation) {
        super(continuation);
        this.dalbeTroRepository = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while the suspension point in its lower bits is kept. Both
        // ordinary arguments are null, so the chunking state must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.dalbeTroRepository.fetchStepsInChunks(null, null, this);
    }
}
