/*
 * Stateless singleton button model. It parcels as one marker int, and its creator is a
 * TypedParcelCreator selected by code 23.
 */
package app.timezone.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

import util.Checks;

public final class OkButton extends ButtonModel {
    public static final OkButton INSTANCE = new OkButton();
    public static final Parcelable.Creator<OkButton> CREATOR = new TypedParcelCreator(23);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        // With no fields to store, this value is the entire parcel body.
        parcel.writeInt(1);
    }
}
