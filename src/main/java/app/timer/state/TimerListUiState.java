package app.timer.state;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;

import app.alarm2.SortableWatch;

import app.alarm2.Timer2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable snapshot of the timer list screen. A changed state is built anew, for example through
 * copy.
 */
public final class TimerListUiState {

    public final List timers;
    /**
     * The only nullable field. The constructor does not check it, and hashCode maps null to 0.
     */
    public final SortableWatch activeWatch;
    public final List watchList;
    public final boolean showMaxTimerPopup;
    public final boolean showDeleteAllPopup;

    public final Timer2 selectedTimer;
    public final TimerBottomSheetState timerBottomSheetState;

    public TimerListUiState(List timers, SortableWatch sortableWatch, List watchList, boolean showMaxTimerPopup,
                            boolean showDeleteAllPopup, Timer2 timer, TimerBottomSheetState timerBottomSheetState) {
        Intrinsics.checkNotNullParameter(timers, "timers");
        Intrinsics.checkNotNullParameter(watchList, "watchList");
        // The parameter is named timer, but the error message names the selectedTimer field.
        Intrinsics.checkNotNullParameter(timer, "selectedTimer");
        Intrinsics.checkNotNullParameter(timerBottomSheetState, "timerBottomSheetState");
        this.timers = timers;
        this.activeWatch = sortableWatch;
        this.watchList = watchList;
        this.showMaxTimerPopup = showMaxTimerPopup;
        this.showDeleteAllPopup = showDeleteAllPopup;
        this.selectedTimer = timer;
        this.timerBottomSheetState = timerBottomSheetState;
    }

    // Each set bit of n keeps the matching field of the given state; the active watch is cleared unless kept.
    public static TimerListUiState copy(TimerListUiState timerListUiState, List newTimers, List watchList, boolean showMaxTimerPopup, boolean showDeleteAllPopup, Timer2 timer, TimerBottomSheetState timerBottomSheetState, int n) {
        // With n = 127 (all seven bits) the result equals the input. With n = 0 every argument is
        // used and activeWatch is null. Setting bit 2 is the only way to keep the active watch,
        // since there is no watch argument.
        List timers =

                ((n & 1) != 0 ?
                        timerListUiState.timers : newTimers);
        SortableWatch sortableWatch = null;

        if ((n & 2) != 0) {
            sortableWatch = timerListUiState.activeWatch;
        }

        List watchList2;
        if ((n & 4) != 0) {
            watchList2 = timerListUiState.watchList;
        } else {
            watchList2 = watchList;
        }

        boolean newShowMaxTimerPopup;
        if ((n & 8) != 0) {
            newShowMaxTimerPopup = timerListUiState.showMaxTimerPopup;
        } else {
            newShowMaxTimerPopup = showMaxTimerPopup;
        }
        boolean newShowDeleteAllPopup;
        if ((n & 16) != 0) {
            newShowDeleteAllPopup = timerListUiState.showDeleteAllPopup;
        } else {
            newShowDeleteAllPopup = showDeleteAllPopup;
        }

        Timer2 selectedTimer;
        if ((n & 32) != 0) {
            selectedTimer = timerListUiState.selectedTimer;
        } else {
            selectedTimer = timer;
        }
        TimerBottomSheetState timerBottomSheetState2 = timerBottomSheetState;

        if ((n & 64) != 0) {
            timerBottomSheetState2 = timerListUiState.timerBottomSheetState;
        }

        // A field's argument may be null only when its bit is set, because it is then ignored.
        // Otherwise these checks throw before anything is built.
        Intrinsics.checkNotNullParameter(timers, "timers");
        Intrinsics.checkNotNullParameter(watchList2, "watchList");
        Intrinsics.checkNotNullParameter(selectedTimer, "selectedTimer");
        Intrinsics.checkNotNullParameter(timerBottomSheetState2, "timerBottomSheetState");
        return new TimerListUiState(timers, sortableWatch, watchList2, newShowMaxTimerPopup, newShowDeleteAllPopup, selectedTimer, timerBottomSheetState2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerListUiState)) {
            return false;
        }
        TimerListUiState timerListUiState = (TimerListUiState) obj;
        // Compares all seven fields. activeWatch is compared null-safely and the lists by their
        // own equals.
        return Intrinsics.areEqual(this.timers, timerListUiState.timers)
                && Intrinsics.areEqual(this.activeWatch, timerListUiState.activeWatch)
                && Intrinsics.areEqual(this.watchList, timerListUiState.watchList)
                && this.showMaxTimerPopup == timerListUiState.showMaxTimerPopup
                && this.showDeleteAllPopup == timerListUiState.showDeleteAllPopup
                && Intrinsics.areEqual(this.selectedTimer, timerListUiState.selectedTimer)
                && Intrinsics.areEqual(this.timerBottomSheetState, timerListUiState.timerBottomSheetState);
    }

    public final int hashCode() {
        // Fields are folded as hash * 31 + next in declaration order, with watchList mixed in
        // through hashListTimes, covering the same fields equals compares.
        int hashCode = this.timers.hashCode() * 31;
        SortableWatch sortableWatch = this.activeWatch;
        int hashCode2 = (hashCode
                + (sortableWatch == null ?
                                0 : sortableWatch.hashCode()))
                * 31;
        int hashListTimes = ModelTextUtils.hashListTimes(this.watchList, hashCode2, 31);

        int hashCode3 = (hashListTimes + (this.showMaxTimerPopup ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.showDeleteAllPopup ? 1 : 0)) * 31;

        return this.timerBottomSheetState.hashCode() +
                ((this.selectedTimer.hashCode() + hashCode4) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimerListUiState(timers=");
        sb.append(this.timers);
        sb.append(", activeWatch=");
        sb.append(this.activeWatch);
        sb.append(", watchList=");
        sb.append(this.watchList);
        sb.append(", showMaxTimerPopup=");
        sb.append(this.showMaxTimerPopup);
        sb.append(", showDeleteAllPopup=");
        sb.append(this.showDeleteAllPopup);
        sb.append(", selectedTimer=");
        sb.append(this.selectedTimer);
        sb.append(", timerBottomSheetState=");
        sb.append(this.timerBottomSheetState);
        sb.append(")");

        return sb.toString();
    }
}
