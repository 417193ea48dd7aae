/*
 * Maps each WidgetState ordinal to a switch case number: DASHBOARD to 1, every other constant to
 * 0.
 */
package steps.widget;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

public abstract class WidgetStateOrdinals {

    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$widgets$WidgetState;

    static {
        int[] iArr = new int[WidgetState.values().length];
        // Lets the table still load when DASHBOARD is absent from the enum at run time.
        try {
            iArr[WidgetState.DASHBOARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$widgets$WidgetState = iArr;
    }
}
