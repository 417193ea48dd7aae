/*
 * Continuation for WatchVersionChecker.checkWatchVersion. When resumed, it records the result and
 * calls back into that method, passing itself.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import app.watch.WatchFirmwareUpdate;
import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardSuspendContinuation extends ContinuationImpl {
    /**
     * These four fields are neither read nor written in this class.
     */
    public WatchVersionChecker versionChecker;
    public DashboardViewModel viewModel;
    public WatchFirmwareUpdate dataSource;
    public DeviceSession repository;
    public Object result;
    public int label;
    public final WatchVersionChecker owner;

    public DashboardSuspendContinuation(WatchVersionChecker watchVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = watchVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This OR sets the highest bit of label and keeps the lower bits unchanged. Re-entry then
        // goes through checkWatchVersion with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkWatchVersion(null, this);
    }
}
