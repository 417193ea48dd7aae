/*
 * Saves the alarm level, melody, vibration pattern, connection alert and notification toggles into
 * the watch store's settings, and exposes those settings as a flow and as a one-shot load. Each
 * setter converts the domain value to its watch model and saves it under the value's time in
 * seconds. On success it maps the saved watch value back and returns the bare domain value, not a
 * TimedValue. A thrown Throwable becomes a kotlin.Result failure object that is returned in its
 * place, so callers must check for Result.Failure before casting.
 */
package app.settings.sync;

import app.alarm.ui.WidgetComposables;
import app.compose.text.FlowUtils;
import app.database.ResultUtils;
import app.device.IndexedFlowWrapper;
import app.settings.OffOnMappings;
import app.sync2.ModelMapper;
import app.watch.support.WatchUtils;
import app.zip.TimedValue;
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel;
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;
import com.fenbetia.tissotble.models.NotificationDataWatch;
import com.fenbetia.tissotble.models.NotificationDataWatch.AlarmLevelWatch;
import com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch;
import com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;
import kotlin.coroutines.Continuation;
import dailysteps.repository.StepsUnitSource;
import kotlinx.coroutines.flow.Flow;
import app.ui.screens.ScreenComposables;
import watch.notifications.WatchDatabase;

/**
 * Writes alarm related settings to the watch store. A failed write is returned
 * unchanged; a successful one is mapped back to its domain value.
 */
public final class AlarmSettingsRepository implements StepsUnitSource {
    /**
     * Every setter and both readers go through its settings member.
     */
    public final WatchDatabase store;

    @Override
    public final Object setAlarmLevel(TimedValue timedValue, Continuation continuation) {
        Object obj;
        NotificationDataWatch.AlarmLevelWatch watch = WatchUtils.toWatchAlarmLevel((AlarmLevel) timedValue.value);
        // toSeconds is cast to int and then widened back to long for save, so only second counts
        // within int range reach the store unchanged.
        int seconds = (int) timedValue.toSeconds();
        WatchDatabase store = this.store;
        // Any Throwable is caught, not just exceptions, so an error from save comes back as a
        // failure value instead of propagating to the caller.
        try {
            store.settings.alarmLevel.save((long) seconds, watch);
            obj = new TimedValue((long) seconds, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        // obj is either the saved TimedValue or the failure. On success, the returned level is the
        // stored watch value after a round trip through both conversions.
        return !(obj instanceof kotlin.Result.Failure) ? WatchUtils.toAlarmLevel((NotificationDataWatch.AlarmLevelWatch) ((TimedValue) obj).value) : obj;
    }

    @Override
    public final Object setAlarmMelody(TimedValue timedValue, Continuation continuation) {
        Object obj;
        NotificationDataWatch.MelodyWatch watch = WidgetComposables.toWatchMelody((AlarmMelody) timedValue.value);
        int seconds = (int) timedValue.toSeconds();
        WatchDatabase store = this.store;
        try {
            // Writes to the melody slot; the rest matches setAlarmLevel.
            store.settings.melody.save((long) seconds, watch);
            obj = new TimedValue((long) seconds, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        return !(obj instanceof kotlin.Result.Failure) ? WidgetComposables.toAlarmMelody((NotificationDataWatch.MelodyWatch) ((TimedValue) obj).value) : obj;
    }

    @Override
    public final Object setConnectionAlert(TimedValue timedValue, Continuation continuation) {
        Object obj;
        // Connection alert and notifications use the same off/on watch model but are written to
        // different slots: offSetting here, onSetting in setNotifications.
        OffOnDataModelWatch watch = ScreenComposables.toWatchOffOn((OffOnBoolean) timedValue.value);
        int seconds = (int) timedValue.toSeconds();
        WatchDatabase store = this.store;
        try {
            store.settings.offSetting.save((long) seconds, watch);
            obj = new TimedValue((long) seconds, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        return OffOnMappings.toOffOnBoolean((OffOnDataModelWatch) ((TimedValue) obj).value);
    }

    @Override
    public final Flow unitFlow() {
        Flow flow = FlowUtils.observe(this.store.settings);
        // The flow observes the same settings object that the setters write to, with the fixed
        // argument 5 passed to the wrapper.
        return new IndexedFlowWrapper(flow, 5);
    }

    @Override
    public final Object setNotifications(TimedValue timedValue, Continuation continuation) {
        Object obj;
        OffOnDataModelWatch watch = ScreenComposables.toWatchOffOn((OffOnBoolean) timedValue.value);
        int seconds = (int) timedValue.toSeconds();
        WatchDatabase store = this.store;
        try {
            store.settings.onSetting.save((long) seconds, watch);
            obj = new TimedValue((long) seconds, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        if (obj instanceof kotlin.Result.Failure) {
            return obj;
        }
        return OffOnMappings.toOffOnBoolean((OffOnDataModelWatch) ((TimedValue) obj).value);
    }

    @Override
    public final Object setVibrationPattern(TimedValue timedValue, Continuation continuation) {
        Object obj;
        // Same save and failure handling as setAlarmLevel; the conversion into VibrationWatch
        // happens on this line and the conversion out on the return.
        NotificationDataWatch.VibrationWatch watch = com.bumptech.glide.d.c0((VibrationPattern) timedValue.value);
        int seconds = (int) timedValue.toSeconds();
        WatchDatabase store = this.store;
        try {
            store.settings.vibration.save((long) seconds, watch);
            obj = new TimedValue((long) seconds, watch);
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        return !(obj instanceof kotlin.Result.Failure) ? com.bumptech.glide.d.b0((NotificationDataWatch.VibrationWatch) ((TimedValue) obj).value) : obj;
    }

    @Override
    public final Object fetchUnit(Continuation continuation) {
        // Loads the settings once, unlike unitFlow, which observes them. The failure wrapping that
        // the setters use is not applied here.
        return ModelMapper.load(this.store.settings);
    }

    public AlarmSettingsRepository(WatchDatabase watchDatabase) {
        this.store = watchDatabase;
    }
}
