package app.timezone;

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import java.util.ArrayList;
import java.util.List;

/**
 * Whole widget state: the display mode, the selection flag and the list of zones shown.
 */
public final class TimezoneWidgetUIState {
    public final WidgetState state;
    public final boolean isSelected;
    public final List timezonesList;

    public TimezoneWidgetUIState(WidgetState state, boolean isSelected, List timezonesList) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(timezonesList, "timezonesList");
        this.state = state;
        this.isSelected = isSelected;
        this.timezonesList = timezonesList;
    }

    /**
     * Copy with defaults. Bit 1 keeps the old state, bit 2 keeps isSelected, and bit 4 keeps the
     * old list. For example, mask 3 replaces only the list with arrayList, and mask 7 returns an
     * equal copy.
     */
    public static TimezoneWidgetUIState copy(TimezoneWidgetUIState timezoneWidgetUIState, WidgetState state,
                                             boolean isSelected, ArrayList arrayList, int mask) {
        if ((mask & 1) != 0) {
            state = timezoneWidgetUIState.state;
        }
        if ((mask & 2) != 0) {
            isSelected = timezoneWidgetUIState.isSelected;
        }
        List list = arrayList;
        if ((mask & 4) != 0) {
            list = timezoneWidgetUIState.timezonesList;
        }
        // Dereferences the source, so a null source throws even when mask is 0.
        timezoneWidgetUIState.getClass();
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(list, "timezonesList");
        return new TimezoneWidgetUIState(state, isSelected, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneWidgetUIState)) {
            return false;
        }
        TimezoneWidgetUIState timezoneWidgetUIState = (TimezoneWidgetUIState) obj;
        // state is compared by reference, not with equals().
        if (this.state != timezoneWidgetUIState.state) {
            return false;
        }
        if (this.isSelected != timezoneWidgetUIState.isSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.timezonesList, timezoneWidgetUIState.timezonesList);
    }

    public final int hashCode() {
        // isSelected adds 1 or 0 before the result is multiplied by 31.
        return this.timezonesList.hashCode() + (((this.isSelected ? 1 : 0) + (this.state.hashCode() * 31))
                * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimezoneWidgetUIState(state=");
        sb2.append(this.state);
        sb2.append(", isSelected=");
        sb2.append(this.isSelected);
        sb2.append(", timezonesList=");
        return HashCombiner.finishWithObject(sb2, this.timezonesList, ")");
    }
}
