/*
 * Relays one of WorkManager's boolean device-state trackers through a ConstraintTracker of its
 * own. The wrapped tracker is chosen once in the constructor and never changes. startTracking
 * hooks a listener onto it that copies each value into this tracker with setState, so this
 * tracker's listeners see the same changes. stopTracking unhooks that listener.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks one device state, picked by kind: 0 battery charging, 1 battery not low, any other
 * value storage not low. Hands on to WorkManager's tracker for that state.
 */
public final class DeviceStateTracker extends ConstraintTracker<Boolean> {
    public final int kind;
    private final ConstraintTracker<Boolean> source;
    /**
     * Kept as one field so that stopTracking removes the very listener startTracking added; a new
     * method reference made at each call need not equal the registered one.
     */
    private final ConstraintListener<Boolean> forward = this::setState;

    public DeviceStateTracker(Context context, TaskExecutor taskExecutor, int kind) {
        super(context, taskExecutor);
        this.kind = kind;
        if (kind == 0) {
            source = new BatteryChargingTracker(context, taskExecutor);
        } else if (kind == 1) {
            source = new BatteryNotLowTracker(context, taskExecutor);
        } else {
            source = new StorageNotLowTracker(context, taskExecutor);
        }
    }

    @Override
    public final Boolean readSystemState() {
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
