package app.units;

import watchconfig.CommandFilterCollector;

public final class BracketEmitContinuation extends qn.c {
   public int label;
   public Object result;
   public final CommandFilterCollector emitter;

   public BracketEmitContinuation(CommandFilterCollector emitter, on.e completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call of emit rather than a new one.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.emitter.emit(null, this);
      return outcome;
   }
}
