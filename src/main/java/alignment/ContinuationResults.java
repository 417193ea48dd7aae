package alignment;

import androidx.compose.ui.Alignment;

/**
 * Hands on to androidx.compose.ui.Alignment's Companion constants, under the names the decompiled
 * layouts read (Column's horizontal alignment, Row's vertical alignment, Box's content alignment).
 */
public final class ContinuationResults {

    private ContinuationResults() {
    }

    /** Alignment.Start: a Column's children at the start edge. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** Alignment.Top: a Row's children on the top edge. */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    /** Alignment.Bottom. */
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();

    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    /** Alignment.TopStart: a Box's content alignment when none is given. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
