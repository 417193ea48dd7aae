/*
 * Immutable record of one watch: plain values for MAC address, id, type, association date and
 * three setting switches, plus Flow fields for name, connection state, font transfer, battery,
 * favourite mark and firmware version. The full constructor takes every field. The flags
 * constructor swaps in a fixed default for each set bit, and the no-argument constructor sets all
 * thirteen bits. copy builds a new instance from an existing one using the same bit layout, but
 * there a set bit keeps the original field. equals, hashCode and toString cover all thirteen
 * fields in the same order, so a new field must go into all three.
 */
package app.alarm2;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

import hashing.HashCombiner;
import dl.b_2;

import app.compose.text.f1_2;

import kotlinx.coroutines.flow.Flow;

public final class WatchState {
    public final boolean isEcoModeEnabled;
    public final boolean isPasswordEnabled;
    public final boolean isSleepModeEnabled;
    public final Flow<String> name;
    public final String macAddress;
    public final Flow fontTransferring;
    public final String watchId;
    public final Flow<String> fwVersion;
    public final Flow<Boolean> isFavorite;
    public final Flow batteryLevel;
    /**
     * Falls back to 0L when bit 0x1000 is set in the flags constructor or cleared in copy.
     */
    public final long associationDate;
    public final Flow<ConnectionStateApp> connectionStateAppFlow;
    public final WatchType watchType;

    /**
     * Each object argument goes through b_2.m with its field name, in parameter order, before any
     * field is assigned; the three booleans and the date get no such call.
     */
    public WatchState(Flow name, String macAddress, Flow connectionStateAppFlow,
                      Flow fontTransferring, Flow batteryLevel, Flow isFavorite,
                      boolean isPasswordEnabled, boolean isSleepModeEnabled, boolean isEcoModeEnabled,
                      String watchId, Flow fwVersion, WatchType watchType, long associationDate) {
        b_2.m(name, "name");
        b_2.m(macAddress, "macAddress");
        b_2.m(connectionStateAppFlow, "connectionStateAppFlow");
        b_2.m(fontTransferring, "fontTransferring");
        b_2.m(batteryLevel, "batteryLevel");
        b_2.m(isFavorite, "isFavorite");
        b_2.m(watchId, "watchId");
        b_2.m(fwVersion, "fwVersion");
        b_2.m(watchType, "watchType");
        this.name = name;
        this.macAddress = macAddress;
        this.connectionStateAppFlow = connectionStateAppFlow;
        this.fontTransferring = fontTransferring;
        this.batteryLevel = batteryLevel;
        this.isFavorite = isFavorite;
        this.isPasswordEnabled = isPasswordEnabled;
        this.isSleepModeEnabled = isSleepModeEnabled;
        this.isEcoModeEnabled = isEcoModeEnabled;
        this.watchId = watchId;
        this.fwVersion = fwVersion;
        this.watchType = watchType;
        this.associationDate = associationDate;
    }

    /**
     * One bit per field, in the full constructor's order: 0x1 name, 0x2 macAddress, 0x4 connection
     * state, 0x8 fontTransferring, 0x10 battery, 0x20 favourite, 0x200 watchId, 0x400 fwVersion,
     * 0x800 watchType, 0x1000 date. A set bit discards the argument and uses the default, and Flow
     * defaults come from f1_2.X. Bits 0x40, 0x80 and 0x100 are not read, because the three
     * switches are always false here. Example: flags 0x12 gives macAddress "MAC_ADDRESS DEFAULT"
     * and batteryLevel from f1_2.X(0), and keeps every other argument.
     */
    public WatchState(Flow name, String macAddress, Flow connectionStateAppFlow, Flow fontTransferring,
                      Flow batteryLevel, Flow isFavorite, String watchId, Flow fwVersion,
                      WatchType watchType, long associationDate, int flags) {
        this(
                (flags & 1) != 0 ? f1_2.X("NAME DEFAULT") : name,
                (flags & 2) != 0 ? "MAC_ADDRESS DEFAULT" : macAddress,
                (flags & 4) != 0 ? f1_2.X(ConnectionStateApp.DISCONNECTED) : connectionStateAppFlow,
                (flags & 8) != 0 ? f1_2.X(Boolean.FALSE) : fontTransferring,
                (flags & 0x10) != 0 ? f1_2.X(Integer.valueOf(0)) : batteryLevel,
                (flags & 0x20) != 0 ? f1_2.X(Boolean.FALSE) : isFavorite,
                false, false, false,
                (flags & 0x200) != 0 ? "" : watchId,
                (flags & 0x400) != 0 ? f1_2.X("null") : fwVersion,
                (flags & 0x800) != 0 ? WatchType.FenbetiaTTouchConnect : watchType,
                (flags & 0x1000) != 0 ? 0L : associationDate
        );
    }

    /** Every field at its default, as the flags constructor gives them with all thirteen bits set. */
    public WatchState() {
        this(null, null, null, null, null, null, null, null, null, 0L, 0x1FFF);
    }

    public static WatchState copy(WatchState original, Flow newName, Flow newIsFavorite,
                                   boolean newIsPasswordEnabled, boolean newIsSleepModeEnabled,
                                   boolean newIsEcoModeEnabled, int flags) {
        // Opposite sense to the flags constructor: a set bit keeps the original's field. Only
        // name, isFavorite and the three switches have replacement arguments, and for every other
        // field a cleared bit yields null, or 0L for the date. Example: flags 0x1FFE keeps every
        // field but name, which becomes newName.
        Flow name = (flags & 1) != 0 ? original.name : newName;
        String macAddress = (flags & 2) != 0 ? original.macAddress : null;
        Flow connectionStateAppFlow = (flags & 4) != 0 ? original.connectionStateAppFlow : null;
        Flow fontTransferring = (flags & 8) != 0 ? original.fontTransferring : null;
        Flow batteryLevel = (flags & 0x10) != 0 ? original.batteryLevel : null;
        Flow isFavorite = (flags & 0x20) != 0 ? original.isFavorite : newIsFavorite;
        boolean isPasswordEnabled = (flags & 0x40) != 0 ? original.isPasswordEnabled : newIsPasswordEnabled;
        boolean isSleepModeEnabled = (flags & 0x80) != 0 ? original.isSleepModeEnabled : newIsSleepModeEnabled;
        boolean isEcoModeEnabled = (flags & 0x100) != 0 ? original.isEcoModeEnabled : newIsEcoModeEnabled;
        String watchId = (flags & 0x200) != 0 ? original.watchId : null;
        Flow fwVersion = (flags & 0x400) != 0 ? original.fwVersion : null;
        WatchType watchType = (flags & 0x800) != 0 ? original.watchType : null;
        long associationDate = (flags & 0x1000) != 0 ? original.associationDate : 0L;

        // The same b_2.m calls as in the full constructor, applied to the chosen values before
        // construction.
        b_2.m(name, "name");
        b_2.m(macAddress, "macAddress");
        b_2.m(connectionStateAppFlow, "connectionStateAppFlow");
        b_2.m(fontTransferring, "fontTransferring");
        b_2.m(batteryLevel, "batteryLevel");
        b_2.m(isFavorite, "isFavorite");
        b_2.m(watchId, "watchId");
        b_2.m(fwVersion, "fwVersion");
        b_2.m(watchType, "watchType");

        return new WatchState(name, macAddress, connectionStateAppFlow, fontTransferring, batteryLevel,
                isFavorite, isPasswordEnabled, isSleepModeEnabled, isEcoModeEnabled,
                watchId, fwVersion, watchType, associationDate);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are checked in constructor order, and the method returns false at the first
        // difference. Object fields go through b_2.e; the booleans, the date and watchType (by
        // reference) are compared directly.
        if (this == other) return true;
        if (!(other instanceof WatchState)) return false;
        WatchState otherState = (WatchState) other;
        if (!b_2.e(this.name, otherState.name)) return false;
        if (!b_2.e(this.macAddress, otherState.macAddress)) return false;
        if (!b_2.e(this.connectionStateAppFlow, otherState.connectionStateAppFlow)) return false;
        if (!b_2.e(this.fontTransferring, otherState.fontTransferring)) return false;
        if (!b_2.e(this.batteryLevel, otherState.batteryLevel)) return false;
        if (!b_2.e(this.isFavorite, otherState.isFavorite)) return false;
        if (this.isPasswordEnabled != otherState.isPasswordEnabled) return false;
        if (this.isSleepModeEnabled != otherState.isSleepModeEnabled) return false;
        if (this.isEcoModeEnabled != otherState.isEcoModeEnabled) return false;
        if (!b_2.e(this.watchId, otherState.watchId)) return false;
        if (!b_2.e(this.fwVersion, otherState.fwVersion)) return false;
        if (this.watchType != otherState.watchType) return false;
        return this.associationDate == otherState.associationDate;
    }

    @Override
    public final String toString() {
        // The text starts with "Watch(" and prints each Flow field as the Flow object itself, not
        // any value it carries.
        StringBuilder sb = new StringBuilder("Watch(name=");
        sb.append(this.name);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", connectionStateAppFlow=");
        sb.append(this.connectionStateAppFlow);
        sb.append(", fontTransferring=");
        sb.append(this.fontTransferring);
        sb.append(", batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isPasswordEnabled=");
        sb.append(this.isPasswordEnabled);
        sb.append(", isSleepModeEnabled=");
        sb.append(this.isSleepModeEnabled);
        sb.append(", isEcoModeEnabled=");
        sb.append(this.isEcoModeEnabled);
        sb.append(", watchId=");
        sb.append(this.watchId);
        sb.append(", fwVersion=");
        sb.append(this.fwVersion);
        sb.append(", watchType=");
        sb.append(this.watchType);
        sb.append(", associationDate=");
        sb.append(this.associationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the fields in equals order. macAddress and
        // watchId go through HashCombiner.combine, each switch adds 1 or 0, and the date's
        // Long.hashCode is added last with no final multiply. name and the other Flow fields are
        // dereferenced directly, so each must be non-null.
        int result = this.name.hashCode() * 31;
        result = HashCombiner.combine(this.macAddress, result, 31);
        result = (result + this.connectionStateAppFlow.hashCode()) * 31;
        result = (result + this.fontTransferring.hashCode()) * 31;
        result = (result + this.batteryLevel.hashCode()) * 31;
        result = (result + this.isFavorite.hashCode()) * 31;
        result = (result + (this.isPasswordEnabled ? 1 : 0)) * 31;
        result = (result + (this.isSleepModeEnabled ? 1 : 0)) * 31;
        result = (result + (this.isEcoModeEnabled ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.watchId, result, 31);
        result = (result + this.fwVersion.hashCode()) * 31;
        result = (result + this.watchType.hashCode()) * 31;
        return Long.hashCode(this.associationDate) + result;
    }
}
