/*
 * Parcelable pair of a backlight intensity and an update-mode flag, compared and hashed on both
 * fields. Instances are written out by writeToParcel and rebuilt through the shared CREATOR.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.settings.BacklightIntensity;
import app.nba.parcel.TypedParcelCreator;

public final class Backlight implements Parcelable {
    public static final Parcelable.Creator<Backlight> CREATOR;
    public final BacklightIntensity intensity;
    public final boolean updateMode;

    static {
        CREATOR = new TypedParcelCreator(6);
    }

    public Backlight(BacklightIntensity intensity, boolean updateMode) {
        super();
        dl.b_2.m(intensity, "intensity");
        this.intensity = intensity;
        this.updateMode = updateMode;
    }

    public int hashCode() {
        // Example: an intensity whose hash is 10 gives 10*31+1 = 311 with updateMode true and 310
        // with it false.
        return this.intensity.hashCode() * 31 + (this.updateMode ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Backlight)) {
            return false;
        }
        // Intensities are enum constants, so comparing references gives the same answer as equals.
        if (this.intensity != ((Backlight) other).intensity) {
            return false;
        }
        return this.updateMode == ((Backlight) other).updateMode;
    }

    public String toString() {
        return "Backlight(intensity=" + this.intensity + ", updateMode=" + this.updateMode + ')';
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        dl.b_2.m(out, "out");
        // The intensity is written first, then the flag as int 1 or 0, so a reader must read them
        // back in that order.
        this.intensity.writeToParcel(out, flags);
        out.writeInt(this.updateMode ? 1 : 0);
    }
}
