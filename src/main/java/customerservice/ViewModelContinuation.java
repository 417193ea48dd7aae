/*
 * Saved state of CustomerServiceViewModel.connectDevice between suspensions, with room for the
 * view model and a SessionData value. When resumed, invokeSuspend stores the result, sets the sign
 * bit of label and calls connectDevice again with this object and null as the second argument.
 */
package customerservice;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel;

import app.ble.device.SessionData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public CustomerServiceViewModel savedViewModel;
    public SessionData viewModelResult;
    public Object result;
    public int label;
    public final CustomerServiceViewModel model;

    public ViewModelContinuation(CustomerServiceViewModel customerServiceViewModel, Continuation continuation) {
        super(continuation);
        this.model = customerServiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CustomerServiceViewModel.connectDevice(this.model, null, this);
    }
}
