/*
 * Holds the suspended state of AltimeterRepository.saveClimateZoneData. Each resumption stores the
 * result, flags label and calls that method again with this object.
 */
package app.sync;

import app.zip.TimedValue;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClimateZoneContinuation extends ContinuationImpl {
    /**
     * L$0 to L$4 are slots for values that must outlive a suspension: the re-entry below passes
     * null for both arguments, so nothing else carries them across.
     */
    public AltimeterRepository L$0;
    public String L$1;
    public TimedValue L$2;
    public Enum L$3;
    public UpdateMode L$4;
    public Object result;
    public int label;
    public final AltimeterRepository this$0;

    public ClimateZoneContinuation(AltimeterRepository altimeterRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = altimeterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveClimateZoneData(null, null, this);
    }
}
