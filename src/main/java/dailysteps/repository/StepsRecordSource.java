package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

public interface StepsRecordSource {
    /**
     * Unlike loadRecords, findRecord takes no Continuation, so it returns without suspending.
     */
    Object findRecord(l_2 value);

    Object loadRecords(Continuation continuation);

    Flow recordsFlow();
}
