package alarm;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment;

import app.compose.ComposeNode2;
import continuations.SuspendLambda;
import coroutines.Continuation2;
import app.database.ResultUtils;
import functions.Function2;
import app.jobs.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

/**
 * Calls onSheetHidden only when the sheet is Hidden. Any other sheet value leaves everything
 * untouched.
 */
public final class AlarmSheetLambda extends SuspendLambda implements Function2 {
   public final AlarmFragment alarmFragment;
   public final CoroutineScope coroutineScope;
   public final k4_2 sheetState;
   public final ComposeNode2 uiState;

   public AlarmSheetLambda(k4_2 sheetState, AlarmFragment alarmFragment, CoroutineScope coroutineScope, ComposeNode2 uiState, Continuation2 completion) {
      super(2, completion);
      this.sheetState = sheetState;
      this.alarmFragment = alarmFragment;
      this.coroutineScope = coroutineScope;
      this.uiState = uiState;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // The incoming scope is ignored. The new lambda keeps the scope, sheet state and UI state it
      // was built with.
      return new AlarmSheetLambda(this.sheetState, this.alarmFragment, this.coroutineScope, this.uiState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AlarmSheetLambda lambda = (AlarmSheetLambda)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      k4_2 sheetState = this.sheetState;
      // This runs once per launch, so a sheet that becomes hidden later is not seen by this run.
      if (sheetState.c() == ModalBottomSheetValue.Hidden) {
         AlarmFragment.onSheetHidden(this.alarmFragment, this.coroutineScope, sheetState, this.uiState);
      }

      return Unit.INSTANCE;
   }
}
