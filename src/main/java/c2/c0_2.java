package c2;

// Hands on to androidx.compose.ui.text.font.FontWeight (the named weights the callers use).
// g is the weight a span without one falls back to (Normal); f, h and j are the weights on either side of it,
// as the callers pair them (f for descriptions and labels, h for buttons and links, j for titles and values).

import androidx.compose.ui.text.font.FontWeight;

public final class c0_2 {

    private c0_2() {
    }

    /** Light (W300). */
    public static final FontWeight f = FontWeight.Companion.getLight();

    /** Normal (W400). */
    public static final FontWeight g = FontWeight.Companion.getNormal();

    /** Medium (W500). */
    public static final FontWeight h = FontWeight.Companion.getMedium();

    /** Bold (W700). */
    public static final FontWeight j = FontWeight.Companion.getBold();
}
