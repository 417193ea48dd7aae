/*
 * View model for a widget that starts with a selected DASHBOARD UI state. Its constructor sets the
 * title and launches an NbaWidgetStateCollector in the given scope. onDetached does nothing.
 */
package widget.ui;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import app.alarm.ui.WidgetComposables;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.zip.CoroutineLauncher;

import widget.base.WidgetViewModelBase;

public final class NbaWidgetViewModel extends WidgetViewModelBase {
    public final MutableState uiState = WidgetComposables.mutableStateOf(
            new ComingSoonWidgetUiState(WidgetState.DASHBOARD, true));

    public NbaWidgetViewModel(CoroutineScope coroutineScope) {
        title = "NBAWIDGET";
        // uiState is already set when the collector launches, because field initializers run
        // before this constructor body.
        CoroutineLauncher.launch(coroutineScope, null, null, new NbaWidgetStateCollector(this, null), 3);
    }

    @Override
    public final void onDetached() {}
}
