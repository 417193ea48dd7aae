package app.presentation.lambdas;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The layout-node factory the decompiled layouts pass to Composer.createNode
 * (androidx.compose.ui.node.ComposeUiNode.Companion's Constructor, held by androidx.compose.ui.node.g.b).
 */
public interface g0_2 extends Function0<ComposeUiNode>, LayoutNodeKey, node.NodeFactory {
}
