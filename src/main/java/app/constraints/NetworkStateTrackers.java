package app.constraints;

import androidx.work.Logger;

/** Shared values of the network state trackers. */
public final class NetworkStateTrackers {
    /** The log tag of the network state trackers. */
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStateTrackers() {
    }
}
