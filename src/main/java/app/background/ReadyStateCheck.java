/*
 * A two-argument suspend lambda that answers, as a boxed Boolean, whether the DfuStateApp it
 * receives is READY. invoke makes a new instance holding that state and evaluates it straight
 * away.
 */
package app.background;

import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Tells whether the received DFU state is {@link DfuStateApp#READY}.
 */
public final class ReadyStateCheck extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public Object state;

  public ReadyStateCheck(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ReadyStateCheck check = new ReadyStateCheck(continuation);
    check.state = value;
    return check;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A non-DfuStateApp argument fails this cast with ClassCastException before any comparison is
    // made.
    return ((ReadyStateCheck) create((DfuStateApp) value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(result);
    // The comparison is by reference with ==, so a null state simply gives false.
    return (DfuStateApp) state == DfuStateApp.READY;
  }
}
