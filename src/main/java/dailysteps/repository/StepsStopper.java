/*
 * Contract exposing only a Flow for stop events.
 */
package dailysteps.repository;

import kotlinx.coroutines.flow.Flow;

public interface StepsStopper {
    Flow stopFlow();
}
