package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * Log reads: all logs, one log by key, or a stream.
 */
public interface DalbeTroSource {
    Object fetchAllLogs(Continuation continuation);

    Object fetchLog(l_2 value, Continuation continuation);

    Flow logFlow();
}
