/*
 * Fixed list of nine widget key strings, with the spacer key first.
 */
package widget.base;

import java.util.List;

public abstract class WidgetKeys {
    public static final List WIDGET_KEYS = uk.e.F(new String[]{"EMPTY_SPACER_WIDGET_KEY", "TZWIDGET", "ALARMWIDGET", "COUNTDOWNWIDGET", "NBAWIDGET", "ACTIVITYTRACKERWIDGET", "CHRONOWIDGET", "OUTTRACKWIDGET", "LIGHTLEVELWIDGET"});
}
