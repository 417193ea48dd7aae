package dailysteps.repository;

import org.joda.time.DateTime;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.sync.TimezoneRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StepsSyncController {
    Object syncDay(DateTime date, Continuation continuation);

    /**
     * setSyncing and isSyncing are synchronous flag accessors; every date-keyed operation suspends
     * instead.
     */
    void setSyncing(boolean z);

    Object clearDay(DateTime date, Continuation continuation);

    boolean isSyncing();

    Object loadDay(DateTime date, Continuation continuation);

    Object updateDay(DateTime date, org.joda.time.DateTimeZone value, Continuation continuation);

    Object refreshDay(DateTime date, Continuation continuation);

    Object syncAll(Continuation continuation);

    Flow stepsFlow(TimezoneRepository repository);

    Object saveDay(DateTime date, Continuation continuation);

    /**
     * saveLogs takes its continuation typed as qn.c rather than Continuation.
     */
    Object saveLogs(List list, ContinuationImpl continuation);
}
