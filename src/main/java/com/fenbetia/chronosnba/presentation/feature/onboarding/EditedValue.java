package com.fenbetia.chronosnba.presentation.feature.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.TypedParcelCreator;

/** A user detail that was changed on the onboarding pages. Parcelled by its name. */
public enum EditedValue implements Parcelable {
    BIRTHDAY,
    GENDER,
    HEIGHT,
    WEIGHT,
    STEPS_GOAL;

    public static final Parcelable.Creator<EditedValue> CREATOR = new TypedParcelCreator(16);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
