/*
 * Holds one immutable block of step activity under a UUID: walk and run step counts, duration,
 * distance, burned energy, a sensor-off flag, and two pairs of DateTime bounds. Objects are built
 * through the full constructor, or through the mask constructor that fills chosen arguments with
 * defaults. The full constructor derives totalSteps from the two step counts. An object leaves
 * this class as a database entity via toDalbeTroEntity, as Parcel data via writeToParcel for
 * CREATOR to read back, or as text via toString and toDebugString. equals and hashCode cover the
 * eleven constructor values and leave out totalSteps, which follows from two of them.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import activitydetail.FragmentHelpers;
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class DalbeTro implements Parcelable {

    /**
     * The same dispatcher class, with a different argument, serves each Parcelable in this
     * package; its reading order for this type must mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator<DalbeTro> CREATOR = new ParcelableCreatorDispatcher(5);
    public final UUID uuid;
    public final boolean isSensorOff;
    public final int walkSteps;
    public final int runSteps;
    public final int duration;
    public final int distance;
    public final int burnedEnergy;
    public final DateTime start;
    public final DateTime end;
    public final DateTime startT1;
    public final DateTime endT1;
    public final int totalSteps;

    /**
     * The time zone offset comes from the caller because DalbeTro does not hold one.
     */
    public final DalbeTroEntity toDalbeTroEntity(int localTimeZoneOffset) {
        // Every stored value except totalSteps is passed on, so the entity receives walkSteps and
        // runSteps separately. The caller's offset sits between the id and the sensor flag, after
        // an argument passed as null.
        return new DalbeTroEntity(this.uuid, null, localTimeZoneOffset, this.isSensorOff, this.walkSteps, this.runSteps, this.duration, this.distance, this.burnedEnergy, this.start, this.end, this.startT1, this.endT1);
    }

    /**
     * A short form holding only walkSteps and start, e.g. "walkSteps=120 start=" followed by
     * start's own text; toString is the one that prints every field.
     */
    public final String toDebugString() {
        StringBuilder builder = new StringBuilder("walkSteps=");
        builder.append(this.walkSteps);
        builder.append(" start=");
        builder.append(this.start);
        return builder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalbeTro)) {
            return false;
        }
        DalbeTro dalbeTro = (DalbeTro) obj;
        // Object fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals; the int and boolean fields compare with !=.
        if (!Intrinsics.areEqual(this.uuid, dalbeTro.uuid)) {
            return false;
        }
        if (this.isSensorOff != dalbeTro.isSensorOff) {
            return false;
        }
        if (this.walkSteps != dalbeTro.walkSteps) {
            return false;
        }
        if (this.runSteps != dalbeTro.runSteps) {
            return false;
        }
        if (this.duration != dalbeTro.duration) {
            return false;
        }
        if (this.distance != dalbeTro.distance) {
            return false;
        }
        if (this.burnedEnergy != dalbeTro.burnedEnergy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, dalbeTro.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, dalbeTro.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startT1, dalbeTro.startT1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endT1, dalbeTro.endT1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The uuid hash times 31 seeds the chain, and isSensorOff then adds 1 or 0 before the next
        // multiplication by 31. The nested calls fold in walkSteps, runSteps, duration, distance,
        // burnedEnergy, start, end and startT1, innermost first. endT1's hash is added last with
        // no further multiplication.
        int result = this.uuid.hashCode() * 31;
        boolean sensorOff = this.isSensorOff;
        return this.endT1.hashCode() + FragmentHelpers.combineObject(this.startT1, FragmentHelpers.combineObject(this.end, FragmentHelpers.combineObject(this.start, HashCombiner.combineInt(this.burnedEnergy, HashCombiner.combineInt(this.distance, HashCombiner.combineInt(this.duration, HashCombiner.combineInt(this.runSteps, HashCombiner.combineInt(this.walkSteps, (result + (sensorOff ? 1 : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DalbeTro(id=");
        builder.append(this.uuid);
        builder.append(", isSensorOff=");
        builder.append(this.isSensorOff);
        builder.append(", walkSteps=");
        builder.append(this.walkSteps);
        builder.append(", runSteps=");
        builder.append(this.runSteps);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", burnedEnergy=");
        builder.append(this.burnedEnergy);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", startT1=");
        builder.append(this.startT1);
        builder.append(", endT1=");
        builder.append(this.endT1);
        builder.append(")");
        return builder.toString();
    }

    /**
     * uuid and the four DateTime fields go through writeSerializable. totalSteps is not
     * written, since the constructor derives it again.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.uuid);
        // Booleans travel as int 1 or 0, so the reader turns a nonzero int back into true.
        out.writeInt(this.isSensorOff ? 1 : 0);
        out.writeInt(this.walkSteps);
        out.writeInt(this.runSteps);
        out.writeInt(this.duration);
        out.writeInt(this.distance);
        out.writeInt(this.burnedEnergy);
        // The four DateTime values follow in start, end, startT1, endT1 order, which the reading
        // side must keep.
        out.writeSerializable(this.start);
        out.writeSerializable(this.end);
        out.writeSerializable(this.startT1);
        out.writeSerializable(this.endT1);
    }

    /**
     * Rejects a null id or any null DateTime before assigning anything; the ints are stored as
     * given, with no range checks, so negative counts or durations pass through.
     */
    public DalbeTro(UUID id, boolean isSensorOff, int walkSteps, int runSteps, int duration, int distance, int burnedEnergy, DateTime start, DateTime end, DateTime startT1, DateTime endT1) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(startT1, "startT1");
        Intrinsics.checkNotNullParameter(endT1, "endT1");
        this.uuid = id;
        this.isSensorOff = isSensorOff;
        this.walkSteps = walkSteps;
        this.runSteps = runSteps;
        this.duration = duration;
        this.distance = distance;
        this.burnedEnergy = burnedEnergy;
        this.start = start;
        this.end = end;
        this.startT1 = startT1;
        this.endT1 = endT1;
        // A plain int sum, e.g. 1200 walk and 300 run steps give 1500. Sums above
        // Integer.MAX_VALUE wrap to a negative value.
        this.totalSteps = walkSteps + runSteps;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DalbeTro(boolean isSensorOff, int walkSteps, int runSteps, int duration, int distance, int burnedEnergy, DateTime start, DateTime end, DateTime startT1, DateTime endT1, int defaultsMask) {
        // Bit 1 draws a fresh random UUID. Without it the id is null and the delegated
        // constructor's null check throws, so callers must set bit 1. Bits 2 to 64 reset
        // isSensorOff to false and the five ints to 0. The four DateTime values have no bit and
        // must always be non-null. Example: mask 5 gives a random id and walkSteps 0, and keeps
        // the other passed values.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID() : null, (defaultsMask & 2) != 0 ? false : isSensorOff, (defaultsMask & 4) != 0 ? 0 : walkSteps, (defaultsMask & 8) != 0 ? 0 : runSteps, (defaultsMask & 16) != 0 ? 0 : duration, (defaultsMask & 32) != 0 ? 0 : distance, (defaultsMask & 64) != 0 ? 0 : burnedEnergy, start, end, startT1, endT1);
    }
}
