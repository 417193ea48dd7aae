/*
 * Binder whose constructor takes a NotificationService but keeps no reference to it.
 */
package app.background;

import android.os.Binder;

import com.fenbetia.chronosnba.services.NotificationService;

public final class ServiceBinder extends Binder {
    public ServiceBinder(NotificationService notificationService) {
    }
}
