/*
 * Contract handing out two MutableStateFlow instances that callers can both read and write.
 */
package dailysteps.repository;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StepsStateSource {
    MutableStateFlow currentState();

    MutableStateFlow stateFlow();
}
