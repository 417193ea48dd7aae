/*
 * Timer action carrying a show flag and an isEdit flag, compared by both. The constructor takes
 * show first, the order that equals, hashCode and toString also use, even though the fields are
 * declared the other way round.
 */
package app.timer.state;

import hashing.HashCombiner;
public final class ShowTimerBottomSheet implements TimerAction {
    public final boolean isEdit;
    public final boolean show;

    public ShowTimerBottomSheet(boolean show, boolean isEdit) {
        this.show = show;
        this.isEdit = isEdit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTimerBottomSheet)) {
            return false;
        }
        ShowTimerBottomSheet showTimerBottomSheet = (ShowTimerBottomSheet) obj;
        return this.show == showTimerBottomSheet.show && this.isEdit == showTimerBottomSheet.isEdit;
    }

    @Override
    public final int hashCode() {
        // The four flag combinations get distinct hashes: show=true,isEdit=false gives 31;
        // false,true gives 1; true,true gives 32; false,false gives 0.
        return ((this.show ? 1 : 0) * 31) + (this.isEdit ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowTimerBottomSheet(show=");
        sb.append(this.show);
        sb.append(", isEdit=");
        return HashCombiner.appendBooleanClose(sb, this.isEdit, ")");
    }
}
