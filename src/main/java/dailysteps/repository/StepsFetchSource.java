package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.timezone.model.TimezonePositionDataWatch;

import app.zip.TimedValue;

/**
 * Mixes keyed and unkeyed fetches with position saving; positionFlow is the only non-suspending
 * member.
 */
public interface StepsFetchSource {
    Object fetchFor(TimedValue value, Continuation continuation);

    Object savePosition(TimezonePositionDataWatch timezonePositionDataWatch, Continuation continuation);

    Flow positionFlow();

    Object fetchAll(Continuation continuation);
}
