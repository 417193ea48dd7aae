/*
 * Holds the suspended state of AltimeterRepository.setUpdateMode. On resumption it stores the
 * result and calls that method again with itself.
 */
package app.sync;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClimateZoneUpdateContinuation extends ContinuationImpl {
    public AltimeterRepository L$0;
    public UpdateMode L$1;
    public Object result;
    public int label;
    public final AltimeterRepository this$0;

    public ClimateZoneUpdateContinuation(AltimeterRepository altimeterRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = altimeterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are replaced by null; only L$0, L$1, label and result travel with
        // this object.
        return this.this$0.setUpdateMode(null, null, this);
    }
}
