/*
 * Snapshot of the chrono history screen: split and lap lists, the selected chrono type, the
 * selected tab position and the last sheet state. copy builds a new instance from an existing one
 * and uses a bit mask to choose which fields come from the source. equals compares all five
 * fields, and hashCode and toString read all five as well.
 */
package app.chrono.history;

import com.fenbetia.chronosnba.domain.model.ChronoType;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChronoHistoryUIState {
    public final List chronoLapsList;
    public final List chronoSplitsList;
    public final DateRangeState lastSheetState;
    public final ChronoType selectedChronoType;
    /**
     * The only field that is not final, and it takes part in equals and hashCode, so changing it
     * changes how the object compares and hashes.
     */
    public int selectedChronoTabPosition;

    /**
     * Parameters arrive in the order splits, laps, type, tab position, sheet state, which differs
     * from the order of the field declarations. A null list, type or sheet state throws, and the
     * exception names the parameter.
     */
    public ChronoHistoryUIState(List list, List list2, ChronoType chronoType, int i, DateRangeState dateRangeState) {
        Intrinsics.checkNotNullParameter(list, "chronoSplitsList");
        Intrinsics.checkNotNullParameter(list2, "chronoLapsList");
        Intrinsics.checkNotNullParameter(chronoType, "selectedChronoType");
        Intrinsics.checkNotNullParameter(dateRangeState, "lastSheetState");
        this.chronoSplitsList = list;
        this.chronoLapsList = list2;
        this.selectedChronoType = chronoType;
        this.selectedChronoTabPosition = i;
        this.lastSheetState = dateRangeState;
    }

    /**
     * Mask bits pick fields from the source: 1 splits, 2 laps, 4 type, 8 tab position, 16 sheet
     * state. A clear bit takes the passed argument instead. For example, mask 26 (2+8+16) keeps
     * the laps, tab position and sheet state and takes the given splits list and type.
     */
    public static ChronoHistoryUIState copy(ChronoHistoryUIState chronoHistoryUIState, List list, List list2, ChronoType chronoType, DateRangeState dateRangeState, int i) {
        if ((i & 1) != 0) {
            list = chronoHistoryUIState.chronoSplitsList;
        }
        List list3 = list;
        if ((i & 2) != 0) {
            list2 = chronoHistoryUIState.chronoLapsList;
        }
        List list4 = list2;
        if ((i & 4) != 0) {
            chronoType = chronoHistoryUIState.selectedChronoType;
        }
        ChronoType chronoType2 = chronoType;
        // There is no tab-position parameter, so without bit 8 the position resets to 0. For
        // example, mask 23 (1+2+4+16) returns a copy equal to the source except that the position
        // is 0.
        int i2 = 0;
        if ((i & 8) != 0) {
            i2 = chronoHistoryUIState.selectedChronoTabPosition;
        }
        if ((i & 16) != 0) {
            dateRangeState = chronoHistoryUIState.lastSheetState;
        }
        // Dereferences the source, so a null source throws even when the mask reads none of its
        // fields.
        chronoHistoryUIState.getClass();
        // These repeat the constructor checks, so a null argument whose mask bit is clear fails
        // here with the field's name.
        Intrinsics.checkNotNullParameter(list3, "chronoSplitsList");
        Intrinsics.checkNotNullParameter(list4, "chronoLapsList");
        Intrinsics.checkNotNullParameter(chronoType2, "selectedChronoType");
        Intrinsics.checkNotNullParameter(dateRangeState, "lastSheetState");
        return new ChronoHistoryUIState(list3, list4, chronoType2, i2, dateRangeState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChronoHistoryUIState)) {
            return false;
        }
        ChronoHistoryUIState chronoHistoryUIState = (ChronoHistoryUIState) obj;
        if (!Intrinsics.areEqual(this.chronoSplitsList, chronoHistoryUIState.chronoSplitsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chronoLapsList, chronoHistoryUIState.chronoLapsList)) {
            return false;
        }
        // Compared by identity; ChronoType is an enum, with ordinals used in ChronoTypeMapping, so
        // each value is a single instance.
        if (this.selectedChronoType != chronoHistoryUIState.selectedChronoType) {
            return false;
        }
        if (this.selectedChronoTabPosition != chronoHistoryUIState.selectedChronoTabPosition) {
            return false;
        }
        return Intrinsics.areEqual(this.lastSheetState, chronoHistoryUIState.lastSheetState);
    }

    @Override
    public final int hashCode() {
        // All five fields feed the hash, the same fields that equals compares.
        return this.lastSheetState.hashCode() + HashCombiner.combineInt(this.selectedChronoTabPosition, (this.selectedChronoType.hashCode() + ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.chronoLapsList, this.chronoSplitsList.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.selectedChronoTabPosition;
        StringBuilder sb = new StringBuilder("ChronoHistoryUIState(chronoSplitsList=");
        sb.append(this.chronoSplitsList);
        sb.append(", chronoLapsList=");
        sb.append(this.chronoLapsList);
        sb.append(", selectedChronoType=");
        sb.append(this.selectedChronoType);
        sb.append(", selectedChronoTabPosition=");
        sb.append(i);
        sb.append(", lastSheetState=");
        sb.append(this.lastSheetState);
        sb.append(")");
        return sb.toString();
    }
}
