/*
 * Resume state for AltimeterRepository.loadClimateData, holding a HemisphereConverter, a
 * Serializable and three Object slots alongside result and label. invokeSuspend saves the resume
 * value and sets label's top bit. It returns whatever loadClimateData returns when called with
 * null and this continuation.
 */
package app.sync;

import app.settings.HemisphereConverter;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation3 extends ContinuationImpl {

    public final AltimeterRepository repository;

    public Object first;
    public HemisphereConverter converter;
    public Serializable third;
    public int label;
    public Object second;

    public Object fourth;

    public Object result;

    public FetchContinuation3(AltimeterRepository altimeterrepository, Continuation completion) {
        super(completion);
        repository = altimeterrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.loadClimateData(null, this);
    }
}
