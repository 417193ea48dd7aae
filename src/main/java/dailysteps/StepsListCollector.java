/*
 * Coroutine body that turns each emitted list of step records into the numbers shown on the
 * daily-steps screen. invokeSuspend stores the list and two distance sums in view-model fields,
 * then sets step, energy, duration and overall totals in one state copy. After that it asks the
 * view model to redo the distance display and the weekly chart.
 */
package dailysteps;

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.user.dao.AppUtils;
import app.watch.DalbeTro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Recomputes the step summary from each emitted list of DalbeTro records. Today's totals use only
 * records matching today, while the overall totals use the whole list.
 */
public final class StepsListCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object internalCache;
   public final DailyStepsViewModel viewModel;

   public StepsListCollector(DailyStepsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StepsListCollector collector = new StepsListCollector(this.viewModel, continuation);
      collector.internalCache = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StepsListCollector)this.create((List)value, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      db.d.F0(result);
      List records = (List)this.internalCache;
      DailyStepsViewModel model = this.viewModel;
      // The raw list is stored on the model first, replacing any list that an earlier run left
      // there.
      model.stepRecords = records;
      // Today is fixed once per run, so every record is compared against the same instant even if
      // the loop crosses midnight.
      org.joda.time.DateTime today = new org.joda.time.DateTime();
      ArrayList todayRecords = new ArrayList();
      Iterator recordIterator = records.iterator();

      // Keep only the records that fall on the current day in the local zone
      while(recordIterator.hasNext()) {
         Object record = recordIterator.next();
         org.joda.time.DateTime date = ((DalbeTro)record).start;
         dl.b_2.m(date, "<this>");
         // Each start time is moved to the device's default zone before the same-day test, so a
         // record is grouped by its local date rather than by the zone it carries.
         if (AppUtils.isSameDay(date.withZone(org.joda.time.DateTimeZone.getDefault()), today)) {
            todayRecords.add(record);
         }
      }

      double totalDistance = (double)0.0F;
      double todayDistance = (double)0.0F;
      Iterator iterator = todayRecords.iterator();

      while(iterator.hasNext()) {
         todayDistance += (double)((DalbeTro)iterator.next()).distance;
      }

      // The distance sums are doubles. Today's sum goes to stepDistanceMeters and the whole list's
      // sum goes to targetDistanceMeters.
      model.stepDistanceMeters = todayDistance;
      iterator = records.iterator();

      while(iterator.hasNext()) {
         totalDistance += (double)((DalbeTro)iterator.next()).distance;
      }

      model.targetDistanceMeters = totalDistance;
      DailyStepsUiState state = model.getCurrentState();
      iterator = todayRecords.iterator();

      int todaySteps;
      for(todaySteps = 0; iterator.hasNext(); todaySteps += ((DalbeTro)iterator.next()).totalSteps) {
      }

      iterator = todayRecords.iterator();

      int todayEnergy;
      for(todayEnergy = 0; iterator.hasNext(); todayEnergy += ((DalbeTro)iterator.next()).burnedEnergy) {
      }

      String todayEnergyText = String.valueOf(todayEnergy);
      iterator = todayRecords.iterator();

      int todayDuration;
      for(todayDuration = 0; iterator.hasNext(); todayDuration += ((DalbeTro)iterator.next()).duration) {
      }

      // Splits today's summed duration into whole hours and remaining minutes. For example, 3725
      // gives parts 1 and 2, which the %02d:%02d pattern renders as 01:02; any remainder below 60
      // is dropped.
      Object[] durationParts = new Object[]{todayDuration / 3600, todayDuration % 3600 / 60};
      String durationText = ag.sportradar.mobile.widgets.us.data.model.a_2.s(durationParts, 2, "%02d:%02d", "format(format, *args)");
      iterator = records.iterator();

      int totalSteps;
      for(totalSteps = 0; iterator.hasNext(); totalSteps += ((DalbeTro)iterator.next()).totalSteps) {
      }

      String totalStepsText = String.valueOf(totalSteps);
      iterator = records.iterator();

      int totalEnergy;
      for(totalEnergy = 0; iterator.hasNext(); totalEnergy += ((DalbeTro)iterator.next()).burnedEnergy) {
      }

      // An empty list leaves every sum at 0, giving 0 steps, "0" energy and a 00:00 duration.
      // Today's steps are passed as an int and the other totals as strings.
      model.setState(DailyStepsUiState.copy$default(state, false, todaySteps, null, null, null, todayEnergyText, durationText, null, 0, totalStepsText, null, null, String.valueOf(totalEnergy), null, null, null, null, false, false, false, 1043868));
      // Both refreshes run after setState and after the distance fields were set, so they work
      // from this run's totals.
      DailyStepsViewModel.updateDistance(model, model.distanceUnit);
      DailyStepsViewModel.updateWeeklyChart(model, model.getCurrentState().weekFormat);
      return kotlin.Unit.INSTANCE;
   }
}
