/*
 * Contract exposing four event Flows and two suspend tracking calls, one for a LocationSpeedData
 * and one for a LocationData.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.watch.LocationData;

import app.watch.LocationSpeedData;

public interface StepsAnalyticsSource {
    Flow analyticsFlow();

    Flow errorEvents();

    Flow screenEvents();

    Flow sessionEvents();

    Object trackEvent(LocationSpeedData locationSpeedData, Continuation continuation);

    Object trackScreen(LocationData locationData, Continuation continuation);
}
