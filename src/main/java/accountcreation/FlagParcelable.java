/*
 * Stateless singleton parcelable whose parcel payload is the single int 1. Its CREATOR is a
 * TypedParcelCreator built with 20, where its sibling classes use 19 and 21.
 */
package accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import app.nba.parcel.TypedParcelCreator;

public final class FlagParcelable extends BaseParcelable {
    public static final FlagParcelable INSTANCE = new FlagParcelable();
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new TypedParcelCreator(20);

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
