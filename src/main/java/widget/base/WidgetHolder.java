package widget.base;

import kotlin.jvm.functions.Function3;

public final class WidgetHolder {
    public final WidgetViewModelBase widget;
    public final String widgetKey;
    public final Function3 composeView;

    public WidgetHolder(WidgetViewModelBase widget, String widgetKey, androidx.compose.runtime.internal.ComposableLambda composeView) {
        dl.b_2.m(widgetKey, "widgetKey");
        dl.b_2.m(composeView, "composeView");
        this.widget = widget;
        this.widgetKey = widgetKey;
        this.composeView = composeView;
    }

    @Override
    public final String toString() {
        // Prints only widgetKey; equality stays identity because equals is not overridden.
        return this.widgetKey;
    }
}
