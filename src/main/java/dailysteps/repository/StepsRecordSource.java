package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsRecordSource {
    /**
     * Unlike loadRecords, findRecord takes no Continuation, so it returns without suspending.
     */
    Object findRecord(TimedValue value);

    Object loadRecords(Continuation continuation);

    Flow recordsFlow();
}
