/*
 * Collects PasswordStatus values for the watch-password view model, with kind choosing the
 * reaction. Kind 0 launches an UpdateUiStateCoroutine on the view model's coroutineContext, which
 * applies a ChronoStateUpdateLambda built from the status to the current UI state. Any other kind
 * ends loading through setLoadingWithTimeout(false) when a loading job is running and the status
 * differs from the view model's stored passwordStatus. emit only casts and calls handle, so the
 * collector never suspends.
 */
package app.watch.password;

import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;

import alarm.ChronoStateUpdateLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.zip.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

public final class PasswordStatusCollector implements FlowCollector {
    /**
     * 0 selects the UI-state update; any other value selects the loading check.
     */
    public final int kind;
    public final WatchPasswordViewModel viewModel;

    public PasswordStatusCollector(WatchPasswordViewModel watchPasswordViewModel, int i) {
        this.kind = i;
        this.viewModel = watchPasswordViewModel;
    }

    public final Unit handle(PasswordStatus passwordStatus) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        WatchPasswordViewModel watchPasswordViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Updates the UI state from the new status.
                ChronoStateUpdateLambda chronoStateUpdateLambda = new ChronoStateUpdateLambda(passwordStatus, 24);
                // The UI update is launched and not awaited, so handle returns before the new
                // state is written.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(watchPasswordViewModel), watchPasswordViewModel.coroutineContext, null, new UpdateUiStateCoroutine(watchPasswordViewModel, chronoStateUpdateLambda, null), 2);
                return unit;
            }
            default: {
                Job loadingJob = watchPasswordViewModel.loadingJob;
                boolean active = false;
                // A null job counts as inactive, so no status can end loading before a loading job
                // has been started.
                if (loadingJob != null) {
                    active = loadingJob.isActive();
                }
                // A changed status while loading ends the loading state.
                if (active && watchPasswordViewModel.passwordStatus != passwordStatus) {
                    WatchPasswordViewModel.setLoadingWithTimeout(watchPasswordViewModel, false);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((PasswordStatus) obj);
                return unit;
            default:
                handle((PasswordStatus) obj);
                return unit;
        }
    }
}
