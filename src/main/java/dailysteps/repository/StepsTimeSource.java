package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.watch.PhoneNotificationData;

public interface StepsTimeSource {
    Object clearNotifications(Continuation continuation);

    /**
     * The notification to remove is named by its Android id.
     */
    Object removeNotification(int i, Continuation continuation);

    Object sendNotification(PhoneNotificationData phoneNotificationData, Continuation continuation);

    Flow observe();
}
