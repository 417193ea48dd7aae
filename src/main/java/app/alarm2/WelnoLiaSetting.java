/*
 * One on/off setting of a connected app, identified by its type constant, with isEnabled the only
 * mutable field. It parcels as the type's constant name followed by 1 or 0, which ParcelCreator
 * case 2 reads back, and WelnoLia writes these records inline within its settings list.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.presentation.model.WelnoLiaSettingsType;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoLiaSetting implements Parcelable {
    public static final Parcelable.Creator<WelnoLiaSetting> CREATOR = new ParcelCreator(2);
    /**
     * Changing it changes equals and hashCode.
     */
    public boolean isEnabled;
    public final WelnoLiaSettingsType type;


    public WelnoLiaSetting(WelnoLiaSettingsType type, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isEnabled = isEnabled;
    }

    /** The setting's title on the connected app's screen. */
    public final int getTitleRes() {
        return type.titleRes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelnoLiaSetting)) {
            return false;
        }
        WelnoLiaSetting welnoLiaSetting = (WelnoLiaSetting) other;
        if (this.type != welnoLiaSetting.type) {
            return false;
        }
        if (this.isEnabled != welnoLiaSetting.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash times 31, plus 1 when enabled; e.g. two settings of one type
        // differ by exactly 1.
        int hashCode = this.type.hashCode() * 31;
        boolean z = this.isEnabled;
        return hashCode + (z ? 1 : 0);
    }


    @Override
    public final String toString() {
        boolean z = this.isEnabled;
        Object type = this.type;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WelnoLiaSetting(type=");
        stringBuilder.append(type);
        stringBuilder.append(", isEnabled=");
        stringBuilder.append(z);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written by constant name, not ordinal, so reordering the type's constants keeps old
        // parcels readable, while renaming one makes valueOf fail on read.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }
}
