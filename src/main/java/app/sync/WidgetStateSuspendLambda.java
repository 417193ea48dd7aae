/*
 * Three-argument suspend lambda that takes a state enum and a connected flag and writes them into
 * a target object chosen by variant. invoke casts its arguments and builds a fresh instance with
 * the same target, storing the state and flag in its fields. It then runs that instance's body
 * once, and the body does the write synchronously and returns Unit. The target is cast to a fixed
 * type for each variant, so a mismatched target throws ClassCastException when the body or
 * invokeState runs.
 */
package app.sync;

import alarms.widget.AlarmsWidgetUiState;
import alarms.widget.AlarmsWidgetViewModel;
import app.timezone.TimezoneWidgetUIState;
import app.timezone.TimezoneWidgetViewModel;
import app.ui.compose3.UiStateLambda;
import garvotix.ChronosWidgetUIState;
import garvotix.ChronosWidgetViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lightlevel.LightLevelViewModel;
import steps.widget.StepsWidgetUIState;
import steps.widget.StepsWidgetViewModel;
import widget.ui.ComingSoonWidgetUiState;
import widget.ui.NbaWidgetViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

// Variant 0 forwards the ringing state to a PhoneDeviceDetector; variants 1-6 push the widget state into a widget view model.
public final class WidgetStateSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Holds a RingingState for variant 0 and a WidgetState for the others; the body casts it to
     * the matching type.
     */
    public Enum state;
    /**
     * Connection flag copied from invoke's second argument. In variant 0, false overrides the
     * ringing state.
     */
    public boolean connected;
    public final int variant;
    public final Object target;

    public WidgetStateSuspendLambda(Object target, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Handles variants 1 to 6 by making a new lambda with the same target and the caller's
     * continuation, filling its state and flag, and running its body. The default branch creates
     * variant 6 explicitly, so, for example, a variant of 7 produces a lambda that treats the
     * target as a TimezoneWidgetViewModel.
     */
    public final kotlin.Unit invokeState(WidgetState widgetState, boolean z2, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 1:
                AlarmsWidgetViewModel alarmsWidgetViewModel = (AlarmsWidgetViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda = new WidgetStateSuspendLambda(alarmsWidgetViewModel, continuation, 1);
                widgetStateSuspendLambda.state = widgetState;
                widgetStateSuspendLambda.connected = z2;
                // The body's return value is ignored, and Unit is returned whatever the body
                // produced.
                widgetStateSuspendLambda.invokeSuspend(unit);
                return unit;
            case 2:
                ChronosWidgetViewModel chronosWidgetViewModel = (ChronosWidgetViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda2 = new WidgetStateSuspendLambda(chronosWidgetViewModel, continuation, 2);
                widgetStateSuspendLambda2.state = widgetState;
                widgetStateSuspendLambda2.connected = z2;
                widgetStateSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 3:
                LightLevelViewModel lightLevelViewModel = (LightLevelViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda3 = new WidgetStateSuspendLambda(lightLevelViewModel, continuation, 3);
                widgetStateSuspendLambda3.state = widgetState;
                widgetStateSuspendLambda3.connected = z2;
                widgetStateSuspendLambda3.invokeSuspend(unit);
                return unit;
            case 4:
                NbaWidgetViewModel nbaWidgetViewModel = (NbaWidgetViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda4 = new WidgetStateSuspendLambda(nbaWidgetViewModel, continuation, 4);
                widgetStateSuspendLambda4.state = widgetState;
                widgetStateSuspendLambda4.connected = z2;
                widgetStateSuspendLambda4.invokeSuspend(unit);
                return unit;
            case 5:
                StepsWidgetViewModel stepsWidgetViewModel = (StepsWidgetViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda5 = new WidgetStateSuspendLambda(stepsWidgetViewModel, continuation, 5);
                widgetStateSuspendLambda5.state = widgetState;
                widgetStateSuspendLambda5.connected = z2;
                widgetStateSuspendLambda5.invokeSuspend(unit);
                return unit;
            default:
                TimezoneWidgetViewModel timezoneWidgetViewModel = (TimezoneWidgetViewModel) obj;
                WidgetStateSuspendLambda widgetStateSuspendLambda6 = new WidgetStateSuspendLambda(timezoneWidgetViewModel, continuation, 6);
                widgetStateSuspendLambda6.state = widgetState;
                widgetStateSuspendLambda6.connected = z2;
                widgetStateSuspendLambda6.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RingingState ringingState = (RingingState) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                PhoneDeviceDetector phoneDeviceDetector = (PhoneDeviceDetector) this.target;
                WidgetStateSuspendLambda widgetStateSuspendLambda = new WidgetStateSuspendLambda(phoneDeviceDetector, continuation, 0);
                widgetStateSuspendLambda.state = ringingState;
                widgetStateSuspendLambda.connected = booleanValue;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // As in invokeState, the body runs immediately and invoke returns Unit rather than
                // the body's result.
                widgetStateSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 2:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 3:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 4:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 5:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            default:
                return invokeState((WidgetState) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // db.d.F0 receives the resume value before the ringing state is read.
                db.d.F0(obj);
                RingingState ringingState = (RingingState) this.state;
                boolean z2 = this.connected;
                PhoneDeviceDetector phoneDeviceDetector = (PhoneDeviceDetector) obj2;
                // When not connected, the incoming ringing state is replaced by DISCONNECTED. For
                // example, any state passed with false ends up as DISCONNECTED, while with true it
                // is stored unchanged.
                if (!z2) {
                    ringingState = RingingState.DISCONNECTED;
                }
                phoneDeviceDetector.ringingState.setValue(ringingState);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState = (WidgetState) this.state;
                boolean z3 = this.connected;
                AlarmsWidgetViewModel alarmsWidgetViewModel = (AlarmsWidgetViewModel) obj2;
                // Mask 508 sets bits 2 through 8 and leaves bits 0 and 1 clear, so only the widget
                // state and flag are taken from the arguments; the seven later parameters fall
                // back to defaults, here the current state's values.
                alarmsWidgetViewModel.setUiState(AlarmsWidgetUiState.copy$default(alarmsWidgetViewModel.getUiState(), widgetState, z3, null, null, null, null, null, null, false, 508));
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState2 = (WidgetState) this.state;
                boolean z4 = this.connected;
                ChronosWidgetViewModel chronosWidgetViewModel = (ChronosWidgetViewModel) obj2;
                // The current value is cast to ChronosWidgetUIState; any other type stored there
                // throws ClassCastException.
                ChronosWidgetUIState newState = ChronosWidgetUIState.copy$default((ChronosWidgetUIState) chronosWidgetViewModel.uiState.getValue(), widgetState2, z4, null, null, 28);
                // Mask 28 leaves bits 0 and 1 clear, so the new state uses the passed widget state
                // and flag, while the null arguments are replaced by defaults.
                chronosWidgetViewModel.uiState.setValue(newState);
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState3 = (WidgetState) this.state;
                boolean z5 = this.connected;
                LightLevelViewModel lightLevelViewModel = (LightLevelViewModel) obj2;
                // UiStateLambda is built with the widget state, flag and constant 6, then applied
                // to the current value; its result becomes the new value.
                UiStateLambda uiStateLambda = new UiStateLambda(widgetState3, z5, 6);
                MutableStateFlow uiState = lightLevelViewModel.getWidgetState2();
                // The value is read through asStateFlow on the same flow that is then written, so
                // the read sees whatever is stored right before the write.
                uiState.setValue(uiStateLambda.invoke(FlowKt.asStateFlow(uiState).getValue()));
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState4 = (WidgetState) this.state;
                boolean z6 = this.connected;
                NbaWidgetViewModel nbaWidgetViewModel = (NbaWidgetViewModel) obj2;
                ((ComingSoonWidgetUiState) nbaWidgetViewModel.uiState.getValue()).getClass();
                dl.b_2.m(widgetState4, "state");
                // The new state is built only from the widget state and flag, so nothing else from
                // the previous ComingSoonWidgetUiState carries over.
                ComingSoonWidgetUiState newState2 = new ComingSoonWidgetUiState(widgetState4, z6);
                nbaWidgetViewModel.uiState.setValue(newState2);
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState5 = (WidgetState) this.state;
                boolean z7 = this.connected;
                StepsWidgetViewModel stepsWidgetViewModel = (StepsWidgetViewModel) obj2;
                // Mask 2044 sets bits 2 through 10 and leaves bits 0 and 1 clear, so the widget
                // state and flag are applied and the zero, null and 0.0 placeholders are replaced
                // by defaults.
                stepsWidgetViewModel.setUiState(StepsWidgetUIState.copy(stepsWidgetViewModel.getUiState(), widgetState5, z7, 0, 0, null, 0.0d, 0.0d, null, 0, null, 2044));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                db.d.F0(obj);
                WidgetState widgetState6 = (WidgetState) this.state;
                boolean z8 = this.connected;
                TimezoneWidgetViewModel timezoneWidgetViewModel = (TimezoneWidgetViewModel) obj2;
                // The current value is cast to TimezoneWidgetUIState. Mask 4 marks only the third
                // argument, the null, for its default, so the timezone data stays while the state
                // and flag change.
                TimezoneWidgetUIState newState3 = TimezoneWidgetUIState.copy((TimezoneWidgetUIState) timezoneWidgetViewModel.timezonesState.getValue(), widgetState6, z8, null, 4);
                timezoneWidgetViewModel.timezonesState.setValue(newState3);
                return unit;
        }
    }
}
