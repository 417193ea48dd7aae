/*
 * Immutable value record for one watch of a user: firmware details, type, battery, preferred flag,
 * MAC address, sync timestamps and a position update interval. equals compares all fourteen
 * fields, and hashCode folds every one of them into a 31-based hash so equal records hash alike.
 * toString prints all fields under fixed labels.
 */
package app.watch2;

import com.fenbetia.chronosnba.data.local.database.model.FwSemanticVersionModel;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import activitydetail.FragmentHelpers;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

public final class WatchInformation {
    public final DateTime lastChronoSyncDate;
    public final DateTime lastStepSyncDate;
    public final DateTime lastStepSyncDisplayDate;
    public final String macAddress;
    public final int phoneFinePositionUpdateInterval;
    public final String fwEdition;
    public final boolean isPreferred;
    public final WatchTypeModel type;
    public final String watchName;
    public final String watchSerialNumber;
    public final int userId;
    public final int batteryLevel;
    public final String fwVersion;
    public final FwSemanticVersionModel fwSemanticVersion;

    public WatchInformation(int userId, String watchSerialNumber, String watchName, String fwVersion, FwSemanticVersionModel fwSemanticVersion, String fwEdition, boolean isPreferred, WatchTypeModel type, int batteryLevel, String macAddress, DateTime lastStepSyncDate, DateTime lastStepSyncDisplayDate, DateTime lastChronoSyncDate, int phoneFinePositionUpdateInterval) {
        // Seven reference fields are required non-null. fwEdition, macAddress and
        // lastChronoSyncDate are not checked and may be null, which equals, hashCode and toString
        // all tolerate.
        Intrinsics.checkNotNullParameter(watchSerialNumber, "watchSerialNumber");
        Intrinsics.checkNotNullParameter(watchName, "watchName");
        Intrinsics.checkNotNullParameter(fwVersion, "fwVersion");
        Intrinsics.checkNotNullParameter(fwSemanticVersion, "fwSemanticVersion");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lastStepSyncDate, "lastStepSyncDate");
        Intrinsics.checkNotNullParameter(lastStepSyncDisplayDate, "lastStepSyncDisplayDate");
        this.userId = userId;
        this.watchSerialNumber = watchSerialNumber;
        this.watchName = watchName;
        this.fwVersion = fwVersion;
        this.fwSemanticVersion = fwSemanticVersion;
        this.fwEdition = fwEdition;
        this.isPreferred = isPreferred;
        this.type = type;
        this.batteryLevel = batteryLevel;
        this.macAddress = macAddress;
        this.lastStepSyncDate = lastStepSyncDate;
        this.lastStepSyncDisplayDate = lastStepSyncDisplayDate;
        this.lastChronoSyncDate = lastChronoSyncDate;
        this.phoneFinePositionUpdateInterval = phoneFinePositionUpdateInterval;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. A null or any other type fails the instanceof
        // test, and the class is final, so no subclass can be equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchInformation)) {
            return false;
        }
        WatchInformation that = (WatchInformation) other;
        // Primitive fields compare with != and reference fields with Intrinsics.areEqual, which
        // treats two nulls as equal; the first mismatch returns false.
        if (this.userId != that.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchSerialNumber, that.watchSerialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchName, that.watchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fwVersion, that.fwVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fwSemanticVersion, that.fwSemanticVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fwEdition, that.fwEdition)) {
            return false;
        }
        if (this.isPreferred != that.isPreferred) {
            return false;
        }
        // type is compared with != by identity, unlike the areEqual checks around it.
        if (this.type != that.type) {
            return false;
        }
        if (this.batteryLevel != that.batteryLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) {
            return false;
        }
        // DateTime equality through areEqual uses Joda's equals, which requires the same instant
        // and the same chronology, so equal instants in different zones compare unequal.
        if (!Intrinsics.areEqual(this.lastStepSyncDate, that.lastStepSyncDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastStepSyncDisplayDate, that.lastStepSyncDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastChronoSyncDate, that.lastChronoSyncDate)) {
            return false;
        }
        return this.phoneFinePositionUpdateInterval == that.phoneFinePositionUpdateInterval;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so userId 5 starts the hash at 155 before the
        // serial number is folded in.
        int result = Integer.hashCode(this.userId) * 31;
        int result2 = HashCombiner.combineStringHash(this.watchSerialNumber, result, 31);
        int result3 = HashCombiner.combineStringHash(this.watchName, result2, 31);
        int result4 = HashCombiner.combineStringHash(this.fwVersion, result3, 31);
        // fwSemanticVersion is required non-null, so its hashCode is added without a null guard;
        // the sum is then multiplied by 31 for the next field.
        int result5 = result4 + this.fwSemanticVersion.hashCode();
        int result6 = result5 * 31;
        // Nullable fields add 0 when null, matching the null-tolerant checks in equals.
        int result62 = result6 + (this.fwEdition == null ? 0 : this.fwEdition.hashCode());
        int result7 = result62 * 31;
        // isPreferred adds 1 when true and 0 when false.
        int result72 = result7 + (this.isPreferred ? 1 : 0);
        int result8 = result72 * 31;
        int result82 = result8 + this.type.hashCode();
        int result9 = result82 * 31;
        int result92 = HashCombiner.combineIntHash(this.batteryLevel, result9, 31);
        int result10 = result92 + (this.macAddress == null ? 0 : this.macAddress.hashCode());
        int result11 = result10 * 31;
        int result112 = FragmentHelpers.combineHash(this.lastStepSyncDate, result11, 31);
        int result122 = FragmentHelpers.combineHash(this.lastStepSyncDisplayDate, result112, 31);
        int result13 = result122 + (this.lastChronoSyncDate != null ? this.lastChronoSyncDate.hashCode() : 0);
        // The interval is added last, with no further multiply: with interval 30 and result13
        // equal to 2, the hash is 30 + 62 = 92. Int overflow wraps silently, which only changes
        // how hash values spread.
        return Integer.hashCode(this.phoneFinePositionUpdateInterval) + result13 * 31;
    }

    @Override
    public final String toString() {
        // Output labels are fixed strings and not all equal the Java names: the record prints as
        // WatchInformationEntity, and isPreferred prints as isPrefered.
        StringBuilder sb = new StringBuilder("WatchInformationEntity(userId=");
        sb.append(this.userId);
        sb.append(", watchSerialNumber=");
        sb.append(this.watchSerialNumber);
        sb.append(", watchName=");
        sb.append(this.watchName);
        sb.append(", fwVersion=");
        sb.append(this.fwVersion);
        sb.append(", fwSemanticVersion=");
        sb.append(this.fwSemanticVersion);
        sb.append(", fwEdition=");
        sb.append(this.fwEdition);
        sb.append(", isPrefered=");
        sb.append(this.isPreferred);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", lastStepSyncDate=");
        sb.append(this.lastStepSyncDate);
        sb.append(", lastStepSyncDisplayDate=");
        sb.append(this.lastStepSyncDisplayDate);
        sb.append(", lastChronoSyncDate=");
        sb.append(this.lastChronoSyncDate);
        sb.append(", phoneFinePositionUpdateInterval=");
        return StringBuilderHelper.appendAndBuild(sb, this.phoneFinePositionUpdateInterval, ")");
    }
}
