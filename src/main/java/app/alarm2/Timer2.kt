package app.alarm2

import android.os.Parcel
import android.os.Parcelable
import app.chrono.entity.CountDownEntity
import org.joda.time.DateTime
import java.util.UUID

/**
 * Countdown timer value. id, date and title are required; lastUseDate may be null.
 */
data class Timer2(
    @JvmField val id: UUID,
    @JvmField val date: DateTime,
    @JvmField val lastUseDate: DateTime?,
    @JvmField val title: String,
    @JvmField val hours: Int,
    @JvmField val minutes: Int,
    @JvmField val seconds: Int,
) : Parcelable {

    // Bits of type select the default for the matching argument.
    // Bits 1 and 2 must be set, otherwise id or date is null and the primary constructor
    // throws. Example: type 43 (1+2+8+32) gives a random UUID, an empty title and 0 h 5 min 0
    // s. lastUseDate is always null, and hours and seconds are always 0.
    constructor(title: String?, type: Int) : this(
        (if ((type and 1) != 0) UUID.randomUUID() else null)!!,
        (if ((type and 2) != 0) DateTime() else null)!!,
        null,
        (if ((type and 8) != 0) "" else title)!!,
        0,
        if ((type and 32) != 0) 5 else 0,
        0,
    )

    /**
     * The int argument is passed to the entity next to this timer's UUID, and the fields are
     * reordered to match CountDownEntity's constructor.
     */
    fun toTimerEntity(id: Int): CountDownEntity =
        CountDownEntity(this.id, id, title, hours, minutes, seconds, date, lastUseDate)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel carries no field names, so the matching CREATOR must read the values back in
        // exactly this order.
        out.writeSerializable(id)
        out.writeSerializable(date)
        out.writeSerializable(lastUseDate)
        out.writeString(title)
        out.writeInt(hours)
        out.writeInt(minutes)
        out.writeInt(seconds)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Timer2> = ParcelCreator(4) as Parcelable.Creator<Timer2>

        // Bits of mask select which values are taken from timer2. id, date and lastUseDate have no
        // argument of their own, so each is null unless its bit is set; bits 1 and 2 must be set.
        // Example: mask 127 copies everything, and 119 (127 minus 8) keeps every value but takes
        // the given title.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(timer2: Timer2, title: String?, hours: Int, minutes: Int, seconds: Int, mask: Int): Timer2 =
            Timer2(
                (if ((mask and 1) != 0) timer2.id else null)!!,
                (if ((mask and 2) != 0) timer2.date else null)!!,
                if ((mask and 4) != 0) timer2.lastUseDate else null,
                (if ((mask and 8) != 0) timer2.title else title)!!,
                if ((mask and 16) != 0) timer2.hours else hours,
                if ((mask and 32) != 0) timer2.minutes else minutes,
                if ((mask and 64) != 0) timer2.seconds else seconds,
            )
    }
}
