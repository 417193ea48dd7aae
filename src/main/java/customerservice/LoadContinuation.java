/*
 * Saved state of CustomerServiceViewModel.resetDevice between suspensions; when resumed,
 * invokeSuspend stores the result and calls resetDevice again with this object and null as the
 * second argument.
 */
package customerservice;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CustomerServiceViewModel savedViewModel;
    public Object result;
    public int label;
    public final CustomerServiceViewModel model;

    public LoadContinuation(CustomerServiceViewModel customerServiceViewModel, Continuation continuation) {
        super(continuation);
        this.model = customerServiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return CustomerServiceViewModel.resetDevice(this.model, null, this);
    }
}
