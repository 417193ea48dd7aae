package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.watch.PhoneNotificationData;

public interface StepsTimeSource {
    Object fetchTime(Continuation continuation);

    /**
     * The time format is selected by a plain int, not an enum.
     */
    Object selectTimeFormat(int i, Continuation continuation);

    Object sendNotification(PhoneNotificationData phoneNotificationData, Continuation continuation);

    Flow timeFlow();
}
