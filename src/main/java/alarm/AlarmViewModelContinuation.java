/*
 * State holder for a suspended call to AlarmViewModel.computeNextAlarm. The L$ and I$0 fields keep
 * its locals across suspension, and label records where to resume.
 */
package alarm;

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel;

import java.util.Calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AlarmViewModelContinuation extends ContinuationImpl {
   public AlarmViewModel L$0;
   public Function1 L$1;
   public Calendar L$2;
   public Calendar L$3;
   public int I$0;
   public int label;
   public Object result;
   public final AlarmViewModel viewModel;

   public AlarmViewModelContinuation(AlarmViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters computeNextAlarm with this object as its continuation, so it can pick
      // up the saved fields and the stored result.
      return AlarmViewModel.computeNextAlarm(this.viewModel, null, this);
   }
}
