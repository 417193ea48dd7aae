package dailysteps.repository;

import mo.z1_2;

/**
 * Both members are synchronous; neither takes a Continuation.
 */
public interface StepsStateSource {
    z1_2 currentState();

    z1_2 stateFlow();
}
