/*
 * Receives Firebase Cloud Messaging callbacks and turns them into coroutine jobs in this service's
 * own scope. A data message is acted on only when it carries both a pushId and a body, which are
 * handed to a SendPushNotificationAction. A refreshed registration token is handed to a
 * PushTokenCoroutine on ioDispatcher, which must be assigned before onNewToken is called.
 */
package com.fenbetia.chronosnba.services.utils.notifications;

import com.google.firebase.messaging.RemoteMessage;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import app.notification.NotificationServiceBase;
import app.notification.PushTokenCoroutine;
import app.notification.SendPushNotificationAction;
import app.auth3.LiveGameNotifier;
import app.auth3.PushTokenUpdater;

import dl.b_2;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.zip.e;

import app.pushtag.a_2;

public final class FirebaseNotificationService extends NotificationServiceBase {

    /**
     * Created once per service instance from a_2.d(); both callbacks pass their jobs to this
     * scope.
     */
    public final CoroutineScope scope = a_2.d();
    public CoroutineDispatcher ioDispatcher;
    public PushTokenUpdater pushTokenUseCase;
    public LiveGameNotifier pushNotificationUseCase;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        b_2.m(remoteMessage, "message");
        TogLogger.logDebug$default(
               TogLogger.INSTANCE,
               TogPrivacy.N,
               "remote message received",
               null,
               28
        );
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        b_2.l(data, "getData(...)");
        String pushId = data.get("pushId");
        // A message missing either pushId or body does nothing beyond the log line and the
        // superclass call.
        if (pushId != null) {
            String notification = data.get("body");
            if (notification != null) {
                SendPushNotificationAction sendPushNotificationAction = new SendPushNotificationAction(
                       this,
                       pushId,
                       notification,
                       null
                );
                // No dispatcher is given here, unlike onNewToken, which passes ioDispatcher.
                e.D(
                       scope,
                       null,
                       null,
                       sendPushNotificationAction,
                       3
                );
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        b_2.m(token, "token");
        super.onNewToken(token);
        // Read once into a local so the null check and the use below see the same value.
        CoroutineDispatcher ioDispatcher = this.ioDispatcher;
        if (ioDispatcher != null) {
            e.D(
                   scope,
                   ioDispatcher,
                   null,
                   new PushTokenCoroutine(
                          this,
                          token,
                          null
                   ),
                   2
            );
            return;
        }
        // Reached only when ioDispatcher was never assigned; the token is not forwarded and the
        // method ends in an exception.
        b_2.l0("ioDispatcher");
        throw null;
    }
}
