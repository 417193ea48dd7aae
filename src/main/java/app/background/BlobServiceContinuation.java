/*
 * Holds the state of AlleTroForegroundService.addNewDevice while it is suspended. Resuming stores
 * the result and calls addNewDevice again with this same object and a null argument.
 */
package app.background;

import app.device.DeviceSession;

import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobServiceContinuation extends ContinuationImpl {
    public int label;
    public AlleTroForegroundService savedService;
    public DeviceSession deviceSession;
    public Object result;
    public final AlleTroForegroundService service;

    public BlobServiceContinuation(AlleTroForegroundService alleTroForegroundService, Continuation continuation) {
        super(continuation);
        this.service = alleTroForegroundService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit but keeps the step number in the low bits. This marks the next
        // addNewDevice call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.addNewDevice(null, this);
    }
}
