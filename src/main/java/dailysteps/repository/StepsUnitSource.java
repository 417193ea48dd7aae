package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * Keyed load, refresh, save, update and delete; fetchUnit alone takes no key.
 */
public interface StepsUnitSource {
    Object deleteUnit(TimedValue value, Continuation continuation);

    Object fetchUnit(Continuation continuation);

    Object loadUnit(TimedValue value, Continuation continuation);

    Object refreshUnit(TimedValue value, Continuation continuation);

    Object saveUnit(TimedValue value, Continuation continuation);

    Flow unitFlow();

    Object updateUnit(TimedValue value, Continuation continuation);
}
