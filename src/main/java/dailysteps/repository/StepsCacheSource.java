package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * clear and refresh take no key; load and save each take one.
 */
public interface StepsCacheSource {
    Flow cacheFlow();

    Object clearCache(Continuation continuation);

    Object loadCache(TimedValue value, Continuation continuation);

    Object refreshCache(Continuation continuation);

    Object saveCache(TimedValue value, Continuation continuation);
}
