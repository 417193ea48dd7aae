/*
 * Folds one list of step records into the steps widget's UI state. It sums steps, burned energy
 * and distance, and adds each record's steps to one of 24 hourly buckets chosen by its start hour
 * in the given zone. It writes all of these into the view model with one copy, then calls
 * updateDistance so the formatted distance follows the new raw distance in the unit already in
 * state. The body never suspends.
 */
package steps.widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.watch.DalbeTro;

import kotlin.jvm.functions.Function2;

import app.database.ResultUtils;

import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshStepsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed to create, read back in invokeSuspend as the records to fold.
     */
    public Object stepRecords;
    public final StepsWidgetViewModel viewModel;
    /**
     * Zone each record's start time is moved into before its hour picks a bucket.
     */
    public final DateTimeZone zone;

    public RefreshStepsContinuation(StepsWidgetViewModel stepsWidgetViewModel, DateTimeZone chartSeries, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = stepsWidgetViewModel;
        this.zone = chartSeries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RefreshStepsContinuation refreshStepsContinuation = new RefreshStepsContinuation(this.viewModel, this.zone, continuation2);
        refreshStepsContinuation.stepRecords = obj;
        return refreshStepsContinuation;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance holding the list as stepRecords, runs the body at once
        // and returns Unit.
        RefreshStepsContinuation refreshStepsContinuation = (RefreshStepsContinuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshStepsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.stepRecords;
        StepsWidgetViewModel stepsWidgetViewModel = this.viewModel;
        StepsWidgetUIState uiState = stepsWidgetViewModel.getUiState();
        Iterable iterable = (Iterable) list;
        Iterator it = iterable.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((DalbeTro) it.next()).totalSteps;
        }
        Iterator it2 = iterable.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            i2 += ((DalbeTro) it2.next()).burnedEnergy;
        }
        DateTime dateTimeValue = new DateTime();
        // Hour at which today starts in the default zone, usually 0; bucket indices are counted
        // from it.
        int dayStartHour = dateTimeValue.withTimeAtStartOfDay().getHourOfDay();
        // one bucket per hour of the day
        ArrayList arrayList = new ArrayList(24);
        for (int i4 = 0; i4 < 24; i4++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            DalbeTro dalbeTro = (DalbeTro) it3.next();
            DateTime zonedStart = dalbeTro.start.withZone(this.zone);
            // The index must land in 0..23 for set to succeed; with the day starting at hour 0, a
            // record starting at 14:30 in the zone adds its steps to bucket 14.
            int hourIndex = zonedStart.getHourOfDay() - dayStartHour;
            arrayList.set(hourIndex, Float.valueOf(((Number) arrayList.get(hourIndex)).floatValue() + dalbeTro.totalSteps));
        }
        Iterator it4 = iterable.iterator();
        double d = 0.0d;
        while (it4.hasNext()) {
            d += ((DalbeTro) it4.next()).distance;
        }
        // Mask 1431 keeps state, selection, steps, target, formatted distance, unit and time
        // format; the step total goes to newSteps, the buckets to stepsList, the summed distance
        // to distance and the energy to calories.
        stepsWidgetViewModel.setUiState(StepsWidgetUIState.copy(uiState, null, false, i, 0, arrayList, d, 0.0d, null, i2, null, 1431));
        StepsWidgetUIState uiState2 = stepsWidgetViewModel.getUiState();
        // Reads the state just written so the formatted value uses the new distance.
        StepsWidgetViewModel.updateDistance(stepsWidgetViewModel, uiState2.distance, uiState2.distanceUnit);
        return Unit.INSTANCE;
    }
}
