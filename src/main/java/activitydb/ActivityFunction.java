package activitydb;

import java.util.UUID;

import coroutines.Continuation2;

import dispatch.DispatchUtils;

import functions.SingleArgFunction;

/**
 * Captures a DAO and an activity id so that later only a continuation needs to be supplied.
 */
public final class ActivityFunction implements SingleArgFunction {

  public final UUID activityId;

  public final ActivityDaoImpl dao;

  public ActivityFunction(ActivityDaoImpl dao, UUID activityId) {
    this.dao = dao;
    this.activityId = activityId;
  }

  @Override
  public final Object invoke(Object arg) {
    Continuation2 continuation;

    // The argument must be a Continuation2, otherwise the cast throws ClassCastException.
    continuation = (Continuation2) arg;
    return DispatchUtils.withActivityId(dao, activityId, continuation);
  }

}
