package dailysteps.repository;

import dq.s_2;

import kotlin.coroutines.Continuation;

import mo.i_2;

public interface StepsSessionSource {
    i_2 sessionFlow();

    /**
     * Suspends; the session start takes a dateTime plus the caller's Continuation.
     */
    Object startSession(s_2 dateTime, Continuation continuation);
}
