package app.sheet;

import androidx.compose.foundation.layout.Arrangement;

/** Hands on to androidx.compose.foundation.layout.Arrangement: a Column's default arrangement. */
public final class SheetDefaults {

    private SheetDefaults() {
    }

    /** Arrangement.Top: a Column's children from the top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
