/*
 * Relays WorkManager's network tracker through a ConstraintTracker of its own. startTracking hooks
 * a listener that copies each NetworkState from the wrapped tracker into this one with setState,
 * and stopTracking unhooks it.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks the network state; hands on to WorkManager's network tracker for this API level. */
public final class NetworkStateTracker extends ConstraintTracker<NetworkState> {
    private final ConstraintTracker<NetworkState> source;
    /**
     * One shared instance, so that the removal in stopTracking matches the listener added in
     * startTracking.
     */
    private final ConstraintListener<NetworkState> forward = this::setState;

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        source = NetworkStateTrackerKt.NetworkStateTracker(context, taskExecutor);
    }

    @Override
    public final NetworkState readSystemState() {
        return source.readSystemState();
    }

    @Override
    public final void startTracking() {
        source.addListener(forward);
    }

    @Override
    public final void stopTracking() {
        source.removeListener(forward);
    }
}
