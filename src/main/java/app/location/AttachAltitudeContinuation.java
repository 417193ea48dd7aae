/*
 * Carries the suspended state of LocationProviderForegroundService.attachAltitude, including a
 * saved LocationData, across a suspension. When resumed, invokeSuspend stores the incoming result,
 * flags the label and calls attachAltitude again, passing null and this continuation.
 */
package app.location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.watch.LocationData;

public final class AttachAltitudeContinuation extends ContinuationImpl {
    public LocationData savedLocationData;
    public Object result;
    public int label;
    public final LocationProviderForegroundService service;

    public AttachAltitudeContinuation(LocationProviderForegroundService locationProviderForegroundService, Continuation continuation) {
        super(continuation);
        this.service = locationProviderForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here; for example a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.service.attachAltitude(null, this);
    }
}
