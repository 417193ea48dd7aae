/*
 * Continuation object for DeviceStateMapper.emit. Each resume stores the result, sets the sign bit
 * of label and calls emit with null and itself, handing back its value as is, suspension marker
 * included.
 */
package app.settings.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device.DeviceStateMapper;

public final class EmitDContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeviceStateMapper this$0;

   public EmitDContinuation(DeviceStateMapper owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
