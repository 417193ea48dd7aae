package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Hands on to androidx.compose.foundation.layout.Arrangement's constants, under the names the
 * decompiled Row and Column calls read.
 */
public final class SheetDefaults {

    private SheetDefaults() {
    }

    /** Arrangement.Top: a Column's children from the top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start: a Row's children from the start edge. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    /** Arrangement.Center, for a Row or a Column. */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    /** Arrangement.SpaceBetween, for a Row or a Column. */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
}
