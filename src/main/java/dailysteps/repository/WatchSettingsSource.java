package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * The watch's activity tracker settings: the step goal (an Int) and two on/off alerts, with one
 * read of all of them and a flow of their changes. Each Object-returning member suspends.
 */
public interface WatchSettingsSource {
    Object saveInterval(TimedValue<Integer> value, Continuation continuation);

    Flow observeWatchData();

    Object saveOffOnData(TimedValue<OffOnBoolean> value, Continuation continuation);

    Object loadWatchState(Continuation continuation);

    Object saveOffOnSecondary(TimedValue<OffOnBoolean> value, Continuation continuation);
}
