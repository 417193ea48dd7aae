/*
 * Coroutine body that fills runningTotals with cumulative sums of values. invoke builds a fresh
 * instance through create, sharing the same two lists, and then runs invokeSuspend directly, so
 * the work finishes without suspending.
 */
package app.stats;

import app.database.ResultUtils;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RunningTotalsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final List runningTotals;

  public final List values;

  public RunningTotalsCollector(List list, List list2, Continuation continuation2) {
    super(2, continuation2);
    this.runningTotals = list;
    this.values = list2;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    RunningTotalsCollector collector = (RunningTotalsCollector) create(obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(obj);
    List values = this.values;
    Object first = app.collections.x_2.z0(values);
    List list = this.runningTotals;
    // runningTotals must start empty, since each later step reads the total at index i-1 of this
    // same list.
    list.add(first);
    int size = values.size();
    // Each entry is the previous running total plus the value at the same index.
    for (int i = 1; i < size; i++) {
      // Sums are stored as Float; e.g. if the first entry is 2 and values are [2, 3, 5], the
      // totals become [2, 5.0, 10.0], and a one-element list skips the loop.
      list.add(new Float(((Number) values.get(i)).floatValue() + ((Number) list.get(i - 1)).floatValue()));
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new RunningTotalsCollector(this.runningTotals, this.values, continuation2);
  }
}
