/*
 * Receives Boolean values from a flow for the watch-password fragment and acts according to kind.
 * Kind 0 passes the value to setNavigationVisible, and any other kind pops the fragment's
 * navigation back stack on true and ignores false. emit only casts the value and calls handle,
 * which does the work without suspending.
 */
package app.watch.password;

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment;

import app.analytics.BaseFragment;
import kotlin.coroutines.Continuation;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FragmentFlowCollector implements FlowCollector {
    /**
     * Picks the branch in handle: 0 sets navigation visibility, any other number means back
     * navigation on true.
     */
    public final int kind;
    public final WatchPasswordFragment fragment;

    public FragmentFlowCollector(WatchPasswordFragment watchPasswordFragment, int i) {
        this.kind = i;
        this.fragment = watchPasswordFragment;
    }

    public final Object handle(boolean value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Reads the fragment's static field; the value is not used.
                int stable = WatchPasswordFragment.stable;
                fragment.setNavigationVisible(value);
                return unit;
            }
            default:
                // Navigates back once the flow reports true.
                if (value) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Casting to Boolean and passing it to a boolean parameter unboxes it, so a null
                // emission throws NullPointerException here.
                handle((Boolean) obj, continuation);
                return unit;
            default:
                handle((Boolean) obj, continuation);
                return unit;
        }
    }
}
