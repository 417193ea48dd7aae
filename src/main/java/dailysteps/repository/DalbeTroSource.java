package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

import app.zip.l_2;

/**
 * Log reads: all logs, one log by key, or a stream.
 */
public interface DalbeTroSource {
    Object fetchAllLogs(Continuation continuation);

    Object fetchLog(l_2 value, Continuation continuation);

    i_2 logFlow();
}
