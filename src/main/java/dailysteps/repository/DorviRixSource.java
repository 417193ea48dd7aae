/*
 * Contract exposing a history Flow and a suspend load keyed by a Joda LocalDate.
 */
package dailysteps.repository;

import org.joda.time.LocalDate;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DorviRixSource {
    Flow historyFlow();

    Object loadHistory(LocalDate dateTime, Continuation continuation);
}
