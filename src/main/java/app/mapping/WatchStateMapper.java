package app.mapping;

import app.settings.sync.SettingsSnapshotsKt;
import app.viewmodel.coroutines.FakeUiDataFlows;

/**
 * The demo watch's activity tracker settings read in one go, in the app's form.
 */
public final class WatchStateMapper {
    private WatchStateMapper() {
    }

    /** The step goal and the two alerts as they are now, as a successful Result of ActivityTrackingData. */
    public static Object toWatchState(FakeUiDataFlows settings) {
        return SettingsSnapshotsKt.readActivityTracking(settings);
    }
}
