package dailysteps.repository;

import dq.c;

import java.util.List;

import kotlin.coroutines.Continuation;

import mo.i_2;

import app.sync.TimezoneRepository;

public interface StepsSyncController {
    Object syncDay(c date, Continuation continuation);

    /**
     * setSyncing and isSyncing are synchronous flag accessors; every date-keyed operation suspends
     * instead.
     */
    void setSyncing(boolean z);

    Object clearDay(c date, Continuation continuation);

    boolean isSyncing();

    Object loadDay(c date, Continuation continuation);

    Object updateDay(c date, dq.i_2 value, Continuation continuation);

    Object refreshDay(c date, Continuation continuation);

    Object syncAll(Continuation continuation);

    i_2 stepsFlow(TimezoneRepository repository);

    Object saveDay(c date, Continuation continuation);

    /**
     * saveLogs takes its continuation typed as qn.c rather than Continuation.
     */
    Object saveLogs(List list, qn.c continuation);
}
