package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;
import app.chrono.entity.CountDownEntity;
import org.joda.time.DateTime;
import hashing.HashCombiner;
import objects.ObjectHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderHelper;

import java.util.Objects;
import java.util.UUID;

/**
 * Countdown timer value. id, date and title are required; lastUseDate may be null.
 */
public final class Timer2 implements Parcelable {

    public final int hours;
    public final UUID id;
    public final int minutes;
    public final int seconds;

    public final DateTime date;
    public final DateTime lastUseDate;

    public final String title;

    public static final Parcelable.Creator<Timer2> CREATOR = new ParcelCreator(4);


    public Timer2(UUID id, DateTime date, DateTime lastUseDate, String title, int hours, int minutes, int seconds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.date = date;
        this.lastUseDate = lastUseDate;
        this.title = title;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    // Bits of mask select which values are taken from timer2.
    public static Timer2 copy$default(Timer2 timer2, String title, int hours, int minutes, int seconds, int mask) {
        // id, date and lastUseDate have no argument of their own, so each is null unless its bit
        // is set. Bits 1 and 2 must be set or the checks below throw. Example: mask 127 copies
        // everything, and 119 (127 minus 8) keeps every value but takes the given title.
        UUID uuid = null;
        DateTime date = null;
        DateTime lastUseDate = null;
        if ((mask & 1) != 0) {
            uuid = timer2.id;
        }
        if ((mask & 2) != 0) {
            date = timer2.date;
        }
        if ((mask & 4) != 0) {
            lastUseDate = timer2.lastUseDate;
        }
        if ((mask & 8) != 0) {
            title = timer2.title;
        }
        if ((mask & 16) != 0) {
            hours = timer2.hours;
        }
        if ((mask & 32) != 0) {
            minutes = timer2.minutes;
        }
        if ((mask & 64) != 0) {
            seconds = timer2.seconds;
        }
        Objects.requireNonNull(timer2);
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        return new Timer2(uuid, date, lastUseDate, title, hours, minutes, seconds);
    }

    /**
     * The int argument is passed to the entity next to this timer's UUID, and the fields are
     * reordered to match CountDownEntity's constructor.
     */
    public final CountDownEntity toTimerEntity(int id) {
        UUID uuid = this.id;
        DateTime date = this.date;
        DateTime lastUseDate = this.lastUseDate;
        String title = this.title;
        int hours = this.hours;
        int minutes = this.minutes;
        int seconds = this.seconds;
        return new CountDownEntity(uuid, id, title, hours, minutes, seconds, date, lastUseDate);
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
        if (other instanceof Timer2) {
            return Intrinsics.areEqual(this.id, ((Timer2) other).id) && Intrinsics.areEqual(this.date, ((Timer2) other).date) && Intrinsics.areEqual(this.lastUseDate, ((Timer2) other).lastUseDate) && Intrinsics.areEqual(this.title, ((Timer2) other).title) && this.hours == ((Timer2) other).hours && this.minutes == ((Timer2) other).minutes && this.seconds == ((Timer2) other).seconds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ObjectHashCombiner.combineObject(this.date, this.id.hashCode() * 31, 31);
        // A null lastUseDate contributes 0.
        result = (result + (this.lastUseDate == null ? 0 : this.lastUseDate.hashCode())) * 31;
        result = HashCombiner.combineString(this.title, result, 31);
        result = HashCombiner.combineInt(this.hours, result, 31);
        result = HashCombiner.combineInt(this.minutes, result, 31);
        return Integer.hashCode(this.seconds) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("Timer(id=").append(this.id).append(", date=").append(this.date).append(", lastUseDate=").append(this.lastUseDate).append(", title=").append(this.title).append(", hours=").append(this.hours).append(", minutes=").append(this.minutes).append(", seconds="), this.seconds, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel carries no field names, so the matching CREATOR must read the values back in
        // exactly this order.
        out.writeSerializable(this.id);
        out.writeSerializable(this.date);
        out.writeSerializable(this.lastUseDate);
        out.writeString(this.title);
        out.writeInt(this.hours);
        out.writeInt(this.minutes);
        out.writeInt(this.seconds);
    }

    // Bits of type select the default for the matching argument.
    public Timer2(String title, int type) {
        // Bits 1 and 2 must be set, otherwise id or date is null and the primary constructor
        // throws. Example: type 43 (1+2+8+32) gives a random UUID, an empty title and 0 h 5 min 0
        // s. lastUseDate is always null, and hours and seconds are always 0.
        this((type & 1) != 0 ? UUID.randomUUID() : null, (type & 2) != 0 ? new DateTime() : null, null, (type & 8) != 0 ? "" : title, 0, (type & 32) != 0 ? 5 : 0, 0);
    }
}
