package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.j3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends o3.b_2
{
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new j3_2(8);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public BottomSheetSavedState(final AbsSavedState superState, final BottomSheetBehavior behavior) {
        super(superState);
        this.state = behavior.L;
        this.peekHeight = behavior.e;
        this.hideable = behavior.b;
        this.fitToContents = behavior.I;
        this.skipCollapsed = behavior.J;
    }

    public BottomSheetSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Booleans are stored as ints; only 1 reads back as true, and any other value reads as
        // false.
        if (parcel.readInt() == 1) {
            this.hideable = true;
        }
        else {
            this.hideable = false;
        }
        if (parcel.readInt() == 1) {
            this.fitToContents = true;
        }
        else {
            this.fitToContents = false;
        }
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The parent field a goes first and the five ints follow in a fixed order; the Parcel
        // constructor hands the parcel to its parent before reading, so both sides must keep this
        // order.
        parcel.writeParcelable(this.a, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
