/*
 * Stateless singleton button model. It parcels as one marker int, and its creator is a
 * TypedParcelCreator selected by code 24.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import util.Checks;

public final class CancelButton extends ButtonModel {
    public static final CancelButton INSTANCE = new CancelButton();
    public static final Parcelable.Creator<CancelButton> CREATOR = new TypedParcelCreator(24);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        // The object has no fields, so this single value is the whole parcel body.
        parcel.writeInt(1);
    }
}
