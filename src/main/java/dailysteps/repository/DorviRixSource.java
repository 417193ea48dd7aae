package dailysteps.repository;

import dq.s_2;

import kotlin.coroutines.Continuation;

import mo.i_2;

/**
 * historyFlow is a non-suspending stream; loadHistory suspends and takes a dateTime.
 */
public interface DorviRixSource {
    i_2 historyFlow();

    Object loadHistory(s_2 dateTime, Continuation continuation);
}
