/*
 * Widget state keyed by the given string: it stores the key as title, starts in edit mode at
 * position -1, and applies ValueSelector.FALSE_RETURNER.
 */
package app.widget;

import alarms.widget.ValueSelector;

import widget.base.WidgetViewModelBase;

public final class KeyedWidgetState extends WidgetViewModelBase {
    public KeyedWidgetState(String str) {
        dl.b_2.m(str, "widgetKey");
        this.title = str;
        this.editMode = true;
        this.position = -1;
        updateState(ValueSelector.FALSE_RETURNER);
    }
}
