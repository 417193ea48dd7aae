package dailysteps.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.l_2;

/**
 * clearData takes no argument, while every other mutator here is given a value.
 */
public interface SyncDataSource {
    Object insertData(l_2 value, Continuation continuation);

    Flow dataFlow();

    Object updateData(l_2 value, Continuation continuation);

    Object clearData(Continuation continuation);

    Object deleteData(l_2 value, Continuation continuation);

    Object syncData(l_2 value, Continuation continuation);
}
