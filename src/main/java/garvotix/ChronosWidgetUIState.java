package garvotix;

import checks.Checks;

import chrono.ChronoLog;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import hashing.HashCombiner;

public final class ChronosWidgetUIState {
    public final ChronoLog chronoLog;
    public final String chronoLogDateTime;
    public final boolean isSelected;
    public final boolean shouldDisplayNoChronoLogs;
    public final WidgetState state;

    /**
     * state and chronoLogDateTime must be non-null. chronoLog may be null when there is no log to
     * show.
     */
    public ChronosWidgetUIState(WidgetState widgetState, boolean z, ChronoLog chronoLog, String str, boolean z2) {
        Checks.checkNotNullParameter(widgetState, "state");
        Checks.checkNotNullParameter(str, "chronoLogDateTime");
        this.state = widgetState;
        this.isSelected = z;
        this.chronoLog = chronoLog;
        this.chronoLogDateTime = str;
        this.shouldDisplayNoChronoLogs = z2;
    }

    /**
     * Each bit of i keeps the original's value instead of the argument: 1 state, 2 isSelected, 4
     * chronoLog, 8 chronoLogDateTime, 16 shouldDisplayNoChronoLogs. For example, i = 6 keeps
     * isSelected and chronoLog and uses the passed state and date time.
     */
    public static ChronosWidgetUIState copy$default(ChronosWidgetUIState chronosWidgetUIState, WidgetState widgetState, boolean z, ChronoLog chronoLog, String str, int i) {
        if ((i & 1) != 0) {
            widgetState = chronosWidgetUIState.state;
        }
        WidgetState widgetState2 = widgetState;
        if ((i & 2) != 0) {
            z = chronosWidgetUIState.isSelected;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            chronoLog = chronosWidgetUIState.chronoLog;
        }
        ChronoLog chronoLog2 = chronoLog;
        if ((i & 8) != 0) {
            str = chronosWidgetUIState.chronoLogDateTime;
        }
        String str2 = str;
        // There is no argument for this field, so without bit 16 the copy always gets false.
        boolean z2 = (i & 16) != 0 ? chronosWidgetUIState.shouldDisplayNoChronoLogs : false;
        chronosWidgetUIState.getClass();
        Checks.checkNotNullParameter(widgetState2, "state");
        Checks.checkNotNullParameter(str2, "chronoLogDateTime");
        return new ChronosWidgetUIState(widgetState2, z3, chronoLog2, str2, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChronosWidgetUIState)) {
            return false;
        }
        ChronosWidgetUIState chronosWidgetUIState = (ChronosWidgetUIState) obj;
        if (this.state != chronosWidgetUIState.state || this.isSelected != chronosWidgetUIState.isSelected || !Checks.areEqual(this.chronoLog, chronosWidgetUIState.chronoLog) || !Checks.areEqual(this.chronoLogDateTime, chronosWidgetUIState.chronoLogDateTime) || this.shouldDisplayNoChronoLogs != chronosWidgetUIState.shouldDisplayNoChronoLogs) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded in with a multiplier of 31. A null chronoLog adds 0, and each boolean
     * adds 1 or 0.
     */
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        int i2 = this.isSelected ? 1 : 0;
        int i3 = (hashCode + i2) * 31;
        ChronoLog chronoLog = this.chronoLog;
        int c = HashCombiner.combineHash(this.chronoLogDateTime, (i3 + (chronoLog == null ? 0 : chronoLog.hashCode())) * 31, 31);
        int i = this.shouldDisplayNoChronoLogs ? 1 : 0;
        return c + i;
    }

    public final String toString() {
        return HashCombiner.appendBooleanAndClose(new StringBuilder("ChronosWidgetUIState(state=").append(this.state).append(", isSelected=").append(this.isSelected).append(", chronoLog=").append(this.chronoLog).append(", chronoLogDateTime=").append(this.chronoLogDateTime).append(", shouldDisplayNoChronoLogs="), this.shouldDisplayNoChronoLogs, ")");
    }
}
