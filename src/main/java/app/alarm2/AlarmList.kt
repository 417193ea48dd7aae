/*
 * Holds one watch's alarm list with its owner, serial number and timestamp, and writes it into an
 * Android Parcel. The scalar fields go first in a fixed order, then the alarm count, then each
 * alarm's own parcel output.
 */
package app.alarm2

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AlarmList(
    val id: UUID,
    val userId: Int,
    val watchSerialNumber: String,
    val timestamp: Long,
    val alarmList: List<Alarm>
) : Cloneable, Parcelable {

    public override fun clone(): AlarmList = super.clone() as AlarmList

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)
        out.writeInt(userId)
        out.writeString(watchSerialNumber)
        out.writeLong(timestamp)
        // The size is written before the alarms so a reader knows how many alarm records follow.
        out.writeInt(alarmList.size)
        alarmList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmList> = ParcelCreator(0) as Parcelable.Creator<AlarmList>
    }
}
