package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes one property of a layout node (ComposeUiNode.Companion's SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash), as Updater.set applies it; the fields of
 * androidx.compose.ui.node.g are ones.
 */
public interface NodeUpdater<T> extends Function2<ComposeUiNode, T, Unit> {

    /** The updater that hands each write on to [block]. */
    static <T> NodeUpdater<T> of(Function2<? super ComposeUiNode, ? super T, Unit> block) {
        return block::invoke;
    }
}
