/*
 * Holds the UI state of a widget screen and starts its background work as soon as it is
 * constructed. The constructor checks its arguments, sets a default state, and sets the title. It
 * then launches two jobs on the given dispatcher: one that observes state and one that loads the
 * page using the context.
 */
package garvotix;

import android.content.Context;

import app.repository.UserAccountRepository;
import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.sync.DalletroRepository;
import app.sync.UserAccountRepositoryImpl;
import app.zip.CoroutineLauncher;

import checks.Checks;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import widget.base.WidgetViewModelBase;

public final class ChronosWidgetViewModel extends WidgetViewModelBase {
    public final UserAccountRepository userAccountRepository;
    public final DalletroRepository chronoLogRepository;
    public final MutableState<ChronosWidgetUIState> uiState;

    public ChronosWidgetViewModel(CoroutineScope coroutineScope, Context context, UserAccountRepositoryImpl userAccountRepository, DalletroRepository dalletroRepository, CoroutineDispatcher coroutineDispatcher) {
        super();
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(userAccountRepository, "userAccountRepository");
        Checks.checkNotNullParameter(dalletroRepository, "chronoLogRepository");
        Checks.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        this.userAccountRepository = userAccountRepository;
        this.chronoLogRepository = dalletroRepository;
        // The default is the dashboard view with true, null, an empty string and false. It must
        // exist before the jobs launch, since both are handed this view model.
        this.uiState = WidgetComposables.createState(new ChronosWidgetUIState(WidgetState.DASHBOARD, true, null, "", false));
        this.title = "CHRONOWIDGET";
        // Both jobs run in the caller's scope, so they end only when that scope is cancelled.
        CoroutineLauncher.launch(coroutineScope, coroutineDispatcher, null, new ObserveStateJob(this, null), 2);
        CoroutineLauncher.launch(coroutineScope, coroutineDispatcher, null, new PageLoadJob(this, context, null), 2);
    }
}
