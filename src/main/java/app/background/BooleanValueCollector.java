/*
 * A two-argument suspend lambda that returns the boolean it was given, boxed, without suspending.
 * invoke builds a fresh instance that carries the input in value, then runs invokeSuspend on it at
 * once.
 */
package app.background;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Passes the received boolean through unchanged.
 */
public final class BooleanValueCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public boolean value;

  public BooleanValueCollector(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object input, Continuation continuation) {
    BooleanValueCollector collector = new BooleanValueCollector(continuation);
    // Unboxing throws NullPointerException for a null input and ClassCastException for a
    // non-Boolean one.
    collector.value = ((Boolean) input).booleanValue();
    return collector;
  }

  @Override
  public final Object invoke(Object input, Object continuation) {
    boolean booleanValue = (Boolean) input;
    Continuation next = (Continuation) continuation;
    // Each call gets its own instance, so value set for one call is never seen by another call on
    // the same object.
    return ((BooleanValueCollector) create(Boolean.valueOf(booleanValue), next)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(result);
    // Autoboxed to Boolean on return, since invokeSuspend returns Object.
    return value;
  }
}
