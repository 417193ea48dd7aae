/*
 * Contract with a records Flow, a suspend fetch and an upload call.
 */
package dailysteps.repository;

import app.viewmodel.coroutines.AlarmDataWatch;
import java.util.List;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsRecordSource {
    /**
     * Unlike its siblings, uploadRecords takes no Continuation, so it is an ordinary blocking
     * call.
     */
    Object uploadRecords(TimedValue<List<AlarmDataWatch>> value);

    Object fetchRecords(Continuation continuation);

    Flow recordsFlow();
}
