/*
 * Sets the crest background colour on a spinner whose adapter is a TeamsSpinnerAdapter; any other
 * adapter, or none, is ignored without error.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import app.schedule.widget.TeamsSpinnerAdapter;

public final class ScheduleWidgetKt {
    public static final void setSpinnerCrestBackgroundColor(Spinner spinner, int color) {
        SpinnerAdapter adapter = spinner.getAdapter();
        TeamsSpinnerAdapter teamsSpinnerAdapter = adapter instanceof TeamsSpinnerAdapter ? (TeamsSpinnerAdapter) adapter : null;
        if (teamsSpinnerAdapter != null) {
            teamsSpinnerAdapter.crestBackgroundColor = color;
            // Notifying makes the spinner redraw its rows with the new colour.
            teamsSpinnerAdapter.notifyDataSetChanged();
        }
    }
}
