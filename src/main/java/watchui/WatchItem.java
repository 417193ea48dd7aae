package watchui;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

import kotlinx.coroutines.flow.Flow;

/**
 * A watch as the watch cards draw it (app.ui2.WatchStatusViews): its name, its connection state,
 * whether a font transfer is running and its battery level (both as flows the card collects),
 * whether it is the favourite one, and its model.
 */
public final class WatchItem {
    public final String name;
    public final String macAddress;
    public final ConnectionStateApp connectionState;
    public final Flow<Boolean> transferInProgress;
    public final Flow<Integer> batteryLevel;
    public final boolean isFavorite;
    public final WatchType watchType;

    public WatchItem(String name, String macAddress, ConnectionStateApp connectionState, Flow<Boolean> transferInProgress,
                     Flow<Integer> batteryLevel, boolean isFavorite, WatchType watchType) {
        dl.b_2.m(name, "name");
        dl.b_2.m(macAddress, "macAddress");
        dl.b_2.m(connectionState, "connectionState");
        dl.b_2.m(transferInProgress, "transferInProgress");
        dl.b_2.m(batteryLevel, "batteryLevel");
        this.name = name;
        this.macAddress = macAddress;
        this.connectionState = connectionState;
        this.transferInProgress = transferInProgress;
        this.batteryLevel = batteryLevel;
        this.isFavorite = isFavorite;
        this.watchType = watchType;
    }

    /**
     * The constructor callers use when they leave the trailing arguments out (flags names them):
     * the model is then unknown (null), which the cards draw with the default watch image.
     */
    public WatchItem(String name, String macAddress, ConnectionStateApp connectionState, Flow transferInProgress,
                     Flow batteryLevel, boolean isFavorite, int flags) {
        this(name, macAddress, connectionState, transferInProgress, batteryLevel, isFavorite, (WatchType) null);
    }

    @Override
    public final String toString() {
        return "WatchItem(name=" + name + ", macAddress=" + macAddress + ", connectionState=" + connectionState
                + ", isFavorite=" + isFavorite + ", watchType=" + watchType + ")";
    }
}
