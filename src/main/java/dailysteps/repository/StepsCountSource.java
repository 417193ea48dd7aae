/*
 * Contract exposing a count Flow, a one-shot count, and a count keyed by a TimedValue of
 * ClimateZone, all suspend except the Flow.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.settings.ClimateZone;
import app.zip.TimedValue;

public interface StepsCountSource {
    Flow countFlow();

    Object countOnce(Continuation continuation);

    Object countForDay(TimedValue<ClimateZone> value, Continuation continuation);
}
