/*
 * Gathers static helpers and many interface implementations in one class that declares no instance
 * fields. The static helpers build Compose path effects and painters, create and start the main
 * activity intent, map climate-zone and time/date data into settings models, dispatch navigation
 * to an alarm, and enqueue two unique periodic WorkManager jobs. Most instance methods meet the
 * steps, sync and analytics interfaces with fixed results: Unit, empty arrays or lists, flows with
 * no emissions, the current time, or their own argument. A few hold real logic: a text-direction
 * scan, a JSON colour parser, a JSON content-type matcher, a constructor-parameter test and a
 * firmware version comparison.
 */
package app.settings.sync;

import app.repository.Action;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.DashPathEffect;

import androidx.compose.ui.node.x0_2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;
import com.fenbetia.chronosnba.data.sync.workers.MiroRenWorker;
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import com.fenbetia.tissotble.models.steps.RecordStatus;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

import app.logging.TogLogger;
import app.user.dao.AppUtils;
import app.viewmodel.coroutines.ActivityAlertFlows;
import app.viewmodel.coroutines.ClimateZoneData;
import app.viewmodel.coroutines.FakeClimateZone;
import app.watch.DefaultFont;
import app.watch.FontConfig;
import app.watch.GnssConfig;
import app.watch.LocationData;
import app.watch.LocationSpeedData;
import app.watch.PhoneNotificationData;
import app.viewmodel.coroutines.StatusByteData;
import app.watch.DalbeTro;
import app.viewmodel.coroutines.TimeDateSettingsDefaults;
import app.viewmodel.coroutines.TimerData;
import app.watch.WatchScreenVisitEventData;
import app.settings.ClimateZone;
import app.settings.TimeDateSettings;
import app.settings.WatchSettingsMapper;
import app.zip.TimedValue;
import app.sync.TimezoneRepository;
import theme.AppTheme;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;
import app.timing.ContinuationResults;
import alarm.ActionThunk;
import alarm.list.ui.AlarmListToAlarmDirections;
import dailysteps.repository.StepsDeviceSource;
import dailysteps.repository.StepsPermissionSource;
import dailysteps.repository.StepsExportSource;
import dailysteps.repository.DorviRixSource;
import dailysteps.repository.StepsNotifier;
import dailysteps.repository.StepsAnalyticsSource;
import dailysteps.repository.StepsUnitPreference;
import dailysteps.repository.StepsTimeSource;
import dailysteps.repository.StepsSyncActions;
import dailysteps.repository.Stoppable;
import dailysteps.repository.StepsStopper;
import dailysteps.repository.StepsSyncController;
import dailysteps.repository.StepsWorkerSource;
import dailysteps.repository.StepsGoalSource;
import dailysteps.repository.StepsRecordState;
import kotlin.jvm.internal.Intrinsics;
import firmware.FirmwareVersion;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.FlowKt;
import org.joda.time.LocalDate;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.navigation.NavController;

public final class WatchServices implements StepsDeviceSource, StepsPermissionSource, StepsExportSource, DorviRixSource, StepsNotifier, StepsAnalyticsSource, StepsUnitPreference, StepsTimeSource, StepsSyncActions, StepsStopper, StepsSyncController, StepsWorkerSource, StepsGoalSource, io.ktor.http.ContentTypeMatcher, com.google.common.base.Function, Stoppable, androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap, androidx.compose.runtime.SnapshotMutationPolicy {

    /**
     * Several separate instances are created when the class loads. The class has no instance
     * fields, so each behaves the same and they differ only in identity.
     */
    public static final WatchServices instance = new WatchServices();
    public static final WatchServices instanceB = new WatchServices();
    public static final x0_2 pool = new x0_2(12);
    public static final WatchServices instanceD = new WatchServices();
    public static final WatchServices instanceE = new WatchServices();
    public static final WatchServices instanceF = new WatchServices();
    public static final WatchServices instanceG = new WatchServices();
    public static final WatchServices instanceH = new WatchServices();
    public static final WatchServices instanceI = new WatchServices();
    public static final WatchServices instanceJ = new WatchServices();

    /**
     * Converts both Compose effects to Android effects, composes them, and wraps the result back.
     * Only outer goes through the explicit null check.
     */
    public static androidx.compose.ui.graphics.PathEffect composePathEffect(androidx.compose.ui.graphics.PathEffect outer, androidx.compose.ui.graphics.PathEffect inner) {
        Intrinsics.checkNotNullParameter(outer, "outer");
        // Android's ComposePathEffect applies the inner effect first and then the outer effect to
        // that result.
        android.graphics.ComposePathEffect effect = new android.graphics.ComposePathEffect(AndroidPathEffect_androidKt.asAndroidPathEffect(outer), AndroidPathEffect_androidKt.asAndroidPathEffect(inner));
        return AndroidPathEffect_androidKt.toComposePathEffect(effect);
    }

    /**
     * Phase comes first here but second in the Android constructor. The Android constructor
     * rejects an interval array with fewer than two entries.
     */
    public static androidx.compose.ui.graphics.PathEffect dashPathEffect(float phase, float[] intervals) {
        android.graphics.DashPathEffect effect = new android.graphics.DashPathEffect(intervals, phase);
        return AndroidPathEffect_androidKt.toComposePathEffect(effect);
    }

    /**
     * Chooses a painter by brush type. A null brush gives the shared empty painter. A solid colour
     * goes through colorToPainter. A shader brush gets a brush painter with alpha. Any other Brush
     * subclass throws NoWhenBranchMatchedException.
     */
    public static Painter brushToPainter(float alpha, androidx.compose.ui.graphics.Brush brush) {
        if (brush == null) {
            return WatchPainters.empty;
        }
        if (brush instanceof SolidColor) {
            // The solid colour and alpha are passed to h1.r_2.b, and its long result is the colour
            // that colorToPainter receives.
            long color = (h1.r_2.b(WatchPainters.colorOf((SolidColor) brush), alpha));
            Painter painter = colorToPainter(color);
            return painter;
        }
        if (brush instanceof ShaderBrush) {
            return WatchPainters.brushPainter((ShaderBrush) brush, alpha);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Returns the shared empty painter when color equals h1.r_2.l, and a new colour painter for
     * any other value.
     */
    public static Painter colorToPainter(long color) {
        if ((color != h1.r_2.l)) {
            return WatchPainters.colorPainter(color);
        } else {
            return WatchPainters.empty;
        }
    }

    /**
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public WatchServices(ContinuationResults results) {

    }

    public WatchServices() {

    }

    /**
     * Builds a new mutable list on each call, so a caller can change its copy without affecting
     * others. The five names are always in this order.
     */
    public static ArrayList telecomPackageNames() {
        ArrayList list = new ArrayList();
        list.add("android.dialer");
        list.add("android.incallui");
        list.add("com.android.server.telecom");
        list.add("android.contacts");
        list.add("huawei.contacts");
        return list;
    }

    /**
     * setFlags replaces any flags already on the intent rather than adding to them. The
     * sourceActivity extra is added only when it is non-null, so a receiver reading it gets null
     * if none was passed.
     */
    public static Intent mainActivityIntent(Context context, String sourceActivity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(603979776);
        if (sourceActivity != null) {
            intent.putExtra("sourceActivity", sourceActivity);
        }
        return intent;
    }

    /**
     * Maps each of the three enum fields by constant name into the settings-model enums. A
     * constant with no case throws NoWhenBranchMatchedException, and a null field makes the switch
     * throw NullPointerException, so every field must be set.
     */
    public static ClimateZone climateZoneFromWatch(ClimateZoneData watch) {
        Intrinsics.checkNotNullParameter(watch, "watch");
        Zone zone;
        switch (watch.zone) {
            case POLAR:
                zone = Zone.POLAR;
                break;
            case TEMPERATE:
                zone = Zone.TEMPERATE;
                break;
            case ARID:
                zone = Zone.ARID;
                break;
            case TROPICAL:
                zone = Zone.TROPICAL;
                break;
            case MEDITERRANEAN:
                zone = Zone.MEDITERRANEAN;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Hemisphere hemi;
        switch (watch.hemisphere) {
            case STANDARD:
                hemi = Hemisphere.STANDARD;
                break;
            case NORTH:
                hemi = Hemisphere.NORTH;
                break;
            case SOUTH:
                hemi = Hemisphere.SOUTH;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        UpdateMode update;
        switch (watch.updateMode) {
            case NOT_SET:
                update = UpdateMode.NOT_SET;
                break;
            case AUTO:
                update = UpdateMode.AUTO;
                break;
            case MANUAL:
                update = UpdateMode.MANUAL;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return new ClimateZone(zone, hemi, update);
    }

    /**
     * Applies the same name-for-name mapping as climateZoneFromWatch to a FakeClimateZone, so both
     * methods need a new case whenever one of these enums gains a constant.
     */
    public static ClimateZone climateZoneFromFake(FakeClimateZone fake) {
        Intrinsics.checkNotNullParameter(fake, "fake");
        Zone zone;
        switch (fake.zone) {
            case POLAR:
                zone = Zone.POLAR;
                break;
            case TEMPERATE:
                zone = Zone.TEMPERATE;
                break;
            case ARID:
                zone = Zone.ARID;
                break;
            case TROPICAL:
                zone = Zone.TROPICAL;
                break;
            case MEDITERRANEAN:
                zone = Zone.MEDITERRANEAN;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        Hemisphere hemi;
        switch (fake.hemisphere) {
            case STANDARD:
                hemi = Hemisphere.STANDARD;
                break;
            case NORTH:
                hemi = Hemisphere.NORTH;
                break;
            case SOUTH:
                hemi = Hemisphere.SOUTH;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        UpdateMode update;
        switch (fake.updateMode) {
            case NOT_SET:
                update = UpdateMode.NOT_SET;
                break;
            case AUTO:
                update = UpdateMode.AUTO;
                break;
            case MANUAL:
                update = UpdateMode.MANUAL;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return new ClimateZone(zone, hemi, update);
    }

    /**
     * Takes a one-time snapshot: each of the four defaults is observed, its current value is read
     * once, and it is paired with the matching Alt mapper. Later changes to the defaults do not
     * reach the returned settings.
     */
    public static TimeDateSettings buildPageMap(TimeDateSettingsDefaults value) {
        Intrinsics.checkNotNullParameter(value, "value");

        TimedValue timeFormat = ContinuationResults.of(value.timeFormat.observe().getValue(), WatchSettingsMapper.Companion.getTimeFormatAltMapper());
        TimedValue dateFormat = ContinuationResults.of(value.dateFormat.observe().getValue(), WatchSettingsMapper.Companion.getDateFormatAltMapper());
        TimedValue weekdays = ContinuationResults.of(value.weekdays.observe().getValue(), WatchSettingsMapper.Companion.getWeekdaysAltMapper());
        TimedValue firstDayOfWeek = ContinuationResults.of(value.firstDayOfWeek.observe().getValue(), WatchSettingsMapper.Companion.getFirstDayOfWeekAltMapper());
        return new TimeDateSettings(timeFormat, dateFormat, weekdays, firstDayOfWeek);
    }

    /**
     * Unlike buildPageMap, this passes the four flows themselves with the non-Alt mappers. Order
     * matters: first to fourth become time format, date format, weekdays and first day of week.
     */
    public static TimeDateSettings buildPageMapFromFields(ActivityAlertFlows value) {
        Intrinsics.checkNotNullParameter(value, "value");

        TimedValue timeFormat = ContinuationResults.of(value.firstFlow, WatchSettingsMapper.Companion.getTimeFormatMapper());
        TimedValue dateFormat = ContinuationResults.of(value.secondFlow, WatchSettingsMapper.Companion.getDateFormatMapper());
        TimedValue weekdays = ContinuationResults.of(value.thirdFlow, WatchSettingsMapper.Companion.getWeekdaysMapper());
        TimedValue firstDayOfWeek = ContinuationResults.of(value.fourthFlow, WatchSettingsMapper.Companion.getFirstDayOfWeekMapper());
        return new TimeDateSettings(timeFormat, dateFormat, weekdays, firstDayOfWeek);
    }

    /**
     * Builds the alarm-list-to-alarm action from the watch serial and alarm id. It bundles the
     * action with the controller and 0 in an ActionThunk and hands that to AppTheme.dispatch
     * instead of navigating here. All three arguments must be non-null.
     */
    public static void navigateToAlarm(String watchSN, String alarmId, NavController navController) {
        Intrinsics.checkNotNullParameter(watchSN, "watchSN");
        Intrinsics.checkNotNullParameter(alarmId, "alarmId");
        Intrinsics.checkNotNullParameter(navController, "navController");
        AlarmListToAlarmDirections action = new AlarmListToAlarmDirections(watchSN, alarmId);
        ActionThunk destination = new ActionThunk(navController, action, 0);
        AppTheme.dispatch(destination);
    }

    /**
     * Starts the activity from the given context with mainActivityIntent, so the same flags and
     * optional extra apply. The defaultIndex read has no effect on the intent.
     */
    public static void startMainActivity(Context context, String sourceActivity) {
        Intrinsics.checkNotNullParameter(context, "context");
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        context.startActivity(mainActivityIntent(context, sourceActivity));
    }

    /**
     * Runs daily after a 1 s delay. The unique work name and the tag are both
     * "MiroRenWorker". KEEP leaves an already scheduled run untouched; CANCEL_AND_REENQUEUE
     * restarts it with the new request.
     */
    public static void scheduleMiroRen(Context context, boolean replaceExisting) {
        Intrinsics.checkNotNullParameter(context, "context");
        TogPrivacy togPrivacy;
        String message;
        Duration initDelay;
        togPrivacy = TogPrivacy.N;
        message = "MiroRenWorker initDelay = 1 sec ; interval = 1 days";
        // The log text is a fixed string, so it must be edited by hand if the delay or interval
        // below changes.
        TogLogger.logDebug(TogLogger.INSTANCE, togPrivacy, message, null, 28);
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MiroRenWorker.class, 1L, TimeUnit.DAYS);
        initDelay = Duration.ofSeconds((long) 1);
        Intrinsics.checkNotNullExpressionValue(initDelay, "ofSeconds(...)");
        PeriodicWorkRequest.Builder init = builder.setInitialDelay(initDelay);
        init.addTag("MiroRenWorker");
        PeriodicWorkRequest build = init.build();
        // Repeated calls with false leave the first schedule and its timing unchanged; a call with
        // true restarts the one-second initial delay.
        ExistingPeriodicWorkPolicy policy = (replaceExisting ? ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE : ExistingPeriodicWorkPolicy.KEEP);
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("MiroRenWorker", policy, build);
    }

    // Bit 2 of defaultsMask selects the 10 s initial delay, bit 4 the one-day interval.
    public static void scheduleBlobUpdate(Context context, Duration interval, int defaultsMask) {
        // Defaults are applied before the null checks, so with bit 4 set a null interval is
        // replaced and passes. Example: mask 6 gives a 10 s delay and a one-day interval whatever
        // interval was passed; mask 0 gives zero delay and the caller's interval.
        Duration initDelay;
        if ((defaultsMask & 2) != 0) {
            initDelay = Duration.ofSeconds(10L);
            Intrinsics.checkNotNullExpressionValue(initDelay, "ofSeconds(...)");
        } else {
            initDelay = Duration.ZERO;
        }
        if ((defaultsMask & 4) != 0) {
            // 86,400,000 ms is 24 hours, so the log line below shows interval = 1440m.
            interval = Duration.ofMillis(86400000L);
            Intrinsics.checkNotNullExpressionValue(interval, "ofMillis(...)");
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initDelay, "initDelay");
        Intrinsics.checkNotNullParameter(interval, "interval");
        // toMinutes truncates, so an interval under one minute is logged as 0m.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "BlobUpdateWorker initDelay = " + initDelay.getSeconds() + "s; interval = " + interval.toMinutes() + "m", null, 28);
        Constraints.Builder builder = new Constraints.Builder();
        // WorkManager holds each run until some network connection is available.
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints networkConstraints = builder.build();
        PeriodicWorkRequest.Builder requestBuilder = (new PeriodicWorkRequest.Builder(BlobUpdateWorker.class,
                interval)).setInitialDelay(initDelay);
        Constraints constraints = networkConstraints;
        PeriodicWorkRequest.Builder constrained = requestBuilder.setConstraints(constraints);
        constrained.addTag("BlobUpdateWorker");
        PeriodicWorkRequest build2 = constrained.build();
        // Always CANCEL_AND_REENQUEUE, so each call cancels the pending run under this unique name
        // and starts the initial delay again.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("BlobUpdateWorker",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                build2);
    }

    @Override
    public Object sendNotification(PhoneNotificationData phoneNotificationData, Continuation continuation) {
        return phoneNotificationData;
    }

    @Override
    public Object getLastBroadSyncDate(DateTime actionDate, Continuation continuation) {
        return AppUtils.now();
    }

    @Override
    public Object deleteStepsLogs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object notifyGoalReached(Continuation continuation) {
        GnssConfig configUpdatedToInactiveUseCaseState = new GnssConfig(1, new Integer[]{0, 0, 0, 0, 0, 0}, 0);
        return configUpdatedToInactiveUseCaseState;
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
    public int E(int start, CharSequence text) {
        // Only the first start characters are scanned, so start must not exceed text.length() or
        // charAt throws. With start 0 the method returns 2 without reading the text.
        int len = start + 0;
        int textDir = 2;
        // The scan ends at the first character that sets a result other than 2.
        for (int i = 0; i < len && textDir == 2; i++) {
            byte character = Character.getDirectionality(text.charAt(i));
            androidx.core.text.TextDirectionHeuristicCompat localeId = androidx.core.text.TextDirectionHeuristicsCompat.LOCALE;

            // Directionality 0 (left-to-right) skips the inner checks and reaches the assignment
            // of 1 below.
            if (character != 0) {
                if (character == 1 || character == 2) {
                    textDir = 0;
                    continue;
                }
                switch (character) {
                    // Codes 14 and 15 leave only the switch, so they also reach textDir = 1, while
                    // 16 and 17, like 1 and 2, give 0. Example: for "1a", the digit has
                    // directionality 3 and falls to the default, so scanning goes on; 'a' has 0
                    // and ends the loop with 1.
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        textDir = 0;
                        continue;
                    // Weak and neutral classes such as digits, spaces and punctuation keep the
                    // result at 2, and the scan moves to the next character.
                    default:
                        textDir = 2;
                        continue;
                }
            }
            textDir = 1;
        }
        return textDir;
    }

    @Override
    public Flow historyFlow() {
        List[] array = new List[0];
        Flow flowOf = FlowKt.flowOf(array);
        return flowOf;
    }

    @Override
    public void setSyncing(boolean enabled) {

    }

    @Override
    public Object loadHistory(LocalDate dateTime, Continuation continuation) {
        byte[] empty = new byte[0];
        return empty;
    }

    @Override
    public Object notifyLogSaved(TimedValue finalLog, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object disconnectDevice(Continuation continuation) {
        FontConfig fontConfig = new FontConfig(DefaultFont.instance, 0, "");
        return fontConfig;
    }

    @Override
    public Object fetchGoalValue(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object saveLastNarrowSyncDate(DateTime value, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean isSyncing() {
        return false;
    }

    @Override
    public Object removeNotification(int stepGoal, Continuation continuation) {
        Integer goal = Integer.valueOf(stepGoal);
        return goal;
    }

    @Override
    public Flow analyticsFlow() {
        Integer analytics = 0;
        Flow flowOf = j0.f1_2.X(analytics);
        return flowOf;
    }

    @Override
    public Flow stopFlow() {
        // Completes without emitting, like historyFlow.
        WatchScreenVisitEventData[] array = new WatchScreenVisitEventData[0];
        Flow flowOf = FlowKt.flowOf(array);
        return flowOf;
    }

    @Override
    public Object runWorker(TimerData timerData, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object connectDevice(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object getLastNarrowSyncDate(DateTime dateTimeValue, Continuation continuation) {
        return AppUtils.now();
    }

    @Override
    public Object apply(Object f) {
        return Arrays.asList(((Constructor) f).getParameterTypes()).contains(String.class);
    }

    @Override
    public Object getKey(int i) {
        Object a = null;
        return a;
    }

    @Override
    public int getIndex(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return -1;
    }

    @Override
    public Flow goalValueFlow() {
        PasswordStatus status = PasswordStatus.DISABLED;
        return j0.f1_2.X(status);
    }

    @Override
    public Object trackEvent(LocationSpeedData locationSpeedData, Continuation continuation) {
        byte[] empty = new byte[0];
        return empty;
    }

    @Override
    public Object getStepsLogs(DateTime dateTimeValue, DateTimeZone chartSeries, Continuation continuation) {
        StepsRecordState result = null;
        result = new StepsRecordState(RecordStatus.VALID, AppUtils.now(), kotlin.collections.EmptyList.INSTANCE, null);
        return result;
    }

    @Override
    public Object refreshGoal(Continuation continuation) {
        return Unit.INSTANCE;

    }

    @Override
    public Flow sessionEvents() {
        Flow flowOf = j0.f1_2.X(0);
        return flowOf;
    }

    @Override
    public boolean contains(io.ktor.http.ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (contentType.match(io.ktor.http.ContentType.Application.INSTANCE.getJson()))
            return true;
        // Compare without the content type's parameters
        String sub = (!contentType.getParameters().isEmpty() ? new io.ktor.http.ContentType(contentType.getContentType(), contentType.getContentSubtype(), kotlin.collections.CollectionsKt.emptyList()) : contentType).toString();
        boolean startWith = fo.p_2.N0(sub, "application/", false);
        if (! startWith)
            return false;
        startWith = fo.p_2.l0(sub, "+json", false);
        if (! startWith) return false;
        else return true;
    }

    @Override
    public Object requestPermission(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object k(JsonReader reader, float scale) throws java.io.IOException {
        // Accepts the colour either wrapped in a JSON array or as bare consecutive numbers. The
        // array is opened and closed only when it is present, and scale is not used.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        // Exactly three numbers are required. A fourth, alpha, is read only when the next token is
        // a number; otherwise it stays 1.0.
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        if (reader.peek() == JsonReader.Token.NUMBER) {
            a = reader.nextDouble();
        }

        if (isArray) {
            reader.endArray();
        }

        // Values count as 0..1 fractions only when all three colour channels are at most 1. Then
        // each channel is scaled to 0..255, and alpha is too if it is at most 1. Example: [0.5,
        // 0.25, 1.0] gives r 127, g 63, b 255 and a 255 after the int casts truncate. If any
        // channel is above 1, every value, alpha included, is used as read.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r = r * 255.0;
            g = g * 255.0;
            b = b * 255.0;
            if (a <= 1.0) {
                 a = a * 255.0;
            }
        }

        // The int casts truncate toward zero, and Color.argb expects each part in 0..255.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public Flow unitPreferenceFlow() {
        Flow flowOf = j0.f1_2.X(new StatusByteData((byte) 0));
        return flowOf;
    }

    @Override
    public Object exportSteps(Continuation continuation) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public Object saveBothSyncDates(DateTime dateTimeValue, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object clearNotifications(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object saveGoal(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Flow getLastQuarterStepsLogsFlow(TimezoneRepository timezoneRepository) {
        // Rejects a null repository, then returns a flow that completes without emitting.
        Intrinsics.checkNotNullParameter(timezoneRepository, "timezoneRepository");
        DalbeTro[] array = new DalbeTro[0];
        Flow flowOf = FlowKt.flowOf(array);
        return flowOf;
    }

    @Override
    public Object trackScreen(LocationData locationData, Continuation continuation) {
        byte[] empty = new byte[0];
        return empty;
    }

    @Override
    public Flow observe() {
        // An empty array again, so observers see no actions before completion.
        Action[] array = new Action[0];
        Flow flowOf = FlowKt.flowOf(array);
        return flowOf;
    }

    @Override
    public void stop() {

    }

    @Override
    public Object setOffOnOption(OffOnBoolean offOnBoolean, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object getEarliestSyncDate(DateTime scanddays, Continuation continuation) {
        DateTime goal = AppUtils.now();
        return goal;
    }

    @Override
    public Flow screenEvents() {
        byte[] ee2 = new byte[0];
        Flow flowOf = j0.f1_2.X(ee2);
        return flowOf;
    }

    @Override
    public Object clearGoal(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Flow errorEvents() {
        Flow flowOf = j0.f1_2.X(0);
        return flowOf;
    }

    @Override
    public Object sendStepsLogs(List list, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        FirmwareVersion ca = (FirmwareVersion) a;
        FirmwareVersion cb = (FirmwareVersion) b;
        Intrinsics.checkNotNullParameter(ca, "a");
        Intrinsics.checkNotNullParameter(cb, "b");
        return ca.major == cb.major && ca.minor == cb.minor && ca.patch == cb.patch;
    }
}
