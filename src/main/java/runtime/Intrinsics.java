package runtime;

/**
 * Bit helpers of the app's crypto primitives (the SHA-256 rounds), handing on to the JDK.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** The bits of value rotated right by distance places (Integer.rotateRight). */
    public static int rotateRight(int value, int distance) {
        return Integer.rotateRight(value, distance);
    }
}
