/*
 * Holds the DalleLia widget's UI state in a state flow and, on construction, starts a
 * CountdownLoader coroutine on the caller's scope.
 */
package dallelia;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.repository.UserAccountRepository;
import app.sync.CountdownSyncRepository;
import app.sync.UserAccountRepositoryImpl;
import app.zip.CoroutineLauncher;
import dl.b_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import widget.base.WidgetViewModelBase;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DalleLiaViewModel extends WidgetViewModelBase {

    public final CountdownSyncRepository timerRepository;
    public final UserAccountRepository userAccountRepository;
    public final MutableStateFlow state;

    public DalleLiaViewModel(CoroutineScope scope, CountdownSyncRepository timerRepository, UserAccountRepositoryImpl userAccountRepository) {
        b_2.m(timerRepository, "timerRepository");
        b_2.m(userAccountRepository, "userAccountRepository");
        this.timerRepository = timerRepository;
        this.userAccountRepository = userAccountRepository;
        // Starts on the dashboard, selected, with no timer until something replaces the value.
        this.state = StateFlowKt.MutableStateFlow(new DalleLiaUiState(WidgetState.DASHBOARD, true, null));
        this.title = "COUNTDOWNWIDGET";
        // The scope is not stored, so the loader's lifetime follows the scope passed in, not this
        // object.
        CoroutineLauncher.launch(scope, null, null, new CountdownLoader(this, null), 3);
    }
}
