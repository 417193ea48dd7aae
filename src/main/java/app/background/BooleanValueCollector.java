package app.background;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Passes the received boolean through unchanged.
 */
public final class BooleanValueCollector extends qn.i_2 implements wn.e {

  public boolean value;

  public BooleanValueCollector(on.e continuation) {
    super(2, continuation);
  }

  @Override
  public final on.e create(Object input, on.e continuation) {
    BooleanValueCollector collector = new BooleanValueCollector(continuation);
    // Each call gets its own instance that holds that call's value, so separate collectors never
    // share state.
    collector.value = ((Boolean) input).booleanValue();
    return collector;
  }

  @Override
  public final Object invoke(Object input, Object continuation) {
    // A null input throws NullPointerException when it is unboxed here, before any instance is
    // created.
    boolean booleanValue = (Boolean) input;
    on.e next = (on.e) continuation;
    return ((BooleanValueCollector) create(Boolean.valueOf(booleanValue), next)).invokeSuspend(ln.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(result);
    return value;
  }
}
