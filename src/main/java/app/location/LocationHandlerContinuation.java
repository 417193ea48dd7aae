/*
 * Suspended state of LocationFilterCollector.emit, with slots for the collector, a Location, its
 * DateTime, the service and an iterator, so these outlive a suspension. Resuming records the
 * result, sets the label's sign bit and calls emit again with null and this continuation.
 */
package app.location;

import android.location.Location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import java.util.Iterator;

import org.joda.time.DateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LocationHandlerContinuation extends ContinuationImpl {
    public LocationFilterCollector savedCollector;
    public Location savedLocation;
    public DateTime savedDateTime;
    public LocationProviderForegroundService savedService;
    public Iterator savedIterator;
    public Object result;
    public int label;
    public final LocationFilterCollector collector;

    public LocationHandlerContinuation(LocationFilterCollector locationFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = locationFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes: a label of 1 becomes 0x80000001, while the lower 31 bits stay
        // the same.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
