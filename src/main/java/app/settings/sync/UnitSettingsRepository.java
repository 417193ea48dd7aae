/*
 * Saves eight unit preferences (horizontal speed, weight, height, elevation, distance, pressure,
 * vertical speed and temperature) into the ApiHolder's service, and exposes that service as a flow
 * and as a one-shot read. The unit a method writes comes from its body, not its name. Each writer
 * converts the domain unit to its watch model and saves it under the value's timeMillis. It then
 * returns either a kotlin.Result failure built from a thrown Throwable, or a new TimedValue with
 * the same time and the unit mapped back from the saved watch value.
 */
package app.settings.sync;

import app.compose.text.FlowUtils;
import app.database.ResultUtils;
import app.device.IndexedFlowWrapper;
import app.units.ApiHolder;
import app.user.dao.AppUtils;
import app.watch.support.WatchUtils;
import app.zip.TimedValue;
import bytes.ByteUtils;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.tissotble.models.UnitSettingsWatch;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Distance;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Elevation;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Height;
import com.fenbetia.tissotble.models.UnitSettingsWatch.HorizontalSpeed;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Pressure;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Temperature;
import com.fenbetia.tissotble.models.UnitSettingsWatch.VerticalSpeed;
import com.fenbetia.tissotble.models.UnitSettingsWatch.Weight;
import kotlin.coroutines.Continuation;
import dailysteps.repository.DailyStepsSource;
import elevation.ElevationConverter;
import kotlinx.coroutines.flow.Flow;
import app.ui.screens.ScreenComposables;
/**
 * Writes unit settings to the watch store. A failed write is returned unchanged;
 * a successful one is mapped back to its domain unit, keeping the same time value.
 */
public final class UnitSettingsRepository implements DailyStepsSource {
    /**
     * All eight writers and both readers go through its service member.
     */
    public final ApiHolder store;

    @Override
    public final Object fetchSteps(TimedValue hour, Continuation continuation) {
        Object obj;
        // fetchSteps writes the horizontal speed unit.
        UnitSettingsWatch.HorizontalSpeed watch = WatchUtils.toWatchHorizontalSpeed((HorizontalSpeedUnit) hour.value);
        // Unlike AlarmSettingsRepository, this uses timeMillis directly rather than toSeconds. The
        // int cast keeps only the low 32 bits, so a time of 4,294,967,297 (2^32 + 1) is saved, and
        // later returned, as 1.
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            // If save throws, the catch below turns any Throwable into a failure value instead of
            // letting it escape.
            store.service.horizontalSpeedUnit.save((long) i, watch);
            obj = new TimedValue((long) i, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        // The failure object goes back as is, with no time attached.
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        HorizontalSpeedUnit unit = WatchUtils.toHorizontalSpeedUnit((UnitSettingsWatch.HorizontalSpeed) saved.value);
        // The time comes from the saved wrapper, so the caller gets back the int-truncated time
        // that was stored, which may differ from the one it passed in.
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object saveSteps(TimedValue hour, Continuation continuation) {
        Object obj;
        // saveSteps stores the weight unit in the weightUnit slot.
        UnitSettingsWatch.Weight weight = ScreenComposables.toWatchWeight((WeightUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.weightUnit.save((long) i, weight);
            obj = new TimedValue((long) i, weight);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        WeightUnit unit = ScreenComposables.toWeightUnit((UnitSettingsWatch.Weight) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object deleteSteps(TimedValue hour, Continuation continuation) {
        Object obj;
        // deleteSteps saves rather than removes: it writes the height unit.
        UnitSettingsWatch.Height height = ScreenComposables.toWatchHeight((HeightUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.heightUnit.save((long) i, height);
            obj = new TimedValue((long) i, height);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        HeightUnit unit = ScreenComposables.toHeightUnit((UnitSettingsWatch.Height) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object syncSteps(TimedValue hour, Continuation continuation) {
        Object obj;
        // syncSteps writes the elevation unit, and ElevationConverter handles both directions of
        // the conversion.
        UnitSettingsWatch.Elevation watchElevation = ElevationConverter.toWatchElevation((ElevationUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.elevationUnit.save((long) i, watchElevation);
            obj = new TimedValue((long) i, watchElevation);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        ElevationUnit unit = ElevationConverter.toElevationUnit((UnitSettingsWatch.Elevation) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object fetchGoal(Continuation continuation) {
        // Reads the service once; the writers' conversion and failure wrapping are not applied
        // here.
        return FlowUtils.read(this.store.service);
    }

    @Override
    public final Object fetchLogs(TimedValue hour, Continuation continuation) {
        Object obj;
        // fetchLogs writes the distance unit.
        UnitSettingsWatch.Distance distance = ScreenComposables.toWatchDistance((DistanceUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.distanceUnit.save((long) i, distance);
            obj = new TimedValue((long) i, distance);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        DistanceUnit unit = ScreenComposables.toDistanceUnit((UnitSettingsWatch.Distance) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object saveLogs(TimedValue hour, Continuation continuation) {
        Object obj;
        // saveLogs writes the pressure unit, and AppUtils maps it in both directions.
        UnitSettingsWatch.Pressure pressurePreference = AppUtils.toPressurePreference((PressureUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.pressureUnit.save((long) i, pressurePreference);
            obj = new TimedValue((long) i, pressurePreference);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        PressureUnit unit = AppUtils.toPressureUnit((UnitSettingsWatch.Pressure) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object deleteLogs(TimedValue hour, Continuation continuation) {
        Object obj;
        // deleteLogs writes the vertical speed unit, and ByteUtils converts it in both directions.
        UnitSettingsWatch.VerticalSpeed speed = ByteUtils.toWatchVerticalSpeed((VerticalSpeedUnit) hour.value);
        int i = (int) hour.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.verticalSpeedUnit.save((long) i, speed);
            obj = new TimedValue((long) i, speed);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        VerticalSpeedUnit unit = ByteUtils.toVerticalSpeedUnit((UnitSettingsWatch.VerticalSpeed) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Object observeSteps(TimedValue hours, Continuation continuation) {
        Object obj;
        // observeSteps writes the temperature unit once and observes nothing.
        UnitSettingsWatch.Temperature temperature = ScreenComposables.toWatchTemperature((TemperatureUnit) hours.value);
        int i = (int) hours.timeMillis;
        ApiHolder store = this.store;
        try {
            store.service.temperatureUnit.save((long) i, temperature);
            obj = new TimedValue((long) i, temperature);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        TimedValue saved = (TimedValue) obj;
        TemperatureUnit unit = ScreenComposables.toTemperatureUnit((UnitSettingsWatch.Temperature) saved.value);
        return new TimedValue(saved.timeMillis, unit);
    }

    @Override
    public final Flow stepsFlow() {
        // Observes the same service that the writers save into.
        Flow flow = FlowUtils.observe(this.store.service);
        // The wrapper gets the fixed argument 8 here, where AlarmSettingsRepository passes 5.
        return new IndexedFlowWrapper(flow, 8);
    }

    public UnitSettingsRepository(ApiHolder apiHolder) {
        this.store = apiHolder;
    }
}
