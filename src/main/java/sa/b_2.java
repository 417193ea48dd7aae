// R8-merged Compose state holder: each member hands on to the runtime call it stands for.
package sa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    /** collectAsState() of a StateFlow (default context), in the explicit-composer form. */
    public static State v(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
