/*
 * Contract with a single argument-free suspend export call.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

public interface StepsExportSource {
    Object exportSteps(Continuation continuation);
}
