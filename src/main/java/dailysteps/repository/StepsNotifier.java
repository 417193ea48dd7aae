package dailysteps.repository;

import kotlin.coroutines.Continuation;

import app.zip.l_2;

/**
 * Both notifications suspend; only the log-saved one carries a value.
 */
public interface StepsNotifier {
    Object notifyGoalReached(Continuation continuation);

    Object notifyLogSaved(l_2 value, Continuation continuation);
}
