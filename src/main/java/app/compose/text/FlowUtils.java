// Static holder: each member hands on to the library call or app helper it stands for.
package app.compose.text;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowUtils {
    /** A flow holding [value]: it gives [value] to each collector. */
    public static Flow observe(app.zip.TimedValue value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The demo watch's notification settings as one NotificationData, again on each change. */
    public static Flow observe(app.viewmodel.coroutines.NotificationDefaultSettings settings) {
        return app.data.ConnectedSettingKt.observeNotificationData(settings);
    }

    /** The demo watch's unit settings as one app.alarm2.UnitSettings, again on each change. */
    public static Flow observe(app.viewmodel.coroutines.UnitSettingsDefaults settings) {
        return app.settings.sync.SettingsSnapshotsKt.observeUnitSettings(settings);
    }

    /** The demo watch's unit settings as they are now, as a successful Result. */
    public static Object read(app.viewmodel.coroutines.UnitSettingsDefaults settings) {
        return app.settings.sync.SettingsSnapshotsKt.readUnitSettings(settings);
    }

    /** The demo watch's personal data as one app.alarm2.UserPersonalData, again on each change. */
    public static Flow observe(app.viewmodel.coroutines.UserPersonalDefaults settings) {
        return app.settings.sync.SettingsSnapshotsKt.observeUserPersonalData(settings);
    }

    /** The demo watch's personal data as it is now, as a successful Result. */
    public static Object read(app.viewmodel.coroutines.UserPersonalDefaults settings) {
        return app.settings.sync.SettingsSnapshotsKt.readUserPersonalData(settings);
    }

    /** The demo watch's activity tracker settings as one app.settings.ActivityTrackingData, again on each change. */
    public static Flow observe(app.viewmodel.coroutines.FakeUiDataFlows settings) {
        return app.settings.sync.SettingsSnapshotsKt.observeActivityTracking(settings);
    }

    private FlowUtils() {
    }

    // ViewBinding, Hilt (Preconditions, EntryPoints) members.
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findOptionalView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void require(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void checkCondition(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void requireCondition(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void check(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void s(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static <T> T castTo(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    // kotlinx.coroutines.flow members (FlowKt, StateFlowKt), for the Java callers.
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> StateFlow<T> asFlow(MutableStateFlow<T> state) {
        return FlowKt.asStateFlow(state);
    }

    public static <T> SharedFlow<T> shareIn(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, int replay) {
        return FlowKt.shareIn(flow, scope, started, replay);
    }

    public static <T> StateFlow<T> stateIn(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static <T1, T2, R> Flow<R> combine(Flow<? extends T1> flow, Flow<? extends T2> flow2,
            Function3<? super T1, ? super T2, ? super Continuation<? super R>, ?> transform) {
        return FlowKt.combine(flow, flow2, transform);
    }

    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static <T> Flow<T> flowFrom(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?> block) {
        return FlowKt.callbackFlow(block);
    }

    public static <T, R> Flow<R> transform(Function3<? super FlowCollector<? super R>, ? super T, ? super Continuation<? super Unit>, ?> transform,
            Flow<? extends T> flow) {
        return FlowKt.transform(flow, transform);
    }

    public static Object collect(Flow<?> flow, Continuation<? super Unit> continuation) {
        return FlowKt.collect(flow, continuation);
    }

    /** Closes the resource at the end of a use block; a failure while closing is added to cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The flow without repeated values: distinctUntilChanged, so collectors see each change once. */
    public static <T> Flow<T> toFlow(Flow<? extends T> flow) {
        return (Flow<T>) FlowKt.distinctUntilChanged(flow);
    }

    /** The stored value's flow as a plain Flow for the operators downstream, without repeated values (as toFlow). */
    public static <T> Flow<T> transformFlow(Flow<? extends T> flow) {
        return toFlow(flow);
    }
}
