package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
/**
 * Parcelable snapshot of one watch's firmware state. Equality covers every field, including the
 * notification timestamp and the connection flag.
 */
public final class WatchFirmwareUpdate implements Parcelable {
    /**
     * The reading side must consume fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<WatchFirmwareUpdate> CREATOR = new ParcelableCreatorDispatcher(8);

    public final String watchId;
    public final String watchName;
    public final String currentVersion;
    public final String lastVersion;
    public final long lastNotificationShownTimestamp;
    public final boolean mandatory;
    public final boolean isWatchConnected;

    public WatchFirmwareUpdate(String watchId, String watchName, String currentVersion, String lastVersion, long lastNotificationShownTimestamp, boolean mandatory, boolean isWatchConnected) {
        dl.b_2.m(watchId, "watchId");
        dl.b_2.m(watchName, "watchName");
        dl.b_2.m(currentVersion, "currentVersion");
        dl.b_2.m(lastVersion, "lastVersion");
        this.watchId = watchId;
        this.watchName = watchName;
        this.currentVersion = currentVersion;
        this.lastVersion = lastVersion;
        this.lastNotificationShownTimestamp = lastNotificationShownTimestamp;
        this.mandatory = mandatory;
        this.isWatchConnected = isWatchConnected;
    }

    /**
     * In bit mask i, a set bit keeps the source's field. Only the timestamp (16) and
     * isWatchConnected (64) take the arguments j and z when their bit is clear. For example, i =
     * 0x6F keeps everything except the timestamp, which becomes j.
     */
    public static WatchFirmwareUpdate copy$default(WatchFirmwareUpdate watchFirmwareUpdate, long j, boolean z, int i) {
        String str = null;
        String watchId = (i & 1) != 0 ? watchFirmwareUpdate.watchId : null;
        String watchName = (i & 2) != 0 ? watchFirmwareUpdate.watchName : null;
        String str2 = (i & 4) != 0 ? watchFirmwareUpdate.currentVersion : str;
        String lastVersion = (i & 8) != 0 ? watchFirmwareUpdate.lastVersion : null;
        long j2 = (i & 16) != 0 ? watchFirmwareUpdate.lastNotificationShownTimestamp : j;
        boolean z2 = (i & 32) != 0 ? watchFirmwareUpdate.mandatory : false;
        boolean z3 = (i & 64) != 0 ? watchFirmwareUpdate.isWatchConnected : z;
        watchFirmwareUpdate.getClass();
        dl.b_2.m(watchId, "watchId");
        dl.b_2.m(watchName, "watchName");
        dl.b_2.m(str2, "currentVersion");
        dl.b_2.m(lastVersion, "lastVersion");
        return new WatchFirmwareUpdate(watchId, watchName, str2, lastVersion, j2, z2, z3);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchFirmwareUpdate)) {
            return false;
        }
        WatchFirmwareUpdate watchFirmwareUpdate = (WatchFirmwareUpdate) other;
        if (!dl.b_2.e(this.watchId, watchFirmwareUpdate.watchId)) {
            return false;
        }
        if (!dl.b_2.e(this.watchName, watchFirmwareUpdate.watchName)) {
            return false;
        }
        if (!dl.b_2.e(this.currentVersion, watchFirmwareUpdate.currentVersion)) {
            return false;
        }
        if (!dl.b_2.e(this.lastVersion, watchFirmwareUpdate.lastVersion)) {
            return false;
        }
        if (this.lastNotificationShownTimestamp != watchFirmwareUpdate.lastNotificationShownTimestamp) {
            return false;
        }
        if (this.mandatory != watchFirmwareUpdate.mandatory) {
            return false;
        }
        return this.isWatchConnected == watchFirmwareUpdate.isWatchConnected;
    }

    @Override
    public final int hashCode() {
        int iHashCode = HashCombiner.combineObject(this.lastVersion, HashCombiner.combineObject(this.currentVersion, HashCombiner.combineObject(this.watchName, this.watchId.hashCode() * 31, 31), 31), 31);
        // Each boolean adds 1 or 0. mandatory is added before the final ×31, so mandatory=true
        // with connected=false hashes differently from the reverse.
        int iCombineInt = (HashCombiner.combineLong(this.lastNotificationShownTimestamp, iHashCode, 31) + (this.mandatory ? 1 : 0)) * 31;
        return iCombineInt + (this.isWatchConnected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchFirmwareUpdate(watchId=");
        sb.append(this.watchId);
        sb.append(", watchName=");
        sb.append(this.watchName);
        sb.append(", currentVersion=");
        sb.append(this.currentVersion);
        sb.append(", lastVersion=");
        sb.append(this.lastVersion);
        sb.append(", lastNotificationShownTimestamp=");
        sb.append(this.lastNotificationShownTimestamp);
        sb.append(", mandatory=");
        sb.append(this.mandatory);
        sb.append(", isWatchConnected=");
        return HashCombiner.finishWithBoolean(sb, this.isWatchConnected, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        dl.b_2.m(out, "out");
        out.writeString(this.watchId);
        out.writeString(this.watchName);
        out.writeString(this.currentVersion);
        out.writeString(this.lastVersion);
        out.writeLong(this.lastNotificationShownTimestamp);
        // Booleans are written as ints, 1 for true and 0 for false, and must be read back the same
        // way.
        out.writeInt(this.mandatory ? 1 : 0);
        out.writeInt(this.isWatchConnected ? 1 : 0);
    }
}
