package androidx.compose.ui.node;

// Hands on to androidx.compose.ui.node.ComposeUiNode.Companion (the companion instance read before a node is emitted).

public final class h_2 {

    private h_2() {
    }

    public static final ComposeUiNode.Companion t = ComposeUiNode.Companion;
}
