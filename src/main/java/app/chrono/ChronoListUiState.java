package app.chrono;

import chrono.ChronoLog;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state. Only dateTimeFormatted is required; every other reference field may be
 * null.
 */
public final class ChronoListUiState {
    public final ChronoLog chronoLog;

    public final String dateTimeFormatted;

    public final String description;

    public final String selectedWatchSN;

    public final Double averageLap;

    public final Integer minLap;

    public final Integer maxLap;

    public final Integer totalLap;

    public final boolean isWatchConnected;

    public ChronoListUiState(ChronoLog chronoLog, String dateTimeFormatted, String description, String selectedWatchSN, Double averageLap, Integer minLap, Integer maxLap, Integer totalLap, boolean isWatchConnected) {
        // A null dateTimeFormatted is rejected here, even when it arrives through copy$default.
        Intrinsics.checkNotNullParameter(dateTimeFormatted, "dateTimeFormatted");
        
        this.chronoLog = chronoLog;
        this.dateTimeFormatted = dateTimeFormatted;
        this.description = description;
        this.selectedWatchSN = selectedWatchSN;
        this.averageLap = averageLap;
        this.minLap = minLap;
        this.maxLap = maxLap;
        this.totalLap = totalLap;
        this.isWatchConnected = isWatchConnected;
    }

    // Bits of mask select the default value for the matching parameter.
    public ChronoListUiState(boolean isWatchConnected, int mask) {
        this(null, (mask & 2) != 0 ? "" : null, null, null, null, null, null, null, (mask & 256) != 0 ? false : isWatchConnected);
    }

    // Bits of i select the fields that are taken over from chronoListUiState.
    public static ChronoListUiState copy$default(ChronoListUiState chronoListUiState, ChronoLog chronoLog, String str, String str2, String str3, Double d, Integer num, Integer num2, Integer num3, boolean z, int i) {
        String dateTimeFormatted = (i & 2) != 0 ? chronoListUiState.dateTimeFormatted : str;
        
        // Checked only after the merge, so a null str is allowed when bit 2 takes the source's
        // value.
        Intrinsics.checkNotNullParameter(dateTimeFormatted, "dateTimeFormatted");
        
        return new ChronoListUiState((i & 1) != 0 ? chronoListUiState.chronoLog : chronoLog, dateTimeFormatted, (i & 4) != 0 ? chronoListUiState.description : str2, (i & 8) != 0 ? chronoListUiState.selectedWatchSN : str3, (i & 16) != 0 ? chronoListUiState.averageLap : d, (i & 32) != 0 ? chronoListUiState.minLap : num, (i & 64) != 0 ? chronoListUiState.maxLap : num2, (i & 128) != 0 ? chronoListUiState.totalLap : num3, (i & 256) != 0 ? chronoListUiState.isWatchConnected : z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChronoListUiState)) {
            return false;
        }
        ChronoListUiState chronoListUiState = (ChronoListUiState) obj;
        if (!Intrinsics.areEqual(this.chronoLog, chronoListUiState.chronoLog)) {
            return false;
        }
        // Every field takes part, so a state differing only in isWatchConnected is still a new
        // state.
        return Intrinsics.areEqual(this.dateTimeFormatted, chronoListUiState.dateTimeFormatted) && Intrinsics.areEqual(this.description, chronoListUiState.description) && Intrinsics.areEqual(this.selectedWatchSN, chronoListUiState.selectedWatchSN) && Intrinsics.areEqual(this.averageLap, chronoListUiState.averageLap) && Intrinsics.areEqual(this.minLap, chronoListUiState.minLap) && Intrinsics.areEqual(this.maxLap, chronoListUiState.maxLap) && Intrinsics.areEqual(this.totalLap, chronoListUiState.totalLap) && this.isWatchConnected == chronoListUiState.isWatchConnected;
    }

    public final int hashCode() {
        int i = 0;
        // Uses the same fields as equals, so equal states hash equally. A null chronoLog
        // contributes 0.
        int result = HashCombiner.hashCombine(this.dateTimeFormatted, (this.chronoLog == null ? 0 : this.chronoLog.hashCode()) * 31, 31);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.selectedWatchSN == null ? 0 : this.selectedWatchSN.hashCode())) * 31;
        result = (result + (this.averageLap == null ? 0 : this.averageLap.hashCode())) * 31;
        result = (result + (this.minLap == null ? 0 : this.minLap.hashCode())) * 31;
        result = (result + (this.maxLap == null ? 0 : this.maxLap.hashCode())) * 31;
        Integer num = this.totalLap;
        if (num != null) {
            i = num.hashCode();
        }
        return (result + i) * 31 + (this.isWatchConnected ? 1 : 0);
    }

    public final String toString() {
        return "ChronoListUIState(chronoLog=" + this.chronoLog + ", dateTimeFormatted=" + this.dateTimeFormatted + ", description=" + this.description + ", selectedWatchSN=" + this.selectedWatchSN + ", averageLap=" + this.averageLap + ", minLap=" + this.minLap + ", maxLap=" + this.maxLap + ", totalLap=" + this.totalLap + ", isWatchConnected=" + this.isWatchConnected + ")";
    }
}
