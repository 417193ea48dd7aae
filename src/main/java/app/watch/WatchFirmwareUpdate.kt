/*
 * Holds one watch's firmware update notice (its versions, when the notice was last shown, and
 * whether it is mandatory and connected) and moves it through an Android Parcel: writeToParcel
 * writes the fields and CREATOR is the creator Android uses to rebuild it.
 */
package app.watch

import android.os.Parcel
import android.os.Parcelable

data class WatchFirmwareUpdate(
    @JvmField val watchId: String,
    @JvmField val watchName: String,
    @JvmField val currentVersion: String,
    @JvmField val lastVersion: String,
    @JvmField val lastNotificationShownTimestamp: Long,
    @JvmField val mandatory: Boolean,
    @JvmField val isWatchConnected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here is the parcel layout: four strings, the timestamp as a long, then
        // each flag as an int, 1 for true and 0 for false.
        out.writeString(watchId)
        out.writeString(watchName)
        out.writeString(currentVersion)
        out.writeString(lastVersion)
        out.writeLong(lastNotificationShownTimestamp)
        out.writeInt(if (mandatory) 1 else 0)
        out.writeInt(if (isWatchConnected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchFirmwareUpdate> = ParcelableCreatorDispatcher(8) as Parcelable.Creator<WatchFirmwareUpdate>

        /**
         * A set bit of i keeps that field of watchFirmwareUpdate. A clear bit takes j for the
         * timestamp (bit 16), false for mandatory (bit 32), z for the connection flag (bit 64),
         * and null for a string, which !! turns into a NullPointerException. With i = 127 the
         * result equals the input.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(watchFirmwareUpdate: WatchFirmwareUpdate, j: Long, z: Boolean, i: Int): WatchFirmwareUpdate =
            WatchFirmwareUpdate(
                (if ((i and 1) != 0) watchFirmwareUpdate.watchId else null)!!,
                (if ((i and 2) != 0) watchFirmwareUpdate.watchName else null)!!,
                (if ((i and 4) != 0) watchFirmwareUpdate.currentVersion else null)!!,
                (if ((i and 8) != 0) watchFirmwareUpdate.lastVersion else null)!!,
                if ((i and 16) != 0) watchFirmwareUpdate.lastNotificationShownTimestamp else j,
                if ((i and 32) != 0) watchFirmwareUpdate.mandatory else false,
                if ((i and 64) != 0) watchFirmwareUpdate.isWatchConnected else z,
            )
    }
}
