/*
 * Models one recorded watch activity as a Parcelable value: start and end times, totals such as
 * distance, steps and energy, altitude and speed statistics, restore and completeness flags, and
 * lists of way, heart-rate and speed points. The needs* queries compare each list's size with the
 * number of points the duration implies, while getPace, getAverageSpeed and getDisplayName2 derive
 * values for display. equals, hashCode, toString and writeToParcel walk the same fields in the
 * same order and leave out the two mutable flags isSelected and isDirty. EMPTY and SAMPLE are
 * built through the mask constructor, which fills in id, flags, rev, point count and lists.
 */
package app.track.points;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import com.tissotwatches.smartwatch.solar.R;

import activitydetail.FragmentHelpers;
import app.user.dao.AppUtils;
import app.watch.ParcelableCreatorDispatcher;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalDate;
import org.joda.time.DateTime;
import hashing.HashCombiner;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class ActivitySummary implements Parcelable {
    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel, and the reader has to
     * consume fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ActivitySummary> CREATOR = new ParcelableCreatorDispatcher(13);

    /**
     * Both are built once in the static block, so every caller shares the same two instances and
     * their timestamps.
     */
    public static final ActivitySummary EMPTY;
    public static final ActivitySummary SAMPLE;

    /**
     * Mutable UI state kept out of equals, hashCode, toString and the parcel, so toggling it never
     * changes identity or what is sent.
     */
    public boolean isSelected;
    // Set by the list when the activity's way-points file already exists on the phone; kept out
    // of equals and the parcel like isSelected.
    public boolean isDirty;
    public final UUID id;
    public final double activeDistance;
    public final double altitudeGain;
    public final double altitudeLoss;
    public final ActivityType activityType;
    public final int duration;
    /**
     * May be null: the mask constructor always passes null, and equals and hashCode guard against
     * it.
     */
    public final String rev;
    public final double energyBurned;
    /**
     * Unlike start and startT1, endT1 is not null-checked; hashCode maps a null to 0.
     */
    public final DateTime endT1;
    public final double endAltitude;
    public final String description;
    public final int userId;
    public final double hrmAverage;
    public final String watchId;
    public final WatchType watchType;
    public final DateTime start;
    public final double startAltitude;
    public final DateTime startT1;
    /**
     * The lists are stored as passed, not copied; the mask constructor supplies empty lists.
     */
    public final List<WayPoint> wayPoints;
    public final double watchSpeedAverage;
    public final int steps;
    public final double meanVerticalSpeedAscent;
    public final double meanVerticalSpeedDescent;
    public final boolean isWatchComplete;
    public final int numberWatchDatapoint;
    public final List<SpeedPoint> speedPoints;
    public final DateTime lastAccessDate;
    public final boolean isHrmRestored;
    public final boolean isSpeedRestored;
    public final boolean isWayPointsRestored;
    public final List<HrmPoint> hrmPoints;
    public final String name;

    /**
     * Needs watch heart-rate support; then it is true while fewer heart-rate points are held than
     * the duration divided by the type's point interval, truncated to int. For example, a duration
     * of 2094 with a 10-second interval gives a threshold of 209.
     */
    public final boolean needsHrmPoints() {
        if (!this.watchType.getHasHrmSupport()) {
            return false;
        }
        return this.hrmPoints.size() < ((int) (this.duration / this.activityType.getPointNbSecInterval()));
    }

    public final boolean needsSpeedPoints() {
        // Both the activity type and the watch must support speed, otherwise speed points are
        // never requested.
        if (!this.activityType.supportsSpeed() || !this.watchType.getHasActivitySpeedSupport()) {
            return false;
        }
        return this.speedPoints.size() < ((int) (this.duration / this.activityType.getPointNbSecInterval()));
    }

    static {
        // Both fixtures pass a null id, so the mask's bit 0 must be set; without it the main
        // constructor's null check on id would throw while the class initialises.
        ActivityType unknown = ActivityType.UNKNOWN;
        WatchType tTouchConnect = WatchType.FenbetiaTTouchConnect;
        DateTime dateTimeValueNow = AppUtils.now();
        EMPTY = new ActivitySummary(null, 0, unknown, tTouchConnect, dateTimeValueNow, new DateTime(), new DateTime(), 0, 0, 0.0d, 0.0d, "", "", 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, false, "85", AppUtils.now(), 25165827);
        ActivityType activityType = ActivityType.HIKING;
        DateTime dateTimeValueNow2 = AppUtils.now();
        // SAMPLE's name and description are a single space, so getDisplayName2 returns that space
        // instead of a weekday label.
        SAMPLE = new ActivitySummary(null, 0, activityType, tTouchConnect, dateTimeValueNow2, new DateTime(), new DateTime(), 2094, 0, 0.0d, 0.0d, " ", " ", 9660.0d, 1853.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, false, "0", AppUtils.now(), 25165827);
    }

    // Bits of the mask pick defaults: bit 0 a random id, the high bits the restored and completion flags.
    public ActivitySummary(UUID uuid, int i, ActivityType activityType, WatchType watchType, DateTime dateTimeValue, DateTime dateTimeValue2, DateTime dateTimeValue3, int i2, int i3, double d, double d2, String str, String str2, double d3, double d4, double d5, double d6, double d7, double d8, double d9, double d10, boolean z, boolean z2, String str3, DateTime dateTimeValue4, int i4) {
        // A set 0x400000 clears isWayPointsRestored and a set 0x2000000 clears isWatchComplete; a
        // set 0x800000 or 0x1000000 forces the speed or heart-rate restore flag to false whatever
        // z or z2 says. rev always starts null, numberWatchDatapoint 0 and all three point lists
        // empty on this path.
        this((i4 & 1) != 0 ? UUID.randomUUID() : uuid, null, i, activityType, watchType, dateTimeValue, dateTimeValue2, dateTimeValue3, i2, i3, d, d2, str, str2, d3, d4, d5, d6, d7, d8, d9, d10, (i4 & 0x400000) == 0, (i4 & 0x800000) != 0 ? false : z, (i4 & 0x1000000) != 0 ? false : z2, (i4 & 0x2000000) == 0, 0, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, str3, dateTimeValue4);
    }

    public ActivitySummary(UUID id, String str, int userId, ActivityType activityType, WatchType watchType, DateTime start, DateTime startT1, DateTime endT1, int i, int i2, double d, double d2, String name, String description, double d3, double d4, double d5, double d6, double d7, double d8, double d9, double d10, boolean z, boolean z2, boolean isHrmRestored, boolean z4, int i3, List wayPoints, List hrmPoints, List speedPoints, String watchId, DateTime dateTimeValue4) {
        // The nullable fields rev and endT1 and the three lists are not checked here; the lists
        // are read later by the needs* methods and by the parcel writer.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        Intrinsics.checkNotNullParameter(watchType, "watchType");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(startT1, "startT1");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(watchId, "watchId");
        Intrinsics.checkNotNullParameter(dateTimeValue4, "lastAccessDate");
        this.id = id;
        this.rev = str;
        this.userId = userId;
        this.activityType = activityType;
        this.watchType = watchType;
        this.start = start;
        this.startT1 = startT1;
        this.endT1 = endT1;
        this.duration = i;
        this.steps = i2;
        this.energyBurned = d;
        this.startAltitude = d2;
        this.name = name;
        this.description = description;
        this.activeDistance = d3;
        this.altitudeGain = d4;
        this.altitudeLoss = d5;
        this.endAltitude = d6;
        this.meanVerticalSpeedAscent = d7;
        this.meanVerticalSpeedDescent = d8;
        this.hrmAverage = d9;
        this.watchSpeedAverage = d10;
        this.isWayPointsRestored = z;
        this.isSpeedRestored = z2;
        this.isHrmRestored = isHrmRestored;
        this.isWatchComplete = z4;
        this.numberWatchDatapoint = i3;
        this.wayPoints = wayPoints;
        this.hrmPoints = hrmPoints;
        this.speedPoints = speedPoints;
        this.watchId = watchId;
        this.lastAccessDate = dateTimeValue4;
    }

    /** The activity's type (the name the charts use for activityType). */
    public final ActivityType getType() {
        return this.activityType;
    }

    /** The watch did not send all of the activity's data (the detail screen's missing-data notice). */
    public final boolean hasMissingData() {
        return !this.isWatchComplete;
    }

    public final boolean needsWayPoints() {
        if (!this.activityType.supportsWaypoint()) {
            return false;
        }
        // Only activity types that support way-points ask for them, whatever the watch; the
        // threshold uses the same duration-over-interval formula as the other needs* methods.
        return this.wayPoints.size() < ((int) (this.duration / this.activityType.getPointNbSecInterval()));
    }

    // Duration per kilometre of active distance, with a fixed fallback when there is no distance.
    public final double getPace() {
        if (this.activeDistance > 0.0d) {
            // SAMPLE: 2094 over 9660 metres gives 2094 / 9.66, about 216.8 per kilometre; the
            // distance is narrowed to float before dividing, so the result differs slightly from
            // all-double arithmetic.
            return (double) this.duration / (((float) this.activeDistance) / 1000.0f);
        }
        return 5940.0d;
    }

    public final double getAverageSpeed() {
        switch (this.watchType) {
            case FenbetiaTTouchConnect:
                // Distance over duration times 3.6 turns metres per second into kilometres per
                // hour; SAMPLE gives 9660 / 2094 × 3.6, about 16.6. With duration 0 the double
                // division yields NaN or Infinity instead of throwing.
                return (this.activeDistance / this.duration) * 3.6d;
            case FenbetiaSportConnect:
                // This watch type reports its own average speed, which is returned unchanged.
                return this.watchSpeedAverage;
            default:
                // Any other watch type throws, so a new WatchType constant needs a branch here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getDisplayName2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.name;
        // Only an empty name triggers the generated label; a non-empty blank name such as " " is
        // returned as it is.
        if (str.length() == 0) {
            LocalDate startDay = this.start.toLocalDate();
            // Joda numbers days from 1 (Monday) to 7 (Sunday), the same scheme DayOfWeek.of
            // expects, so the value maps straight across; the day name uses the device's default
            // locale.
            String displayName = DayOfWeek.of(startDay.getDayOfWeek()).getDisplayName(TextStyle.FULL, Locale.getDefault());
            switch (this.activityType) {
                case UNKNOWN:
                    // UNKNOWN activities get a single space rather than a label.
                    return " ";
                case HIKING:
                    String string = context.getString(R.string.ActivitySummaryScreen_Label_HikeOn, displayName);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return string;
                case RUNNING:
                    String string2 = context.getString(R.string.ActivitySummaryScreen_Label_RunningOn, displayName);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                case CYCLING:
                    String string3 = context.getString(R.string.ActivitySummaryScreen_Label_CyclingOn, displayName);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    return string3;
                case WORKOUT:
                    String string4 = context.getString(R.string.ActivitySummaryScreen_Label_WorkoutOn, displayName);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    return string4;
                // Types with no branch throw, so a new ActivityType value must be added here too.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivitySummary)) {
            return false;
        }
        ActivitySummary activitySummary = (ActivitySummary) other;
        // Doubles compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; the
        // lists compare element by element.
        return Intrinsics.areEqual(this.id, activitySummary.id) && Intrinsics.areEqual(this.rev, activitySummary.rev) && this.userId == activitySummary.userId && this.activityType == activitySummary.activityType && this.watchType == activitySummary.watchType && Intrinsics.areEqual(this.start, activitySummary.start) && Intrinsics.areEqual(this.startT1, activitySummary.startT1) && Intrinsics.areEqual(this.endT1, activitySummary.endT1) && this.duration == activitySummary.duration && this.steps == activitySummary.steps && Double.compare(this.energyBurned, activitySummary.energyBurned) == 0 && Double.compare(this.startAltitude, activitySummary.startAltitude) == 0 && Intrinsics.areEqual(this.name, activitySummary.name) && Intrinsics.areEqual(this.description, activitySummary.description) && Double.compare(this.activeDistance, activitySummary.activeDistance) == 0 && Double.compare(this.altitudeGain, activitySummary.altitudeGain) == 0 && Double.compare(this.altitudeLoss, activitySummary.altitudeLoss) == 0 && Double.compare(this.endAltitude, activitySummary.endAltitude) == 0 && Double.compare(this.meanVerticalSpeedAscent, activitySummary.meanVerticalSpeedAscent) == 0 && Double.compare(this.meanVerticalSpeedDescent, activitySummary.meanVerticalSpeedDescent) == 0 && Double.compare(this.hrmAverage, activitySummary.hrmAverage) == 0 && Double.compare(this.watchSpeedAverage, activitySummary.watchSpeedAverage) == 0 && this.isWayPointsRestored == activitySummary.isWayPointsRestored && this.isSpeedRestored == activitySummary.isSpeedRestored && this.isHrmRestored == activitySummary.isHrmRestored && this.isWatchComplete == activitySummary.isWatchComplete && this.numberWatchDatapoint == activitySummary.numberWatchDatapoint && Intrinsics.areEqual(this.wayPoints, activitySummary.wayPoints) && Intrinsics.areEqual(this.hrmPoints, activitySummary.hrmPoints) && Intrinsics.areEqual(this.speedPoints, activitySummary.speedPoints) && Intrinsics.areEqual(this.watchId, activitySummary.watchId) && Intrinsics.areEqual(this.lastAccessDate, activitySummary.lastAccessDate);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        String str = this.rev;
        // rev and endT1 may be null and then contribute 0; every other field is folded in the same
        // order equals checks them.
        int h = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        h = HashCombiner.combineInt(this.userId, h, 31);
        h = (this.activityType.hashCode() + h) * 31;
        h = (this.watchType.hashCode() + h) * 31;
        h = FragmentHelpers.combineValue(this.start, h, 31);
        h = FragmentHelpers.combineValue(this.startT1, h, 31);
        DateTime endT1 = this.endT1;
        h = (h + (endT1 != null ? endT1.hashCode() : 0)) * 31;
        h = HashCombiner.combineInt(this.duration, h, 31);
        h = HashCombiner.combineInt(this.steps, h, 31);
        h = FragmentHelpers.combineDouble(this.energyBurned, h, 31);
        h = FragmentHelpers.combineDouble(this.startAltitude, h, 31);
        h = HashCombiner.combineString(this.name, h, 31);
        h = HashCombiner.combineString(this.description, h, 31);
        h = FragmentHelpers.combineDouble(this.activeDistance, h, 31);
        h = FragmentHelpers.combineDouble(this.altitudeGain, h, 31);
        h = FragmentHelpers.combineDouble(this.altitudeLoss, h, 31);
        h = FragmentHelpers.combineDouble(this.endAltitude, h, 31);
        h = FragmentHelpers.combineDouble(this.meanVerticalSpeedAscent, h, 31);
        h = FragmentHelpers.combineDouble(this.meanVerticalSpeedDescent, h, 31);
        h = FragmentHelpers.combineDouble(this.hrmAverage, h, 31);
        h = FragmentHelpers.combineDouble(this.watchSpeedAverage, h, 31);
        // Each boolean adds 1 or 0 before the multiply by 31.
        h = (h + (this.isWayPointsRestored ? 1 : 0)) * 31;
        h = (h + (this.isSpeedRestored ? 1 : 0)) * 31;
        h = (h + (this.isHrmRestored ? 1 : 0)) * 31;
        h = (h + (this.isWatchComplete ? 1 : 0)) * 31;
        h = HashCombiner.combineInt(this.numberWatchDatapoint, h, 31);
        h = hashing.HashCombiner.c(this.wayPoints, h, 31);
        h = hashing.HashCombiner.c(this.hrmPoints, h, 31);
        h = hashing.HashCombiner.c(this.speedPoints, h, 31);
        h = HashCombiner.combineString(this.watchId, h, 31);
        // lastAccessDate is added last with no further multiply, ending the chain; keep this
        // sequence in step with equals.
        return this.lastAccessDate.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The text starts with "Activities(" and lists fields in the order equals uses.
        StringBuilder sb = new StringBuilder("Activities(id=");
        sb.append(this.id);
        sb.append(", rev=");
        sb.append(this.rev);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", activityType=");
        sb.append(this.activityType);
        sb.append(", watchType=");
        sb.append(this.watchType);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", startT1=");
        sb.append(this.startT1);
        sb.append(", endT1=");
        sb.append(this.endT1);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", energyBurned=");
        sb.append(this.energyBurned);
        sb.append(", startAltitude=");
        sb.append(this.startAltitude);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", activeDistance=");
        sb.append(this.activeDistance);
        sb.append(", altitudeGain=");
        sb.append(this.altitudeGain);
        sb.append(", altitudeLoss=");
        sb.append(this.altitudeLoss);
        sb.append(", endAltitude=");
        sb.append(this.endAltitude);
        sb.append(", meanVerticalSpeedAscent=");
        sb.append(this.meanVerticalSpeedAscent);
        sb.append(", meanVerticalSpeedDescent=");
        sb.append(this.meanVerticalSpeedDescent);
        sb.append(", hrmAverage=");
        sb.append(this.hrmAverage);
        sb.append(", watchSpeedAverage=");
        sb.append(this.watchSpeedAverage);
        sb.append(", isWayPointsRestored=");
        sb.append(this.isWayPointsRestored);
        sb.append(", isSpeedRestored=");
        sb.append(this.isSpeedRestored);
        sb.append(", isHrmRestored=");
        sb.append(this.isHrmRestored);
        sb.append(", isWatchComplete=");
        sb.append(this.isWatchComplete);
        sb.append(", numberWatchDatapoint=");
        sb.append(this.numberWatchDatapoint);
        sb.append(", wayPoints=");
        sb.append(this.wayPoints);
        sb.append(", hrmPoints=");
        sb.append(this.hrmPoints);
        sb.append(", speedPoints=");
        sb.append(this.speedPoints);
        sb.append(", watchId=");
        sb.append(this.watchId);
        sb.append(", lastAccessDate=");
        sb.append(this.lastAccessDate);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the wire format: the reader must take the same sequence with the
        // same types, so a new field goes in at the same place on both sides.
        out.writeSerializable(this.id);
        out.writeString(this.rev);
        out.writeInt(this.userId);
        this.activityType.writeToParcel(out, flags);
        out.writeParcelable(this.watchType, flags);
        out.writeSerializable(this.start);
        out.writeSerializable(this.startT1);
        out.writeSerializable(this.endT1);
        out.writeInt(this.duration);
        out.writeInt(this.steps);
        out.writeDouble(this.energyBurned);
        out.writeDouble(this.startAltitude);
        out.writeString(this.name);
        out.writeString(this.description);
        out.writeDouble(this.activeDistance);
        out.writeDouble(this.altitudeGain);
        out.writeDouble(this.altitudeLoss);
        out.writeDouble(this.endAltitude);
        out.writeDouble(this.meanVerticalSpeedAscent);
        out.writeDouble(this.meanVerticalSpeedDescent);
        out.writeDouble(this.hrmAverage);
        out.writeDouble(this.watchSpeedAverage);
        // The four flags go out as the ints 1 or 0.
        out.writeInt(this.isWayPointsRestored ? 1 : 0);
        out.writeInt(this.isSpeedRestored ? 1 : 0);
        out.writeInt(this.isHrmRestored ? 1 : 0);
        out.writeInt(this.isWatchComplete ? 1 : 0);
        out.writeInt(this.numberWatchDatapoint);
        List list = this.wayPoints;
        // Each list is written as its size followed by each element's own parcel data, which tells
        // the reader how many elements to rebuild.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((WayPoint) it.next()).writeToParcel(out, flags);
        }
        List list2 = this.hrmPoints;
        out.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((HrmPoint) it2.next()).writeToParcel(out, flags);
        }
        List list3 = this.speedPoints;
        out.writeInt(list3.size());
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            ((SpeedPoint) it3.next()).writeToParcel(out, flags);
        }
        // isSelected and isDirty are never written, so their values do not survive parcelling.
        out.writeString(this.watchId);
        out.writeSerializable(this.lastAccessDate);
    }
}
