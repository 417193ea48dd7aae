package app.units;

import app.fenbetia.decode.ByteFlowMapper;

public final class EmitContinuation extends qn.c {
   public int label;
   public Object result;
   public final ByteFlowMapper emitter;

   public EmitContinuation(ByteFlowMapper emitter, on.e completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call of emit, not a fresh one.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.emitter.emit(null, this);
      return outcome;
   }
}
