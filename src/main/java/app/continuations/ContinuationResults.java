package app.continuations;

import androidx.compose.ui.Alignment;

/**
 * Hands on to androidx.compose.ui.Alignment's Companion constants, under the names the steps goal's
 * layouts read (the Box's content alignment, the labels' and the arc's place in it, the Column's
 * horizontal alignment and the last-update line's place).
 */
public final class ContinuationResults {

    private ContinuationResults() {
    }

    /** Alignment.TopStart: a Box's content alignment when none is given. */
    public static final Alignment s = Alignment.Companion.getTopStart();

    /** Alignment.Center. */
    public static final Alignment z = Alignment.Companion.getCenter();

    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal Z = Alignment.Companion.getCenterHorizontally();

    /** Alignment.BottomCenter. */
    public static final Alignment N = Alignment.Companion.getBottomCenter();
}
