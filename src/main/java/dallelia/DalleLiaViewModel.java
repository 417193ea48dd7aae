package dallelia;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.account.UserAccountRepository;
import app.sync.CountdownSyncRepository;
import app.sync.UserAccountRepositoryImpl;
import app.zip.CoroutineLauncher;
import dl.b_2;
import app.jobs.c0_2;
import mo.MutableStateFlowFactory;
import mo.z1_2;
import widget.base.WidgetViewModelBase;

public final class DalleLiaViewModel extends WidgetViewModelBase {

    public final CountdownSyncRepository timerRepository;
    public final UserAccountRepository userAccountRepository;
    public final z1_2 state;

    public DalleLiaViewModel(c0_2 scope, CountdownSyncRepository timerRepository, UserAccountRepositoryImpl userAccountRepository) {
        b_2.m(timerRepository, "timerRepository");
        b_2.m(userAccountRepository, "userAccountRepository");
        this.timerRepository = timerRepository;
        this.userAccountRepository = userAccountRepository;
        // Starts on DASHBOARD, selected, with no timer until CountdownLoader supplies one.
        this.state = MutableStateFlowFactory.create(new DalleLiaUiState(WidgetState.DASHBOARD, true, null));
        this.widgetName = "COUNTDOWNWIDGET";
        // Loading begins as soon as the view model is constructed; mask 3 leaves both null
        // arguments at their defaults.
        CoroutineLauncher.launch$default(scope, null, null, new CountdownLoader(this, null), 3);
    }
}
