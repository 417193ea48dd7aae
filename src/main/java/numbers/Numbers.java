package numbers;

import kotlin.math.MathKt;

/** Hands on to kotlin.math's rounding (Float.roundToInt). */
public final class Numbers {

    private Numbers() {
    }

    /** Rounds half up to the nearest Int; NaN throws IllegalArgumentException. */
    public static int toRoundedInt(float value) {
        return MathKt.roundToInt(value);
    }
}
