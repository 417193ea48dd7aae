package dailysteps.repository;

import org.joda.time.DateTime;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.sync.TimezoneRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface StepsSyncController extends StepsSyncActions {
    /**
     * setSyncing and isSyncing are synchronous flag accessors; every date-keyed operation suspends
     * instead.
     */
    void setSyncing(boolean z);

    boolean isSyncing();

    /** Whether the steps sync that follows a reconnection has completed (the syncing flag). */
    default boolean isReconnectionCompleted() {
        return isSyncing();
    }

    Flow getLastQuarterStepsLogsFlow(TimezoneRepository repository);

}
