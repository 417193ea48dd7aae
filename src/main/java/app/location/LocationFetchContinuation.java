/*
 * Keeps the suspended state of LocationProviderForegroundService.startTracking, with slots for a
 * saved service and a saved List, across suspensions. Resuming stores the result, sets the label's
 * sign bit and calls startTracking again with null and this continuation.
 */
package app.location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LocationFetchContinuation extends ContinuationImpl {
    public LocationProviderForegroundService savedService;
    public List savedList;
    public Object result;
    public int label;
    public final LocationProviderForegroundService service;

    public LocationFetchContinuation(LocationProviderForegroundService locationProviderForegroundService, Continuation continuation) {
        super(continuation);
        this.service = locationProviderForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 becomes 0x80000003; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.service.startTracking(null, this);
    }
}
