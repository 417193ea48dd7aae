package watchservice;

import android.content.Context;
import android.content.Intent;

import app.maintenance.DatabaseMaintenanceTask;
import app.notification.ForegroundNotifications;

import com.fenbetia.chronosnba.services.ConnectedDeviceForegroundService;

/**
 * Starts or stops the connected-device foreground service, which keeps the link to the watch
 * while the app is in the background.
 */
public final class WatchServiceLauncher {
    private WatchServiceLauncher() {
    }

    /**
     * stop false starts the service the way BootUpReceiver does (as a foreground service, or a
     * notification when the system refuses the start); stop true stops it.
     */
    public static void startStopWatchService(Context context, boolean stop) {
        if (stop) {
            context.stopService(new Intent(context, ConnectedDeviceForegroundService.class));
        } else {
            ForegroundNotifications.INSTANCE.startForegroundOrPost(ConnectedDeviceForegroundService.class.getName(),
                    new DatabaseMaintenanceTask(context, 14).getRunAction());
        }
    }
}
