/*
 * Parcelable record tying a watch id to its firmware version string and the optional time it was
 * associated with its owner; any field may be null. Equality and hashing cover all three fields,
 * and the parcel form puts a presence flag before the nullable date.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import dl.b_2;

public final class WatchUserAccount implements Parcelable {
    public static final Parcelable.Creator<WatchUserAccount> CREATOR = new ParcelableCreatorDispatcher(12);
    public final String watchId;
    public final String firmwareVersion;
    public final Long watchOwnerAssociationDate;

    public WatchUserAccount(String watchId, String firmwareVersion, Long watchOwnerAssociationDate) {
        this.watchId = watchId;
        this.firmwareVersion = firmwareVersion;
        this.watchOwnerAssociationDate = watchOwnerAssociationDate;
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
        if (!(o instanceof WatchUserAccount)) {
            return false;
        }
        WatchUserAccount account = (WatchUserAccount) o;
        if (!b_2.e(this.watchId, account.watchId)) {
            return false;
        }
        if (!b_2.e(firmwareVersion, account.firmwareVersion)) {
            return false;
        }
        if (!b_2.e(watchOwnerAssociationDate, account.watchOwnerAssociationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String watchId = this.watchId;
        // Each null field counts as 0, so an account with all three fields null hashes to 0;
        // otherwise the running value is multiplied by 31 before the next field's hash is added.
        int i = (watchId == null ? 0 : watchId.hashCode()) * 31;
        String firmwareVersion = this.firmwareVersion;
        int i1 = (i + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        Long associationDate = this.watchOwnerAssociationDate;
        return i1 + (associationDate != null ? associationDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WatchUserAccount(watchId=" + watchId + ", firmwareVersion=" + firmwareVersion + ", watchOwnerAssociationDate=" + watchOwnerAssociationDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b_2.m(out, "out");
        out.writeString(watchId);
        out.writeString(firmwareVersion);
        Long associationDate = this.watchOwnerAssociationDate;
        // A leading flag marks whether the optional date follows
        if (associationDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writing the Long without the null check above would unbox null and throw
            // NullPointerException; the reading side must read the flag first and read a long only
            // when it is 1.
            out.writeLong(associationDate);
        }
    }
}
