package widget.base;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import mo.a2_2;
import mo.z1_2;

import yh.p_2;

public abstract class WidgetViewModelBase {
    public final z1_2 stateFlow = a2_2.a(WidgetState.DASHBOARD);
    public final z1_2 enabledStateFlow = a2_2.a(Boolean.TRUE);
    /**
     * state and enabledState hold the same flow objects as the two fields above.
     */
    public final z1_2 state = stateFlow;
    public final z1_2 enabledState = enabledStateFlow;
    public boolean editMode;
    public int position;
    public String title = "";
    public p_2 widgetSettings;

    public void onVisibilityChanged(boolean visible) {
    }

    public void onDetached() {
    }

    /**
     * Retries until h accepts the pair, so fn may run several times and should have no side
     * effects.
     */
    public void updateState(wn.c fn) {
        z1_2 mutableStateFlow = this.enabledStateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, fn.invoke(value)));
    }
}
