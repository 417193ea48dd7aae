/*
 * Wraps a DispatchUtils.withActivityId call as a one-argument function. The dao and activity id
 * are fixed at construction, and invoke casts its single argument to the Continuation it passes
 * along.
 */
package activitydb;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import dispatch.DispatchUtils;

import kotlin.jvm.functions.Function1;

public final class ActivityFunction implements Function1<Object, Object> {

  public final UUID activityId;

  public final ActivityDaoImpl dao;

  public ActivityFunction(ActivityDaoImpl dao, UUID activityId) {
    this.dao = dao;
    this.activityId = activityId;
  }

  @Override
  public final Object invoke(Object arg) {
    Continuation continuation;

    continuation = (Continuation) arg;
    return DispatchUtils.withActivityId(dao, activityId, continuation);
  }

}
