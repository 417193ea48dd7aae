/*
 * A coroutine body that records a screen-view event for the pairing scan screen when scanRequested
 * is true and does nothing otherwise. create rebuilds the lambda with the same flag and fragment,
 * and invoke runs invokeSuspend on that copy. Nothing in the body suspends, so it finishes on its
 * first run.
 */
package lordalor;

import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchFragment;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ScanScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean scanRequested;
   public final PairingWatchFragment fragment;

   public ScanScreenLogger(boolean scanRequested, PairingWatchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.scanRequested = scanRequested;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is dropped because invokeSuspend needs only the captured flag and
      // fragment.
      return new ScanScreenLogger(this.scanRequested, this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ScanScreenLogger)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      // The flag is fixed at construction, so a given instance either always tracks or never does.
      if (this.scanRequested) {
         PairingWatchViewModel model = this.fragment.getViewModel();
         // The screen name is a fixed string, so every event sent from here carries the same name.
         model.pairingRepository.trackScreen("pair_watch_scan_screen");
      }

      return Unit.INSTANCE;
   }
}
