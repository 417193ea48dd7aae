/*
 * Holds the strategy that disposes a view's composition once its view-tree lifecycle is destroyed.
 */
package androidx.compose.ui.platform;

// Hands on to androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.

public final class n2_2 {

    private n2_2() {
    }

    public static final ViewCompositionStrategy a = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
