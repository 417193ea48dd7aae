/*
 * Five-argument suspend lambda that turns four values into new settings state for one of three
 * view models, chosen by variant: 0 for ActivityListViewModel, 1 for CaldaLorViewModel, anything
 * else for UnitsFormatsViewModel. invoke makes a fresh instance with the same variant and view
 * model, stores the four values in first to fourth and runs invokeSuspend at once; invokeSuspend
 * casts them back and publishes the result. The fifth argument is only the completion
 * continuation.
 */
package activitylist.ui;

import androidx.lifecycle.ViewModel;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel;

import app.caldalor.AlertMode;
import app.caldalor.CaldaLorUiState;
import app.caldalor.NavigationMode;
import app.caldalor.NotificationMode;
import app.dispatch.DispatchLambda;
import app.metrics2.UnitPreferences;
import app.settings.units.AtmoUnit;
import app.settings.units.DateTimeFormat;
import app.settings.units.MetricUnit;
import app.settings.units.UnitsFormatUiState;
import app.settings.units.UserUnit;

import dl.b_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

public final class SettingsSaveContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    /**
     * Picks the branch in both invoke and invokeSuspend; 0 and 1 have their own cases and every
     * other value, such as the 2 that invoke passes, takes the default branch.
     */
    public final int variant;
    /**
     * Cast to the view model type the variant expects, so a mismatch, such as variant 1 with an
     * ActivityListViewModel, throws ClassCastException when the lambda runs.
     */
    public final ViewModel viewModel;
    /**
     * first to fourth hold the four inputs between invoke and invokeSuspend, in argument order;
     * their types depend on variant.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Arity 5 goes to SuspendLambda; nothing here checks that viewModel matches variant.
     */
    public SettingsSaveContinuation(ViewModel viewModel, Continuation continuation, int variant) {
        super(5, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                DistanceUnit distanceUnit = (DistanceUnit) this.first;
                ElevationUnit elevationUnit = (ElevationUnit) this.second;
                HorizontalSpeedUnit horizontalSpeedUnit = (HorizontalSpeedUnit) this.third;
                DateFormat dateFormat = (DateFormat) this.fourth;
                // Null distance, elevation and speed units fall back to KILOMETERS, METERS and
                // KILOMETERS_PER_HOUR; a null date format is passed on as null.
                if (distanceUnit == null) {
                    DistanceUnit.Companion.getClass();
                    distanceUnit = DistanceUnit.KILOMETERS;
                }
                if (elevationUnit == null) {
                    ElevationUnit.Companion.getClass();
                    elevationUnit = ElevationUnit.METERS;
                }
                if (horizontalSpeedUnit == null) {
                    HorizontalSpeedUnit.Companion.getClass();
                    horizontalSpeedUnit = HorizontalSpeedUnit.KILOMETERS_PER_HOUR;
                }
                // The constructor order is distance, date format, elevation, speed, unlike the
                // first to fourth order of the inputs.
                UnitPreferences unitPreferences = new UnitPreferences(distanceUnit, dateFormat, elevationUnit, horizontalSpeedUnit);
                ActivityListViewModel activityListViewModel = (ActivityListViewModel) this.viewModel;
                // The new preferences reach the view model only through updateState, wrapped in a
                // DispatchLambda with the view model.
                activityListViewModel.updateState(new DispatchLambda(10, activityListViewModel, unitPreferences));
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                AlertMode alertMode = (AlertMode) this.first;
                NotificationMode notificationMode = (NotificationMode) this.second;
                NavigationMode navigationMode = (NavigationMode) this.third;
                OffOnBoolean offOnBoolean = (OffOnBoolean) this.fourth;
                CaldaLorViewModel caldaLorViewModel = (CaldaLorViewModel) this.viewModel;
                // The current state is read but not reused; getClass throws NullPointerException
                // if uiState holds null.
                CaldaLorUiState caldaLorUiState = (CaldaLorUiState) caldaLorViewModel.uiState.getValue();
                // A null fourth value throws NullPointerException here, before any state is
                // replaced.
                boolean remoteValue = offOnBoolean.getRemoteValue();
                caldaLorUiState.getClass();
                b_2.m(alertMode, "alertMode");
                b_2.m(notificationMode, "notificationMode");
                b_2.m(navigationMode, "navigationMode");
                // The new state is built only from the four inputs and replaces the old value
                // whole.
                CaldaLorUiState caldaLorUiState2 = new CaldaLorUiState(alertMode, notificationMode, navigationMode, remoteValue);
                caldaLorViewModel.uiState.setValue(caldaLorUiState2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                DateTimeFormat dateTimeFormat = (DateTimeFormat) this.first;
                UserUnit userUnit = (UserUnit) this.second;
                MetricUnit metricUnit = (MetricUnit) this.third;
                AtmoUnit atmoUnit = (AtmoUnit) this.fourth;
                UnitsFormatsViewModel unitsFormatsViewModel = (UnitsFormatsViewModel) this.viewModel;
                MutableStateFlow mutableStateFlow2 = unitsFormatsViewModel._state;
                // Each of the four groups is unpacked field by field, so a null group throws
                // NullPointerException and _state is left unchanged.
                DateFormat dateFormat2 = dateTimeFormat.dateFormat;
                TimeFormat timeFormat = dateTimeFormat.timeFormat;
                FirstDayOfWeekFormat firstDayOfWeekFormat = dateTimeFormat.firstDayOfWeekFormat;
                HeightUnit heightUnit = userUnit.heightUnit;
                WeightUnit weightUnit = userUnit.weightUnit;
                DistanceUnit distanceUnit2 = metricUnit.distanceUnit;
                HorizontalSpeedUnit horizontalSpeedUnit2 = metricUnit.horizontalSpeedUnit;
                VerticalSpeedUnit verticalSpeedUnit = metricUnit.verticalSpeedUnit;
                ElevationUnit elevationUnit2 = metricUnit.elevationUnit;
                TemperatureUnit temperatureUnit = atmoUnit.temperatureUnit;
                PressureUnit pressureUnit = atmoUnit.pressureUnit;
                // The constructor takes weightUnit before heightUnit, the reverse of the order
                // they are read from userUnit.
                mutableStateFlow2.setValue(new UnitsFormatUiState(dateFormat2, timeFormat, firstDayOfWeekFormat, weightUnit, heightUnit, distanceUnit2, temperatureUnit, horizontalSpeedUnit2, verticalSpeedUnit, elevationUnit2, pressureUnit));
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                DistanceUnit distanceUnit = (DistanceUnit) obj;
                // The cast of this.viewModel makes the new instance fail at once if the view model
                // does not fit variant 0.
                SettingsSaveContinuation settingsSaveContinuation = new SettingsSaveContinuation((ActivityListViewModel) this.viewModel, (Continuation) obj5, 0);
                settingsSaveContinuation.first = distanceUnit;
                settingsSaveContinuation.second = (ElevationUnit) obj2;
                settingsSaveContinuation.third = (HorizontalSpeedUnit) obj3;
                settingsSaveContinuation.fourth = (DateFormat) obj4;
                // Runs the body directly with Unit as the resumed value; every branch of
                // invokeSuspend returns Unit without suspending.
                settingsSaveContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                AlertMode alertMode = (AlertMode) obj;
                SettingsSaveContinuation settingsSaveContinuation2 = new SettingsSaveContinuation((CaldaLorViewModel) this.viewModel, (Continuation) obj5, 1);
                settingsSaveContinuation2.first = alertMode;
                settingsSaveContinuation2.second = (NotificationMode) obj2;
                settingsSaveContinuation2.third = (NavigationMode) obj3;
                settingsSaveContinuation2.fourth = (OffOnBoolean) obj4;
                settingsSaveContinuation2.invokeSuspend(unit);
                return unit;
            default:
                DateTimeFormat dateTimeFormat = (DateTimeFormat) obj;
                SettingsSaveContinuation settingsSaveContinuation3 = new SettingsSaveContinuation((UnitsFormatsViewModel) this.viewModel, (Continuation) obj5, 2);
                settingsSaveContinuation3.first = dateTimeFormat;
                settingsSaveContinuation3.second = (UserUnit) obj2;
                settingsSaveContinuation3.third = (MetricUnit) obj3;
                settingsSaveContinuation3.fourth = (AtmoUnit) obj4;
                settingsSaveContinuation3.invokeSuspend(unit);
                return unit;
        }
    }
}
