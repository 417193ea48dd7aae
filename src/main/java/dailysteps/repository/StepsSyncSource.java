package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * statusFlow is the only non-suspending member; every other call suspends through the trailing
 * Continuation.
 */
public interface StepsSyncSource {
    Object clearSync(Continuation continuation);

    Object finishSync(TimedValue value, Continuation continuation);

    Object cancelSync(TimedValue value, Continuation continuation);

    Object runSync(TimedValue value, Continuation continuation);

    Object startSync(TimedValue value, Continuation continuation);

    Flow statusFlow();

    Object waitForSync(TimedValue value, Continuation continuation);
}
