/*
 * Coroutine body that checks whether the alarm screen's modal bottom sheet is hidden. If it is,
 * the body hands the fragment, scope, sheet state and UI state to AlarmFragment.onSheetHidden.
 * create copies the four captured values into a new instance for each run, and invoke runs that
 * copy straight through.
 */
package alarm;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AlarmSheetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlarmFragment alarmFragment;
   public final CoroutineScope coroutineScope;
   public final ModalBottomSheetState sheetState;
   public final MutableState uiState;

   public AlarmSheetLambda(ModalBottomSheetState sheetState, AlarmFragment alarmFragment, CoroutineScope coroutineScope, MutableState uiState, Continuation completion) {
      super(2, completion);
      this.sheetState = sheetState;
      this.alarmFragment = alarmFragment;
      this.coroutineScope = coroutineScope;
      this.uiState = uiState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AlarmSheetLambda(this.sheetState, this.alarmFragment, this.coroutineScope, this.uiState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance bound to the given completion. The body never suspends,
      // so the result of invokeSuspend is dropped and Unit is returned.
      AlarmSheetLambda lambda = (AlarmSheetLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      ModalBottomSheetState sheetState = this.sheetState;
      // Only the settled Hidden value triggers the callback; any other sheet value makes this run
      // a no-op.
      if (sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
         AlarmFragment.onSheetHidden(this.alarmFragment, this.coroutineScope, sheetState, this.uiState);
      }

      return Unit.INSTANCE;
   }
}
