package customerservice;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel;

public final class LoadContinuation extends qn.c {
    public CustomerServiceViewModel savedViewModel;
    public Object result;
    public int label;
    public final CustomerServiceViewModel model;

    public LoadContinuation(CustomerServiceViewModel customerServiceViewModel, on.e continuation) {
        super(continuation);
        this.model = customerServiceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same sign-bit marking as the connect path: resetDevice sees this continuation is
        // resuming and continues from its label.
        this.label |= Integer.MIN_VALUE;
        return CustomerServiceViewModel.resetDevice(this.model, null, this);
    }
}
