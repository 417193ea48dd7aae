package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * statusFlow is the only non-suspending member; every other call suspends through the trailing
 * Continuation.
 */
public interface StepsSyncSource {
    Object clearSync(Continuation continuation);

    Object finishSync(l_2 value, Continuation continuation);

    Object cancelSync(l_2 value, Continuation continuation);

    Object runSync(l_2 value, Continuation continuation);

    Object startSync(l_2 value, Continuation continuation);

    Flow statusFlow();

    Object waitForSync(l_2 value, Continuation continuation);
}
