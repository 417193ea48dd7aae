/*
 * Immutable Parcelable record of a watch screen visit: the manipulation string and the destination
 * screen name, compared by value over both and written to a parcel in that order.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import dl.b_2;

public final class WatchScreenVisitEventData implements Parcelable {
    public static final Parcelable.Creator<WatchScreenVisitEventData> CREATOR = new ParcelableCreatorDispatcher(9);
    public final String manipulation;
    public final String destinationScreenName;

    public WatchScreenVisitEventData(String manipulation, String destinationScreenName) {
        b_2.m(manipulation, "manipulation");
        b_2.m(destinationScreenName, "destinationScreenName");
        this.manipulation = manipulation;
        this.destinationScreenName = destinationScreenName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchScreenVisitEventData)) {
            return false;
        }
        WatchScreenVisitEventData data = (WatchScreenVisitEventData) o;
        if (!b_2.e(this.manipulation, data.manipulation)) {
            return false;
        }
        if (!b_2.e(destinationScreenName, data.destinationScreenName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is manipulation.hashCode() * 31 + destinationScreenName.hashCode(), wrapping on
        // overflow; fields hashing to 1 and 4 give 35.
        int i = manipulation.hashCode() * 31;
        return destinationScreenName.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The printed prefix is WatchScreenVisitEventDataWatch, so values tap and home print
        // WatchScreenVisitEventDataWatch(manipulation=tap, destinationScreenName=home).
        return HashCombiner.appendAndBuild(new StringBuilder("WatchScreenVisitEventDataWatch(manipulation=").append(manipulation)
                .append(", destinationScreenName="), destinationScreenName, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b_2.m(out, "out");
        // A reader must take manipulation before destinationScreenName; reading them the other way
        // round would swap the two values.
        out.writeString(manipulation);
        out.writeString(destinationScreenName);
    }
}
