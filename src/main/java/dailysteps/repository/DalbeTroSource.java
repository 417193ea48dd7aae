package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * Log reads: all logs, one log by key, or a stream.
 */
public interface DalbeTroSource {
    Object fetchAllLogs(Continuation continuation);

    Object fetchLog(TimedValue value, Continuation continuation);

    Flow logFlow();
}
