// R8-merged static holder: each member hands on to the library call it stands for.
package j0;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class f1_2 {
    private f1_2() {
    }

    // ViewBinding, Hilt (Preconditions) members: P = findChildViewById, s = checkState.
    public static View P(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void s(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    // kotlinx.coroutines.flow members (FlowKt), as in app.compose.text.f1_2: O = distinctUntilChanged.
    public static <T> Flow<T> O(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    // kotlinx.coroutines.flow member (FlowKt): X = flowOf.
    public static <T> Flow<T> X(T value) {
        return FlowKt.flowOf(value);
    }
}
