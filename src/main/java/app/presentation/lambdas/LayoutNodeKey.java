package app.presentation.lambdas;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The factory of a layout node, as the decompiled layouts hold it before handing it to
 * Composer.createNode (androidx.compose.ui.node.ComposeUiNode.Companion's Constructor).
 */
public interface LayoutNodeKey extends Function0<ComposeUiNode> {
}
