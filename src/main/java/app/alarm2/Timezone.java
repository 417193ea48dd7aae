/*
 * Holds one timezone entry: its identity, names, owner and timestamp, IANA identifier, UTC offset,
 * list position and a DST rule stored as start and end month, week, day and hour. The primary
 * constructor also derives two country flags. writeToParcel writes every field in a fixed order
 * for Android parceling. toTimezoneRecord maps the entry to a storage entity. toTimezoneDetail
 * builds the detail object and, when the IANA zone has two transition rules, replaces its DST
 * start and end fields with values toDstTransition computes from the zone's rules for the current
 * year. id, type and position can be reassigned after construction.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import app.sync.ParsedTimezone;
import app.alarm.ui.WidgetComposables;
import app.timezone.model.AddTimezoneDataWatch;
import com.fenbetia.chronosnba.presentation.model.TimezoneType;
import org.joda.time.DateTime;
import hashing.HashCombiner;
import kotlin.Pair;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderHelper;
import timezone.TimeZoneEntity;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneOffsetTransitionRule;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import app.collections.x_2;

public final class Timezone implements Parcelable {

    public final boolean canBeRenamed;

    public final String countryName;

    public final String defaultName;

    public final String ianaIdentifier;

    public final String name;

    public final boolean isLocked;

    /**
     * Mutable and included in equals and hashCode, as are type and id, so changing any of them
     * while the instance sits in a hash-based collection leaves it filed under a stale hash.
     */
    public int position;

    public TimezoneType type;

    public UUID id;

    public final int dstEndDayOfWeek;

    public final int dstEndHour;

    public final int dstEndMonth;

    public final int dstEndWeek;

    public final int dstLastYearOfRule;

    /**
     * In seconds, like utcOffsetSec; toTimezoneDetail converts both to quarter hours.
     */
    public final int dstOffsetSec;

    public final int dstStartDayOfWeek;

    public final int dstStartHour;

    public final int dstStartMonth;

    public final int dstStartWeek;

    public final int userId;

    public final int utcOffsetSec;

    public final long timestamp;

    /**
     * Reads parcels produced by writeToParcel, so it must consume fields in the same order they
     * are written there.
     */
    public static final Parcelable.Creator<Timezone> CREATOR = new ParcelCreator(5);
    /**
     * Derived from countryName in the constructor and left out of equals, hashCode and parceling;
     * this stays consistent because countryName itself is compared and written.
     */
    public final boolean isCustomCountry;
    public final boolean isPhoneCountry;


    public Timezone(UUID id, String name, String defaultName, String countryName, boolean isLocked, boolean canBeRenamed, TimezoneType type, int userId, long timestamp, String ianaIdentifier, int utcOffsetSec, int position, int dstLastYearOfRule, int dstOffsetSec, int dstStartMonth, int dstStartWeek, int dstStartDayOfWeek, int dstStartHour, int dstEndMonth, int dstEndWeek, int dstEndDayOfWeek, int dstEndHour) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultName, "defaultName");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ianaIdentifier, "ianaIdentifier");
        this.id = id;
        this.name = name;
        this.defaultName = defaultName;
        this.countryName = countryName;
        this.isLocked = isLocked;
        this.canBeRenamed = canBeRenamed;
        this.type = type;
        this.userId = userId;
        this.timestamp = timestamp;
        this.ianaIdentifier = ianaIdentifier;
        this.utcOffsetSec = utcOffsetSec;
        this.position = position;
        this.dstLastYearOfRule = dstLastYearOfRule;
        this.dstOffsetSec = dstOffsetSec;
        this.dstStartMonth = dstStartMonth;
        this.dstStartWeek = dstStartWeek;
        this.dstStartDayOfWeek = dstStartDayOfWeek;
        this.dstStartHour = dstStartHour;
        this.dstEndMonth = dstEndMonth;
        this.dstEndWeek = dstEndWeek;
        this.dstEndDayOfWeek = dstEndDayOfWeek;
        this.dstEndHour = dstEndHour;
        // Exact, case-sensitive matches on the literal country names "Phone" and "Custom".
        this.isPhoneCountry = Intrinsics.areEqual(countryName, "Phone");
        this.isCustomCountry = Intrinsics.areEqual(countryName, "Custom");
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
        if (other instanceof Timezone) {
            // Compares all twenty-two constructor fields. The derived country flags need no
            // comparison because they follow from countryName.
            return Intrinsics.areEqual(this.id, ((Timezone) other).id) && Intrinsics.areEqual(this.name, ((Timezone) other).name) && Intrinsics.areEqual(this.defaultName, ((Timezone) other).defaultName) && Intrinsics.areEqual(this.countryName, ((Timezone) other).countryName) && this.isLocked == ((Timezone) other).isLocked && this.canBeRenamed == ((Timezone) other).canBeRenamed && this.type == ((Timezone) other).type && this.userId == ((Timezone) other).userId && this.timestamp == ((Timezone) other).timestamp && Intrinsics.areEqual(this.ianaIdentifier, ((Timezone) other).ianaIdentifier) && this.utcOffsetSec == ((Timezone) other).utcOffsetSec && this.position == ((Timezone) other).position && this.dstLastYearOfRule == ((Timezone) other).dstLastYearOfRule && this.dstOffsetSec == ((Timezone) other).dstOffsetSec && this.dstStartMonth == ((Timezone) other).dstStartMonth && this.dstStartWeek == ((Timezone) other).dstStartWeek && this.dstStartDayOfWeek == ((Timezone) other).dstStartDayOfWeek && this.dstStartHour == ((Timezone) other).dstStartHour && this.dstEndMonth == ((Timezone) other).dstEndMonth && this.dstEndWeek == ((Timezone) other).dstEndWeek && this.dstEndDayOfWeek == ((Timezone) other).dstEndDayOfWeek && this.dstEndHour == ((Timezone) other).dstEndHour;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals, starting from the id's hash times 31. A
        // field added to equals must be folded in here as well.
        int result = HashCombiner.combineString(this.name, this.id.hashCode() * 31, 31);
        result = HashCombiner.combineString(this.defaultName, result, 31);
        result = HashCombiner.combineString(this.countryName, result, 31);
        result = (result + (this.isLocked ? 1 : 0)) * 31;
        result = (result + (this.canBeRenamed ? 1 : 0)) * 31;
        result = (this.type.hashCode() + result) * 31;
        result = HashCombiner.combineInt(this.userId, result, 31);
        result = HashCombiner.combineLong(this.timestamp, result, 31);
        result = HashCombiner.combineString(this.ianaIdentifier, result, 31);
        result = HashCombiner.combineInt(this.utcOffsetSec, result, 31);
        result = HashCombiner.combineInt(this.position, result, 31);
        result = HashCombiner.combineInt(this.dstLastYearOfRule, result, 31);
        result = HashCombiner.combineInt(this.dstOffsetSec, result, 31);
        result = HashCombiner.combineInt(this.dstStartMonth, result, 31);
        result = HashCombiner.combineInt(this.dstStartWeek, result, 31);
        result = HashCombiner.combineInt(this.dstStartDayOfWeek, result, 31);
        result = HashCombiner.combineInt(this.dstStartHour, result, 31);
        result = HashCombiner.combineInt(this.dstEndMonth, result, 31);
        result = HashCombiner.combineInt(this.dstEndWeek, result, 31);
        result = HashCombiner.combineInt(this.dstEndDayOfWeek, result, 31);
        return Integer.hashCode(this.dstEndHour) + result;
    }

    @Override
    public final String toString() {
        UUID uuid = this.id;
        TimezoneType timezoneType = this.type;
        int position = this.position;
        StringBuilder sb = new StringBuilder("Timezone(id=");
        sb.append(uuid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", defaultName=");
        sb.append(this.defaultName);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", canBeRenamed=");
        sb.append(this.canBeRenamed);
        sb.append(", type=");
        sb.append(timezoneType);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", ianaIdentifier=");
        sb.append(this.ianaIdentifier);
        sb.append(", utcOffsetSec=");
        // The helper appends utcOffsetSec, the position label, position and the next label in one
        // call, so the output keeps the declared field order.
        StringBuilderHelper.append(sb, this.utcOffsetSec, ", position=", position, ", dstLastYearOfRule=");
        sb.append(this.dstLastYearOfRule);
        sb.append(", dstOffsetSec=");
        sb.append(this.dstOffsetSec);
        sb.append(", dstStartMonth=");
        sb.append(this.dstStartMonth);
        sb.append(", dstStartWeek=");
        sb.append(this.dstStartWeek);
        sb.append(", dstStartDayOfWeek=");
        sb.append(this.dstStartDayOfWeek);
        sb.append(", dstStartHour=");
        sb.append(this.dstStartHour);
        sb.append(", dstEndMonth=");
        sb.append(this.dstEndMonth);
        sb.append(", dstEndWeek=");
        sb.append(this.dstEndWeek);
        sb.append(", dstEndDayOfWeek=");
        sb.append(this.dstEndDayOfWeek);
        sb.append(", dstEndHour=");
        return StringBuilderHelper.appendAndClose(sb, this.dstEndHour, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the parcel format. Inserting, removing or reordering a line
        // breaks reading of parcels unless the reading side changes to match.
        out.writeSerializable(this.id);
        out.writeString(this.name);
        out.writeString(this.defaultName);
        out.writeString(this.countryName);
        out.writeInt(this.isLocked ? 1 : 0);
        out.writeInt(this.canBeRenamed ? 1 : 0);
        // The enum is written by constant name rather than ordinal, so the reading side must look
        // the constant up by name.
        out.writeString(this.type.name());
        out.writeInt(this.userId);
        out.writeLong(this.timestamp);
        out.writeString(this.ianaIdentifier);
        out.writeInt(this.utcOffsetSec);
        out.writeInt(this.position);
        out.writeInt(this.dstLastYearOfRule);
        out.writeInt(this.dstOffsetSec);
        out.writeInt(this.dstStartMonth);
        out.writeInt(this.dstStartWeek);
        out.writeInt(this.dstStartDayOfWeek);
        out.writeInt(this.dstStartHour);
        out.writeInt(this.dstEndMonth);
        out.writeInt(this.dstEndWeek);
        out.writeInt(this.dstEndDayOfWeek);
        out.writeInt(this.dstEndHour);
    }

    // Bits of mask select the default for the matching argument.
    public Timezone(UUID id, String name, String defaultName, String countryName, boolean isLocked, boolean canBeRenamed, TimezoneType type, int userId, long timestamp, String ianaIdentifier, int utcOffsetSec, int position, int dstLastYearOfRule, int dstOffsetSec, int dstStartMonth, int dstStartWeek, int dstStartDayOfWeek, int dstStartHour, int dstEndMonth, int dstEndWeek, int dstEndDayOfWeek, int dstEndHour, int mask) {
        // Bit n of mask replaces argument n with a default. isLocked, canBeRenamed and the offset,
        // hour and day-of-week fields become false or 0, type becomes NONE, and DST months and
        // weeks become 1. Bits 0 through 3 and a few others are never tested, so those arguments
        // always pass through unchanged.
        this(id, name, defaultName, countryName, (mask & 16) != 0 ? false : isLocked, (mask & 32) != 0 ? false : canBeRenamed, (mask & 64) != 0 ? TimezoneType.NONE : type, userId, timestamp, ianaIdentifier, (mask & 1024) != 0 ? 0 : utcOffsetSec, position, (mask & 4096) != 0 ? 0 : dstLastYearOfRule, dstOffsetSec, (mask & 16384) != 0 ? 1 : dstStartMonth, (mask & 32768) != 0 ? 1 : dstStartWeek, (mask & 65536) != 0 ? 0 : dstStartDayOfWeek, (mask & 131072) != 0 ? 0 : dstStartHour, (mask & 262144) != 0 ? 1 : dstEndMonth, (mask & 524288) != 0 ? 1 : dstEndWeek, (mask & 1048576) != 0 ? 0 : dstEndDayOfWeek, (mask & 2097152) != 0 ? 0 : dstEndHour);
    }

    // Bits of mask select which values are taken from timezone.
    public static Timezone copy$default(Timezone timezone, String name, boolean canBeRenamed, TimezoneType type, int userId, long timestamp, String ianaIdentifier, int utcOffsetSec, int position, int dstOffsetSec, int mask) {
        // A set bit keeps the value from timezone, and a clear bit takes the argument. Fields with
        // no parameter fall back to null, false or 0. For example, mask 4194301 (bits 0 to 21
        // except bit 1) copies everything but the name. Bits 1, 4 and 8 must be set, because a
        // null id, defaultName or countryName fails the checks below.
        UUID id = (mask & 1) != 0 ? timezone.id : null;
        String newName = (mask & 2) != 0 ? timezone.name : name;
        String defaultName = (mask & 4) != 0 ? timezone.defaultName : null;
        String countryName = (mask & 8) != 0 ? timezone.countryName : null;
        boolean isLocked = (mask & 16) != 0 ? timezone.isLocked : false;
        boolean newCanBeRenamed = (mask & 32) != 0 ? timezone.canBeRenamed : canBeRenamed;
        TimezoneType newType = (mask & 64) != 0 ? timezone.type : type;
        int newUserId = (mask & 128) != 0 ? timezone.userId : userId;
        long newTimestamp = (mask & 256) != 0 ? timezone.timestamp : timestamp;
        String newIanaIdentifier = (mask & 512) != 0 ? timezone.ianaIdentifier : ianaIdentifier;
        int newUtcOffsetSec = (mask & 1024) != 0 ? timezone.utcOffsetSec : utcOffsetSec;
        int newPosition = (mask & 2048) != 0 ? timezone.position : position;
        int dstLastYearOfRule = (mask & 4096) != 0 ? timezone.dstLastYearOfRule : 0;
        int newDstOffsetSec = (mask & 8192) != 0 ? timezone.dstOffsetSec : dstOffsetSec;
        int dstStartMonth = (mask & 16384) != 0 ? timezone.dstStartMonth : 0;
        int dstStartWeek = (32768 & mask) != 0 ? timezone.dstStartWeek : 0;
        int dstStartDayOfWeek = (65536 & mask) != 0 ? timezone.dstStartDayOfWeek : 0;
        int dstStartHour = (131072 & mask) != 0 ? timezone.dstStartHour : 0;
        int dstEndMonth = (262144 & mask) != 0 ? timezone.dstEndMonth : 0;
        int dstEndWeek = (524288 & mask) != 0 ? timezone.dstEndWeek : 0;
        int dstEndDayOfWeek = (1048576 & mask) != 0 ? timezone.dstEndDayOfWeek : 0;
        int dstEndHour = (mask & 2097152) != 0 ? timezone.dstEndHour : 0;
        // Forces a NullPointerException when timezone is null. This comes only after the field
        // reads above, which would already have thrown for any bit that was set.
        timezone.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(defaultName, "defaultName");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newIanaIdentifier, "ianaIdentifier");
        return new Timezone(id, newName, defaultName, countryName, isLocked, newCanBeRenamed, newType, newUserId, newTimestamp, newIanaIdentifier, newUtcOffsetSec, newPosition, dstLastYearOfRule, newDstOffsetSec, dstStartMonth, dstStartWeek, dstStartDayOfWeek, dstStartHour, dstEndMonth, dstEndWeek, dstEndDayOfWeek, dstEndHour);
    }

    /**
     * Converts one transition rule into month, week of month, day index and hour, using the
     * transition that falls in the current year.
     */
    public static ParsedTimezone toDstTransition(ZoneOffsetTransitionRule zoneOffsetTransitionRule) {
        Calendar instance = Calendar.getInstance();
        // Only the transition in the year reported by a new DateTime is examined, so the week
        // index describes that year's date.
        ZoneOffsetTransition transition = zoneOffsetTransitionRule.createTransition(new DateTime().getYear());
        Date date = Date.from(transition.getInstant());
        instance.setTime(date);
        int dayOfWeekIndex = 5;
        // Moves the calendar to day 1 of the transition's month while keeping the transition's
        // time of day, so each collected Sunday carries the same time as the transition.
        instance.set(5, 1);
        // Collect the Sundays of the transition month to find the transition's week number
        ArrayList arrayList = new ArrayList();
        int month = instance.get(2);
        do {
            // Steps one day at a time and stops when the month changes. Every Sunday of the month
            // is collected, and the loop body runs at least once.
            if (instance.get(7) == 1) {
                Date time = instance.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                arrayList.add(time);
            }
            instance.add(5, 1);
        } while (instance.get(2) == month);
        Intrinsics.checkNotNull(date);
        // The transition date itself is added and the list is sorted, so its position counts how
        // many Sundays precede it. For example, a date after the month's first two Sundays sorts
        // to index 2 and gives week 3. indexOf returns the first equal element, so a transition
        // falling exactly on a collected Sunday takes that Sunday's index.
        arrayList.add(date);
        CollectionsKt.sort(arrayList);
        x_2.d1(x_2.g1(arrayList));
        int weekIndex = arrayList.indexOf(date) + 1;
        DayOfWeek dayOfWeek = zoneOffsetTransitionRule.getDayOfWeek();
        // A rule fixed to a weekday maps it to 0 for Sunday through 6 for Saturday. FRIDAY leaves
        // the preset 5, and a weekday-free rule falls through to the branch below.
        if (dayOfWeek != null) {
            switch (dayOfWeek) {
                case MONDAY:
                    dayOfWeekIndex = 1;
                    break;
                case TUESDAY:
                    dayOfWeekIndex = 2;
                    break;
                case WEDNESDAY:
                    dayOfWeekIndex = 3;
                    break;
                case THURSDAY:
                    dayOfWeekIndex = 4;
                    break;
                case FRIDAY:
                    break;
                case SATURDAY:
                    dayOfWeekIndex = 6;
                    break;
                case SUNDAY:
                    dayOfWeekIndex = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            DateTime dateTimeValue = new DateTime();
            int monthValue = zoneOffsetTransitionRule.getMonth().getValue();
            DateTime monthDate = dateTimeValue.withMonthOfYear(monthValue);
            int dayOfMonthIndicator = zoneOffsetTransitionRule.getDayOfMonthIndicator();
            DateTime dayDate = monthDate.withDayOfMonth(dayOfMonthIndicator);
            // Joda numbers days 1 for Monday to 7 for Sunday, so % 7 turns Sunday into 0 and
            // matches the switch above. The date is the rule's month and day-of-month indicator in
            // the current year.
            dayOfWeekIndex = dayDate.getDayOfWeek() % 7;
        }
        // The hour is taken from the local time before the transition, not after it.
        return new ParsedTimezone(zoneOffsetTransitionRule.getMonth().getValue(), weekIndex, dayOfWeekIndex, transition.getDateTimeBefore().getHour());
    }

    public final TimeZoneEntity toTimezoneRecord() {
        UUID uuid = this.id;
        String name = this.name;
        String defaultName = this.defaultName;
        String ianaIdentifier = this.ianaIdentifier;
        // The second argument is always an empty string. The type is stored by ordinal, so
        // reordering TimezoneType constants changes the meaning of stored values.
        return new TimeZoneEntity(uuid, "", this.userId, this.timestamp, name, defaultName, ianaIdentifier, this.dstOffsetSec, this.utcOffsetSec, this.position, this.type.ordinal());
    }

    public final AddTimezoneDataWatch toTimezoneDetail() {
        ZoneId zoneId = WidgetComposables.parseZoneId(this.ianaIdentifier);
        // Returns null when the IANA identifier does not resolve to a zone, so callers must handle
        // a missing detail.
        if (zoneId == null) {
            return null;
        }
        // Position 0 selects a different flags value than every other position.
        int flags = this.position == 0 ? 238 : 255;
        // Offsets are expressed in quarter hours
        int utcOffsetQuarters = this.utcOffsetSec / 60 / 15;
        int dstOffsetQuarters = this.dstOffsetSec / 60 / 15;
        int dstLastYearOfRule = this.dstLastYearOfRule;
        int dstStartMonth = this.dstStartMonth;
        int dstStartWeek = this.dstStartWeek;
        int dstStartDayOfWeek = this.dstStartDayOfWeek;
        int dstStartHour = this.dstStartHour;
        int dstEndMonth = this.dstEndMonth;
        int dstEndWeek = this.dstEndWeek;
        int dstEndDayOfWeek = this.dstEndDayOfWeek;
        int dstEndHour = this.dstEndHour;
        String currentName = this.name;
        // The length is counted in UTF-16 chars of the name, not in code points.
        int length = currentName.toCharArray().length;
        // Uses the root locale so uppercasing does not vary with the device language.
        String upperCase = currentName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        UUID uuid = this.id;
        int userId = this.userId;
        String name = this.name;
        String defaultName = this.defaultName;
        String countryName = this.countryName;
        long timestamp = this.timestamp;
        String ianaIdentifier = this.ianaIdentifier;
        AddTimezoneDataWatch details = new AddTimezoneDataWatch(flags, uuid, userId, name, defaultName, countryName, timestamp, ianaIdentifier, utcOffsetQuarters, dstLastYearOfRule, dstOffsetQuarters, dstStartMonth, dstStartWeek, dstStartDayOfWeek, dstStartHour, dstEndMonth, dstEndWeek, dstEndDayOfWeek, dstEndHour, length, upperCase);
        // The first two rules are read only if both exist. With fewer than two, the pair stays
        // empty and the DST fields copied from this entry are kept.
        List<ZoneOffsetTransitionRule> transitionRules = zoneId.getRules().getTransitionRules();
        Intrinsics.checkNotNull(transitionRules);
        ZoneOffsetTransitionRule zoneOffsetTransitionRule = (ZoneOffsetTransitionRule) x_2.C0(0, transitionRules);
        ZoneOffsetTransitionRule zoneOffsetTransitionRule2 = (ZoneOffsetTransitionRule) x_2.C0(1, transitionRules);
        // The rule with the larger offset after its transition comes first
        Pair pair = (zoneOffsetTransitionRule == null || zoneOffsetTransitionRule2 == null) ? new Pair(null, null) : zoneOffsetTransitionRule.getOffsetAfter().getTotalSeconds() > zoneOffsetTransitionRule2.getOffsetAfter().getTotalSeconds() ? new Pair(zoneOffsetTransitionRule, zoneOffsetTransitionRule2) : new Pair(zoneOffsetTransitionRule2, zoneOffsetTransitionRule);
        ZoneOffsetTransitionRule zoneOffsetTransitionRule3 = (ZoneOffsetTransitionRule) pair.getFirst();
        ZoneOffsetTransitionRule zoneOffsetTransitionRule4 = (ZoneOffsetTransitionRule) pair.getSecond();
        // The start copy passes the first rule's month, week, day and hour together with the flags
        // value 255, and zeros in the end slots.
        if (zoneOffsetTransitionRule3 != null) {
            ParsedTimezone dstTransition = toDstTransition(zoneOffsetTransitionRule3);
            details = AddTimezoneDataWatch.copy(details, 255, dstTransition.month, dstTransition.week, dstTransition.dayOfWeek, dstTransition.hour, 0, 0, 0, 0, 2065919);
        }
        // The end copy is applied to the result of the start copy, so start values set above are
        // not lost. It passes the second rule's values in the end slots.
        if (zoneOffsetTransitionRule4 != null) {
            ParsedTimezone dstTransition2 = toDstTransition(zoneOffsetTransitionRule4);
            details = AddTimezoneDataWatch.copy(details, 0, 0, 0, 0, 0, dstTransition2.month, dstTransition2.week, dstTransition2.dayOfWeek, dstTransition2.hour, 1605631);
        }
        // When both rules are present, the DST start and end fields reflect the zone's current
        // rules rather than the values stored on this entry.
        return details;
    }
}
