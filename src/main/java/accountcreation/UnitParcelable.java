/*
 * Stateless singleton parcelable whose parcel payload is the single int 1. Its CREATOR is a
 * TypedParcelCreator built with 19, where its sibling classes use 20 and 21.
 */
package accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import app.nba.parcel.TypedParcelCreator;

public final class UnitParcelable extends BaseParcelable {
    public static final UnitParcelable INSTANCE = new UnitParcelable();
    public static final Parcelable.Creator<UnitParcelable> CREATOR = new TypedParcelCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
