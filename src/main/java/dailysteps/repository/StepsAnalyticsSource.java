package dailysteps.repository;

import kotlin.coroutines.Continuation;

import mo.i_2;

import app.watch.LocationData;

import app.watch.LocationSpeedData;

/**
 * Four event streams, plus two suspending trackers that take watch location payload types.
 */
public interface StepsAnalyticsSource {
    i_2 analyticsFlow();

    i_2 errorEvents();

    i_2 screenEvents();

    i_2 sessionEvents();

    Object trackEvent(LocationSpeedData locationSpeedData, Continuation continuation);

    Object trackScreen(LocationData locationData, Continuation continuation);
}
