package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.timezone.model.TimezonePositionDataWatch;

import app.zip.l_2;

/**
 * Mixes keyed and unkeyed fetches with position saving; positionFlow is the only non-suspending
 * member.
 */
public interface StepsFetchSource {
    Object fetchFor(l_2 value, Continuation continuation);

    Object savePosition(TimezonePositionDataWatch timezonePositionDataWatch, Continuation continuation);

    Flow positionFlow();

    Object fetchAll(Continuation continuation);
}
