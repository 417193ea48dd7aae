package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * clear and refresh take no key; load and save each take one.
 */
public interface StepsCacheSource {
    Flow cacheFlow();

    Object clearCache(Continuation continuation);

    Object loadCache(l_2 value, Continuation continuation);

    Object refreshCache(Continuation continuation);

    Object saveCache(l_2 value, Continuation continuation);
}
