/*
 * State holder for a suspended call to MainSettingsViewModel.fetchRegionCode. When resumed, it
 * stores the incoming result and calls that method again, passing itself as the continuation so
 * the call can continue from the stored state.
 */
package app.mainsettings.ui;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainSettingsViewModelContinuation extends ContinuationImpl {

    public Object result;

    /**
     * Progress marker for the suspended call; invokeSuspend sets its sign bit on every resume.
     */
    public int label;
    public final MainSettingsViewModel viewModel;


    public MainSettingsViewModelContinuation(MainSettingsViewModel mainSettingsViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = mainSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return MainSettingsViewModel.fetchRegionCode(this.viewModel, this);
    }
}
