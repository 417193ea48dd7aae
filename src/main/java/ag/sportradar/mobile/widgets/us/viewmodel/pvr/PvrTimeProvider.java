package ag.sportradar.mobile.widgets.us.viewmodel.pvr;

import dateformat.c;
import dateformat.k_2;

public final class PvrTimeProvider implements k_2 {
    private final double offsetMilliseconds;

    /**
     * The offset is in milliseconds and is negative when the start lies in the past.
     */
    public PvrTimeProvider(double offsetMilliseconds) {
        this.offsetMilliseconds = offsetMilliseconds;
    }

    // The start timestamp is in seconds; the offset is taken against the current wall clock
    public PvrTimeProvider(long startTimestamp) {
        // Example: a start of 1,000 s with the wall clock at 1,600,000 ms gives an offset of
        // -600,000 ms.
        this((double) (startTimestamp * 1000 - (long) System.currentTimeMillis()));
    }

    public final double getOffsetMilliseconds() {
        return this.offsetMilliseconds;
    }

    @Override
    public double now_Wg0KzQs() {
        return c.a(System.currentTimeMillis(), this.offsetMilliseconds);
    }
}
