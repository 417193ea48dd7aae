/*
 * Contract with a Flow and a suspend setter taking an OffOnBoolean directly rather than wrapped in
 * a TimedValue.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface StepsUnitPreference {
    Object setOffOnOption(OffOnBoolean offOnBoolean, Continuation continuation);

    Flow unitPreferenceFlow();
}
