/*
 * Contract for a steps data source: one Flow of steps plus suspend operations. Each operation
 * takes a trailing Continuation and returns Object, following the Kotlin suspend convention of
 * returning either the result or COROUTINE_SUSPENDED.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface DailyStepsSource {
    Flow stepsFlow();

    /**
     * The only suspend call here with no value argument.
     */
    Object fetchGoal(Continuation continuation);

    /**
     * Each TimedValue parameter in this interface is typed to a different unit enum, so passing a
     * value of the wrong unit to a method does not compile.
     */
    Object fetchLogs(TimedValue<DistanceUnit> value, Continuation continuation);

    Object fetchSteps(TimedValue<HorizontalSpeedUnit> value, Continuation continuation);

    Object observeSteps(TimedValue<TemperatureUnit> value, Continuation continuation);

    Object saveLogs(TimedValue<PressureUnit> value, Continuation continuation);

    Object saveSteps(TimedValue<WeightUnit> value, Continuation continuation);

    Object syncSteps(TimedValue<ElevationUnit> value, Continuation continuation);

    Object deleteSteps(TimedValue<HeightUnit> value, Continuation continuation);

    Object deleteLogs(TimedValue<VerticalSpeedUnit> value, Continuation continuation);
}
