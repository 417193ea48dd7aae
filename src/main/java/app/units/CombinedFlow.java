/*
 * Flow whose collect chooses one of five behaviours by kind. Kinds 0, 1 and 2 collect a single
 * upstream Flow through a CommandFilterCollector built from the downstream collector, the
 * transform and tag 9, 10 or 11. Kind 3 and every other kind pass a Flow array and a four- or
 * five-argument function to ya.a_2.z. Each branch returns COROUTINE_SUSPENDED when the work
 * suspends and Unit otherwise.
 */
package app.units;

import app.ble.userpersonal.UserPersonalDataOperation;

import app.watch.settings.WatchUserInterfaceSettings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import watchconfig.CommandFilterCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
   public final int kind;
   public final Object transform;
   public final Object flows;

   /**
    * kind, flows and transform must agree. Kind 0 needs a UnitSettingsWriter, 1 a
    * WatchUserInterfaceSettings and 2 a UserPersonalDataOperation, each with a single Flow. Kind 3
    * needs a Function4 and any other kind a Function5, each with a Flow array. A mismatch throws
    * ClassCastException in collect.
    */
   public CombinedFlow(final int kind, final Object flows, final Object transform) {
      this.kind = kind;
      this.flows = flows;
      this.transform = transform;
   }

   @Override
   public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
      bm.NullArrayFactory decode = bm.NullArrayFactory.m;
      final Object unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
         default: {
            Object result = ya.a_2.z(continuation, decode, new androidx.compose.material.k_2(null, (kotlin.jvm.functions.Function5)this.transform, 16), flowCollector, (Flow[])this.flows);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         case 3: {
            Object result = ya.a_2.z(continuation, decode, new androidx.compose.material.k_2(null, (kotlin.jvm.functions.Function4)this.transform, 15), flowCollector, (Flow[])this.flows);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         case 2: {
            Object result = ((Flow)this.flows).collect(new CommandFilterCollector(flowCollector, (UserPersonalDataOperation)this.transform, 11), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         case 1: {
            Object result = ((Flow)this.flows).collect(new CommandFilterCollector(flowCollector, (WatchUserInterfaceSettings)this.transform, 10), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         case 0: {
            Object result = ((Flow)this.flows).collect(new CommandFilterCollector(flowCollector, (UnitSettingsWriter)this.transform, 9), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
