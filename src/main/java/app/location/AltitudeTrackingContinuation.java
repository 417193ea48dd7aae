/*
 * Holds the suspended state of LocationProviderForegroundService.startAltitudeTracking so the call
 * can continue after a suspension. It keeps the service it was made for, a slot for a saved
 * service, the last result and a label, and on resumption it re-enters startAltitudeTracking with
 * itself.
 */
package app.location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AltitudeTrackingContinuation extends ContinuationImpl {
    public LocationProviderForegroundService savedService;
    public Object result;
    public int label;
    public final LocationProviderForegroundService service;

    public AltitudeTrackingContinuation(LocationProviderForegroundService locationProviderForegroundService, Continuation continuation) {
        super(continuation);
        this.service = locationProviderForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.service.startAltitudeTracking(null, this);
    }
}
