/*
 * Contract with a single argument-free suspend permission request.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

public interface StepsPermissionSource {
    Object requestPermission(Continuation continuation);
}
