/*
 * Keeps the suspended state of a ConfigurationWatchViewModel.refreshState call. invokeSuspend
 * stores the value it resumes with in result, then calls refreshState again with this object.
 */
package app.lordalor;

import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigurationWatchViewModelContinuation extends ContinuationImpl {
    public ConfigurationWatchViewModel viewModelRef;
    public Object result;
    public int state;

    public final ConfigurationWatchViewModel viewModel;

    public ConfigurationWatchViewModelContinuation(ConfigurationWatchViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit (-2147483648 is Integer.MIN_VALUE) and keeps the low 31 bits. For
        // example, a state of 1 becomes -2147483647 before refreshState runs again.
        this.state |= -2147483648;
        return this.viewModel.refreshState(
                null,
                this
        );
    }
}
