/*
 * Turns a list of phone notifications into cancel keys and broadcasts them in one Intent. The
 * notification keys are gathered and passed through app.collections.x_2.x0. Each resulting key is
 * rewritten where needed, and the array is sent with context.sendBroadcast.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.callerid.CallerNameResolver;
import app.logging.TogLogger;
import app.watch.PhoneNotificationData;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class NotificationCanceller {
    public final Context context;

    public final CallerNameResolver store;

    public NotificationCanceller(Context context, CallerNameResolver store) {
        this.context = context;
        this.store = store;
    }

    public final void cancelWhatsAppNotifications(List<PhoneNotificationData> phoneNotification) {
        ArrayList<String> keys = new ArrayList<>(app.collections.u_2.h0(phoneNotification, 10));
        for (PhoneNotificationData notification : phoneNotification) {
            keys.add(notification.key);
        }
        ArrayList distinctKeys = app.collections.x_2.x0(keys);
        // If x0 yields an empty list, nothing is broadcast.
        if (distinctKeys.isEmpty()) {
            return;
        }
        ArrayList<String> cancelKeys = new ArrayList<>(app.collections.u_2.h0(distinctKeys, 10));
        for (String key : (ArrayList<String>) distinctKeys) {
            // Keys that fail the fo.p_2.i0 check against "|" are sent as empty strings.
            if (fo.p_2.i0(key, "|", false)) {
                List parts = fo.p_2.K0(key, new String[]{"\\|"});
                try {
                    // When K0 yields five parts a to e and the lowercased b passes the i0 check
                    // against "com.whatsapp", the key becomes a|b|c|null|e. Any other part count
                    // leaves the key unchanged.
                    if (parts.size() == 5) {
                        String packageName = ((String) parts.get(1)).toLowerCase(Locale.ROOT);
                        // For WhatsApp the fourth field of the key is replaced by "null".
                        if (fo.p_2.i0(packageName, "com.whatsapp", false)) {
                            key = parts.get(0) + "|" + parts.get(1) + "|" + parts.get(2) + "|null|" + parts.get(4);
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    TogLogger.logError(TogPrivacy.N, "Array index out of bounds exception", null, 60);
                }
            } else {
                key = "";
            }
            // Each key from x0 adds exactly one entry, so the array's length equals that list's
            // size.
            cancelKeys.add(key);
        }
        Intent intent = new Intent("com.fenbetia.chronosnba.NotificatioService.cancelNotification");
        intent.putExtra("com.fenbetia.chronosnba.NotificatioService.receiver.cancelKeys",
                (String[]) cancelKeys.toArray(new String[0]));
        context.sendBroadcast(intent);
    }
}
