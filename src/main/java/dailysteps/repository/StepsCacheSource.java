/*
 * Contract with one cache Flow, two argument-free suspend calls and two suspend updates.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsCacheSource {
    Flow cacheFlow();

    Object refresh(Continuation continuation);

    /**
     * This method and updateAutoSleepMode take the same TimedValue<OffOnBoolean> type, so the
     * compiler does not catch a swap between them.
     */
    Object updateEcoMode(TimedValue<OffOnBoolean> value, Continuation continuation);

    Object fetch(Continuation continuation);

    Object updateAutoSleepMode(TimedValue<OffOnBoolean> value, Continuation continuation);
}
