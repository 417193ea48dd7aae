package numbers;

/**
 * Hash step for a double field of a data class: the accumulator plus the value's hash, times the
 * multiplier, the same step HashCombiner takes for other fields.
 */
public final class DoubleHasher {

    private DoubleHasher() {
    }

    public static int hashDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
}
