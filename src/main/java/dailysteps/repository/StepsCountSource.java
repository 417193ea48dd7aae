package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * Step count as a stream, a suspending one-shot read and a suspending save.
 */
public interface StepsCountSource {
    Flow countFlow();

    Object fetchCount(Continuation continuation);

    Object saveCount(TimedValue value, Continuation continuation);
}
