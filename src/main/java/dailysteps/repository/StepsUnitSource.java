package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * Keyed load, refresh, save, update and delete; fetchUnit alone takes no key.
 */
public interface StepsUnitSource {
    Object deleteUnit(l_2 value, Continuation continuation);

    Object fetchUnit(Continuation continuation);

    Object loadUnit(l_2 value, Continuation continuation);

    Object refreshUnit(l_2 value, Continuation continuation);

    Object saveUnit(l_2 value, Continuation continuation);

    Flow unitFlow();

    Object updateUnit(l_2 value, Continuation continuation);
}
