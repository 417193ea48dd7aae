/*
 * Schedule list entry wrapping one match's ScheduleMatchData with view type 1.
 * ScheduleAdapter.onCreateViewHolder sends every type other than 0 and 2 to its match-row branch,
 * so this item gets a match row. Equality and hash come from the wrapped data alone.
 */
package app.schedule.widget;

import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData;

public final class MatchDataItem extends ScheduleItem {
    public final ScheduleMatchData matchData;

    public MatchDataItem(ScheduleMatchData scheduleMatchData) {
        super(1);
        dl.b_2.m(scheduleMatchData, "matchData");
        this.matchData = scheduleMatchData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchDataItem)) {
            return false;
        }
        MatchDataItem matchDataItem = (MatchDataItem) other;
        return dl.b_2.e(this.matchData, matchDataItem.matchData);
    }

    @Override
    public final int hashCode() {
        return this.matchData.hashCode();
    }

    @Override
    public final String toString() {
        // The inner text comes from ScheduleMatchData's own toString.
        return "MatchDataItem(matchData=" + this.matchData + ")";
    }
}
