package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The factory Composer.createNode calls to make a layout node (ComposeUiNode.Companion's Constructor);
 * androidx.compose.ui.node.g.b is one.
 */
public interface NodeFactory extends Function0<ComposeUiNode> {
}
