package graphics;

/**
 * The stability the Compose compiler records for androidx.compose.ui.graphics.Brush, which the
 * decompiled composables read before building a gradient brush. Brush is @Immutable, so stable (0).
 */
public final class Brush {

    private Brush() {
    }

    public static final int stability = 0;
}
