package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.canceled.matches;

import java.util.Collections;
import java.util.List;

/**
 * Canceled NHL matches: the tree holds no list of them, so no season id matches and no match is marked canceled.
 */
public final class NHLCanceledMatchesKt {
    public static final List<Long> getNHL_CANCELED_MATCHES() { return Collections.emptyList(); }
    public static final long getNHL_CANCELED_SEASONID() { return -1L; }
    public static final long getNHL_CANCELED_START_UTS() { return Long.MAX_VALUE; }
}
