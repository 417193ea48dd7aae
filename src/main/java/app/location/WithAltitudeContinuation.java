/*
 * Suspended state of LocationProviderForegroundService.withAltitude, with a slot for a saved
 * LocationSpeedData, so the call can continue after a suspension. Resuming records the result,
 * sets the label's sign bit and calls withAltitude again, passing null and this continuation.
 */
package app.location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.watch.LocationSpeedData;

public final class WithAltitudeContinuation extends ContinuationImpl {
    public LocationSpeedData savedLocation;
    public Object result;
    public int label;
    public final LocationProviderForegroundService service;

    public WithAltitudeContinuation(LocationProviderForegroundService locationProviderForegroundService, Continuation continuation) {
        super(continuation);
        this.service = locationProviderForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower 31 bits are kept, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.service.withAltitude(null, this);
    }
}
