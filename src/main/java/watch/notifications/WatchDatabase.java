package watch.notifications;

import app.device.IndexedFlowWrapper;
import app.viewmodel.coroutines.NotificationDefaultSettings;

/**
 * The demo watch's alarm and notification settings (melody, alarm level, vibration, the connection
 * alert and smart notification switches), all following the given connection flow.
 */
public final class WatchDatabase {
    public final NotificationDefaultSettings settings;

    public WatchDatabase(IndexedFlowWrapper connectionFlow) {
        this.settings = new NotificationDefaultSettings(connectionFlow);
    }
}
