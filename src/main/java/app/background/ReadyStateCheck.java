package app.background;

import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Tells whether the received DFU state is {@link DfuStateApp#READY}.
 */
public final class ReadyStateCheck extends qn.i_2 implements wn.e {

  public Object state;

  public ReadyStateCheck(on.e continuation) {
    super(2, continuation);
  }

  @Override
  public final on.e create(Object value, on.e continuation) {
    ReadyStateCheck check = new ReadyStateCheck(continuation);
    // Each call gets its own instance that holds that call's value, so separate checks never share
    // state.
    check.state = value;
    return check;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((ReadyStateCheck) create((DfuStateApp) value, (on.e) continuation)).invokeSuspend(ln.x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    db.d.F0(result);
    // An identity comparison is enough for an enum constant, and a null state yields false.
    return (DfuStateApp) state == DfuStateApp.READY;
  }
}
