/*
 * A two-argument coroutine body that, when run, hands PairingStateCollector2 and
 * PairingFlowCollector, each built from the same fragment, to uk.e.D along with the scope it
 * received. create copies the fragment into a new instance and stores the scope on it. invoke
 * chains create and invokeSuspend, and invokeSuspend reads the stored scope back before returning
 * Unit.
 */
package lordalor;

import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PairingWatchLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create before invokeSuspend reads it; the constructor leaves it null.
    */
   public Object scope;
   public final PairingWatchFragment fragment;

   public PairingWatchLauncher(PairingWatchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      PairingWatchLauncher launcher = new PairingWatchLauncher(this.fragment, continuation);
      launcher.scope = scope;
      return launcher;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Goes through create so that the scope argument is stored on the new instance that
      // invokeSuspend then runs on.
      return ((PairingWatchLauncher)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      PairingWatchFragment fragment = this.fragment;
      // Start both collectors in the given scope
      uk.e.D(scope, null, null, new PairingStateCollector2(fragment, null), 3);
      uk.e.D(scope, null, null, new PairingFlowCollector(fragment, null), 3);
      return Unit.INSTANCE;
   }
}
