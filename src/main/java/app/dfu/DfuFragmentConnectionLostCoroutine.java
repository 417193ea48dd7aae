/*
 * Coroutine body that logs the analytics event for the connection-lost screen of watch pairing,
 * through the fragment's view model. invoke builds a fresh copy bound to the given continuation
 * and runs invokeSuspend with Unit. The body has no suspension point, so it finishes within that
 * single call.
 */
package app.dfu;

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DfuFragmentConnectionLostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DfuFragment fragment;

   public DfuFragmentConnectionLostCoroutine(DfuFragment dfuFragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = dfuFragment;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      return (Continuation)(new DfuFragmentConnectionLostCoroutine(this.fragment, continuation));
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      // create ignores the scope argument; the fragment is the only captured state copied into the
      // new instance.
      DfuFragmentConnectionLostCoroutine coroutine = (DfuFragmentConnectionLostCoroutine)this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // ResultUtils.throwOnFailure checks the resumed value before any work runs, so the event is
      // logged only after that check passes.
      ResultUtils.throwOnFailure($result);
      this.fragment.getViewModel().watchStatusSource.logEvent("pair_watch_dfu_connection_lost_screen");
      return Unit.INSTANCE;
   }
}
