package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

import app.timezone.model.TimezonePositionDataWatch;

import app.zip.l_2;

/**
 * Mixes keyed and unkeyed fetches with position saving; positionFlow is the only non-suspending
 * member.
 */
public interface StepsFetchSource {
    Object fetchFor(l_2 value, Continuation continuation);

    Object savePosition(TimezonePositionDataWatch timezonePositionDataWatch, Continuation continuation);

    i_2 positionFlow();

    Object fetchAll(Continuation continuation);
}
