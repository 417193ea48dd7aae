/*
 * Contract with two suspend notifications, one with no argument and one carrying a raw TimedValue.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import app.zip.TimedValue;

public interface StepsNotifier {
    Object notifyGoalReached(Continuation continuation);

    Object notifyLogSaved(TimedValue value, Continuation continuation);
}
