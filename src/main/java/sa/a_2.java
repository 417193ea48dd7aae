// R8-merged static holder: each member hands on to the library call it stands for.
package sa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {
    }

    // Lifecycle member: Q = viewModelScope.
    public static CoroutineScope Q(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    // Compose member: q0 = Updater.set(value, block) on the node being emitted: writes only when inserting or changed.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q0(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    // Compose member: B0 = RecomposeScopeImplKt.updateChangedFlags.
    public static int B0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // Compose member: u0 = stringResource(id).
    public static String u0(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    // Compose member: v0 = stringResource(id, formatArgs).
    public static String v0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    // Compose member: c_2 = the ImageVector built once by its first user and kept here.
    public static androidx.compose.ui.graphics.vector.ImageVector c_2;

    // Compose member: m = LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
    // horizontalAlignment, flingBehavior, userScrollEnabled, content); the defaults mask marks the arguments left out.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
