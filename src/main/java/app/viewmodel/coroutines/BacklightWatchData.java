/*
 * Holds one backlight intensity together with an update flag in final fields, with equality, hash
 * and text form built from both.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.BacklightIntensityWatch;
import dl.b_2;

public final class BacklightWatchData {
    public final BacklightIntensityWatch intensity;
    public final boolean update;

    public BacklightWatchData(BacklightIntensityWatch intensity, boolean update) {
        b_2.m(intensity, "intensity");
        this.intensity = intensity;
        this.update = update;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BacklightWatchData)) {
            return false;
        }
        BacklightWatchData other = (BacklightWatchData)obj;
        // Intensity is compared by reference, so two instances match only when they hold the very
        // same intensity object.
        if (this.intensity != other.intensity) {
            return false;
        }
        return this.update == other.update;
    }

    public int hashCode() {
        int result = this.intensity.hashCode();
        // The flag adds 1 when true and 0 when false, so two instances with the same intensity
        // differ in hash by exactly 1.
        return result * 31 + (this.update ? 1 : 0);
    }

    public String toString() {
        return "BacklightWatch(intensity=" + this.intensity + ", update=" + this.update + ")";
    }
}
