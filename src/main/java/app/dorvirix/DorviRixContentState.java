package app.dorvirix;

/**
 * Content state of the steps history screen: LoadingState, SuccessState or ErrorState.
 */
public abstract class DorviRixContentState {

    /**
     * The chart maximum for a largest value: rounded up to a multiple of half its order of
     * magnitude (900 stays 900, 1256 becomes 1500, 7 stays 7); 0 or less gives 0 (no axis labels).
     */
    public static int niceMaximum(int largest) {
        if (largest <= 0) {
            return 0;
        }
        int magnitude = 1;
        while (magnitude <= largest / 10) {
            magnitude *= 10;
        }
        int step = Math.max(1, magnitude / 2);
        return (largest + step - 1) / step * step;
    }
}
