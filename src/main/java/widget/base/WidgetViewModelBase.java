package widget.base;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.burnoutcrew.reorderable.ReorderableState;

public abstract class WidgetViewModelBase {
    public final MutableStateFlow stateFlow = a2_2.a(WidgetState.DASHBOARD);
    public final MutableStateFlow enabledStateFlow = a2_2.a(Boolean.TRUE);
    /**
     * state and enabledState hold the same flow objects as the two fields above.
     */
    public final MutableStateFlow state = stateFlow;
    public final MutableStateFlow enabledState = enabledStateFlow;
    public boolean editMode;
    public int position;
    public String title = "";
    public ReorderableState widgetSettings;
    /**
     * The card's composable content (a compiled @Composable () -> Unit), set by the WidgetHolder
     * that holds this view model.
     */
    public kotlin.jvm.functions.Function2 content;

    /** The card's key in the saved widget order; each card sets it as its title. */
    public final String getWidgetKey() {
        return title;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onDetached() {
    }

    /**
     * Retries until h accepts the pair, so fn may run several times and should have no side
     * effects.
     */
    public void updateState(kotlin.jvm.functions.Function1 fn) {
        MutableStateFlow mutableStateFlow = this.enabledStateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, fn.invoke(value)));
    }
}
