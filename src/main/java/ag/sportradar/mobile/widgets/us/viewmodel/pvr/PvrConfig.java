package ag.sportradar.mobile.widgets.us.viewmodel.pvr;

import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository;
import ag.sportradar.mobile.widgets.us.data.repository.USRepository;

import dateformat.c;

/**
 * Holds process-wide PVR state in static fields. A non-null start timestamp switches both
 * repositories into PVR mode.
 */
public final class PvrConfig {
    public static final PvrConfig INSTANCE;
    public static final String aliasLanguage = "en_us";

    public static final String fishnetRepositoryBaseUrl = "https://recorder1.example/pvr/feeds/3F/common/";

    public static final String usRepositoryBaseUrl = "https://recorder2.example";

    private static Long startTimestamp;
    private static PvrTimeProvider timeProvider;
    private static TimestampUpdateListener timestampUpdateListener;

    static {
        INSTANCE = new PvrConfig();
    }

    private PvrConfig() {
    }

    public final Long getStartTimestamp() {
        return startTimestamp;
    }

    // Current PVR time in seconds, or null when no start timestamp is set
    public final Long getTimestamp() {
        PvrTimeProvider localTimeProvider = timeProvider;
        if (localTimeProvider != null) {
            double now = localTimeProvider.now_Wg0KzQs();
            int ignored = c.b;
            // The provider time is in milliseconds and is cut to whole seconds. For example,
            // 1,700,000,123.9 ms becomes 1,700,000,123 ms, which is 1,700,000 s.
            long seconds = ((long) now) / 1000;
            TimestampUpdateListener localTimestampUpdateListener = timestampUpdateListener;
            if (localTimestampUpdateListener != null) {
                localTimestampUpdateListener.updated(seconds);
            }

            return seconds;
        } else {
            return null;
        }
    }

    public final TimestampUpdateListener getTimestampUpdateListener() {
        return timestampUpdateListener;
    }

    /**
     * A new provider is built on each call, so the offset is measured against the wall clock at
     * this moment. Passing null clears PVR mode.
     */
    public final void setStartTimestamp(Long value) {
        startTimestamp = value;
        PvrTimeProvider provider = null;
        if (value != null) {
            long startSeconds = value;
            provider = new PvrTimeProvider(startSeconds);
        }

        timeProvider = provider;
        boolean isPvr = value != null;
        // The repositories are set up only after startTimestamp and timeProvider have been
        // updated.
        FishnetRepository.INSTANCE.setup(isPvr);
        USRepository.INSTANCE.setup(isPvr);
    }

    public final void setTimestampUpdateListener(TimestampUpdateListener timestampUpdateListener) {
        this.timestampUpdateListener = timestampUpdateListener;
    }
}
