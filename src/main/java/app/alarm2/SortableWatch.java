/*
 * Holds one watch's display and state data as an immutable value: its name, MAC address, ID and
 * type, connection state, four on/off settings, association time, and two Flows for font transfer
 * and battery level. The primary constructor rejects null for every reference argument. equals,
 * hashCode and toString all cover the same twelve fields. The secondary constructor lets a caller
 * replace chosen arguments with fixed defaults through a bit mask. Both Flows are compared as
 * objects, so two otherwise identical records built with different flow instances are not equal.
 */
package app.alarm2;

import app.compose.text.FlowUtils;
import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;
import kotlinx.coroutines.flow.Flow;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderHelper;

public final class SortableWatch {

    /**
     * Kept as a Flow, not a sampled number, so equality and hashing depend on the flow object and
     * never on the values it emits; the same holds for fontTransferring.
     */
    public final Flow batteryLevel;

    public final ConnectionStateApp connectionStateApp;

    public final Flow fontTransferring;

    public final boolean isEcoModeEnabled;

    public final boolean isFavorite;

    public final boolean isPasswordEnabled;

    public final boolean isSleepModeEnabled;

    public final String macAddress;

    public final String name;

    public final String watchId;

    public final WatchType watchType;

    public final long associationDate;

    public SortableWatch(String name, String macAddress, ConnectionStateApp connectionStateApp, Flow fontTransferring, Flow batteryLevel, boolean isFavorite, boolean isPasswordEnabled, boolean isSleepModeEnabled, boolean isEcoModeEnabled, String watchId, WatchType watchType, long associationDate) {
        // Only the seven reference arguments are checked; the booleans and associationDate accept
        // any value, including a zero date.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(connectionStateApp, "connectionStateApp");
        Intrinsics.checkNotNullParameter(fontTransferring, "fontTransferring");
        Intrinsics.checkNotNullParameter(batteryLevel, "batteryLevel");
        Intrinsics.checkNotNullParameter(watchId, "watchId");
        Intrinsics.checkNotNullParameter(watchType, "watchType");
        this.name = name;
        this.macAddress = macAddress;
        this.connectionStateApp = connectionStateApp;
        this.fontTransferring = fontTransferring;
        this.batteryLevel = batteryLevel;
        this.isFavorite = isFavorite;
        this.isPasswordEnabled = isPasswordEnabled;
        this.isSleepModeEnabled = isSleepModeEnabled;
        this.isEcoModeEnabled = isEcoModeEnabled;
        this.watchId = watchId;
        this.watchType = watchType;
        this.associationDate = associationDate;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference match returns true without comparing fields.
        if (this == other) {
            return true;
        }
        if (other instanceof SortableWatch) {
            // Strings and flows are compared with null-safe equality, while the connection state
            // and watch type are compared by reference, as is usual for enum constants.
            return Intrinsics.areEqual(this.name, ((SortableWatch) other).name) && Intrinsics.areEqual(this.macAddress, ((SortableWatch) other).macAddress) && this.connectionStateApp == ((SortableWatch) other).connectionStateApp && Intrinsics.areEqual(this.fontTransferring, ((SortableWatch) other).fontTransferring) && Intrinsics.areEqual(this.batteryLevel, ((SortableWatch) other).batteryLevel) && this.isFavorite == ((SortableWatch) other).isFavorite && this.isPasswordEnabled == ((SortableWatch) other).isPasswordEnabled && this.isSleepModeEnabled == ((SortableWatch) other).isSleepModeEnabled && this.isEcoModeEnabled == ((SortableWatch) other).isEcoModeEnabled && Intrinsics.areEqual(this.watchId, ((SortableWatch) other).watchId) && this.watchType == ((SortableWatch) other).watchType && this.associationDate == ((SortableWatch) other).associationDate;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in the same order equals lists them, multiplying by 31
        // between steps, so reordering these lines changes every hash. Any field added to equals
        // must also be added here, or equal records could hash differently.
        int result = HashCombiner.combineString(this.macAddress, this.name.hashCode() * 31, 31);
        result = (this.connectionStateApp.hashCode() + result) * 31;
        result = (this.fontTransferring.hashCode() + result) * 31;
        result = (this.batteryLevel.hashCode() + result) * 31;
        // Each boolean contributes 1 when true and 0 when false before the next multiply.
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = (result + (this.isPasswordEnabled ? 1 : 0)) * 31;
        result = (result + (this.isSleepModeEnabled ? 1 : 0)) * 31;
        result = (result + (this.isEcoModeEnabled ? 1 : 0)) * 31;
        result = HashCombiner.combineString(this.watchId, result, 31);
        result = (this.watchType.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return Long.hashCode(this.associationDate) + result;
    }

    @Override
    public final String toString() {
        // Builds the text in field order and hands the builder, the date and the closing
        // parenthesis to the helper to finish it.
        return StringBuilderHelper.appendLongAndClose(new StringBuilder("SortableWatch(name=").append(this.name).append(", macAddress=").append(this.macAddress).append(", connectionStateApp=").append(this.connectionStateApp).append(", fontTransferring=").append(this.fontTransferring).append(", batteryLevel=").append(this.batteryLevel).append(", isFavorite=").append(this.isFavorite).append(", isPasswordEnabled=").append(this.isPasswordEnabled).append(", isSleepModeEnabled=").append(this.isSleepModeEnabled).append(", isEcoModeEnabled=").append(this.isEcoModeEnabled).append(", watchId=").append(this.watchId).append(", watchType=").append(this.watchType).append(", associationDate="), this.associationDate, ")");
    }

    // Bits of i7 select the default for the matching argument.
    public SortableWatch(String name, String macAddress, ConnectionStateApp connectionStateApp, Flow fontTransferring, Flow batteryLevel, boolean isFavorite, int i7) {
        // Bit n of i7 replaces argument n. For example, i7 = 5 (bits 0 and 2) gives name "NAME
        // DEFAULT" and DISCONNECTED while taking the other arguments as passed. The three settings
        // after isFavorite are always false and the date is always 0. Bits 512 and 1024 must be
        // set, because otherwise null reaches the watchId and watchType checks and the call
        // throws.
        this((i7 & 1) != 0 ? "NAME DEFAULT" : name, (i7 & 2) != 0 ? "MAC_ADDRESS DEFAULT" : macAddress, (i7 & 4) != 0 ? ConnectionStateApp.DISCONNECTED : connectionStateApp, (i7 & 8) != 0 ? FlowUtils.stateFlowOf(Boolean.FALSE) : fontTransferring, (i7 & 16) != 0 ? FlowUtils.stateFlowOf(0) : batteryLevel, (i7 & 32) != 0 ? false : isFavorite, false, false, false, (i7 & 512) != 0 ? "" : null, (i7 & 1024) != 0 ? WatchType.FenbetiaTTouchConnect : null, 0L);
    }
}
