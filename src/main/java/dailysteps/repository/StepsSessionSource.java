/*
 * Contract exposing a session Flow and a suspend start keyed by a Joda LocalDate.
 */
package dailysteps.repository;

import org.joda.time.LocalDate;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StepsSessionSource {
    Flow sessionFlow();

    Object startSession(LocalDate dateTime, Continuation continuation);
}
