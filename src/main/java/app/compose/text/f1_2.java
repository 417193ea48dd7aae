// R8-merged static holder: each member hands on to the library call it stands for.
package app.compose.text;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class f1_2 {
    private f1_2() {
    }

    // ViewBinding, Hilt (Preconditions, EntryPoints) members: P = findChildViewById, s = checkState, a0 = EntryPoints.get.
    public static View P(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void s(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static <T> T a0(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    // kotlinx.coroutines.flow members (FlowKt): O = filterNotNull (it is applied to a nullable StateFlow whose
    // values are read as non-null, where distinctUntilChanged could not be), W = combine, C0 = stateIn,
    // s0 = onEach, p0 = launchIn, X = flowOf.
    public static <T> Flow<T> O(Flow<? extends T> flow) {
        return FlowKt.filterNotNull(flow);
    }

    public static <T1, T2, R> Flow<R> W(Flow<? extends T1> flow, Flow<? extends T2> flow2,
            Function3<? super T1, ? super T2, ? super Continuation<? super R>, ?> transform) {
        return FlowKt.combine(flow, flow2, transform);
    }

    public static <T> StateFlow<T> C0(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static <T> Flow<T> s0(Function2<? super T, ? super Continuation<? super Unit>, ?> action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    // H0 = flatMapLatest: the transform maps each value to a flow; a newer value cancels the
    // previous flow.
    public static <T, R> Flow<R> H0(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Flow<? extends R>>, ?> transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    public static Job p0(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static <T> Flow<T> X(T value) {
        return FlowKt.flowOf(value);
    }

    // Kotlin member: M = Char.equals(other, ignoreCase).
    public static boolean M(char c, char other, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(c, other, ignoreCase);
    }

    // Kotlin member: h0 = Continuation.intercepted().
    public static <T> kotlin.coroutines.Continuation<T> h0(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
