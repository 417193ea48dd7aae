package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

/**
 * clearData takes no argument, while every other mutator here is given a value.
 */
public interface SyncDataSource {
    Object insertData(TimedValue value, Continuation continuation);

    Flow dataFlow();

    Object updateData(TimedValue value, Continuation continuation);

    Object clearData(Continuation continuation);

    Object deleteData(TimedValue value, Continuation continuation);

    Object syncData(TimedValue value, Continuation continuation);
}
