/*
 * Reads the node-building members of ComposeUiNode's companion once, at class load, and keeps them
 * in static fields: b adapts the node constructor, while e, f and i wrap the setters for
 * composition locals, measure policy and composite key hash through node.NodeUpdater.of.
 */
package androidx.compose.ui.node;

// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion (Constructor, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash).

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g {

    private g() {
    }

    public static final app.presentation.lambdas.g0_2 b = ComposeUiNode.Companion.getConstructor()::invoke;

    public static final node.NodeUpdater<CompositionLocalMap> e =
            node.NodeUpdater.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    public static final node.NodeUpdater<MeasurePolicy> f = node.NodeUpdater.of(ComposeUiNode.Companion.getSetMeasurePolicy());

    public static final node.NodeUpdater<Integer> i = node.NodeUpdater.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
