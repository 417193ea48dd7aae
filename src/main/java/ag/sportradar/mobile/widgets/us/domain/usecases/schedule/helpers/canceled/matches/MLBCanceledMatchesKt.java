package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.canceled.matches;

import java.util.Collections;
import java.util.List;

/**
 * Canceled MLB matches: the tree holds no list of them, so no season id matches and no match is marked canceled.
 */
public final class MLBCanceledMatchesKt {
    public static final List<Long> getMLB_SPRING_TRAINING_2021_CANCELED_MATCHES() { return Collections.emptyList(); }
    public static final long getMLB_SPRING_TRAINING_2021_SEASONID() { return -1L; }
    public static final long getMLB_SPRING_TRAINING_2021_START_UTS() { return Long.MAX_VALUE; }
    public static final List<Long> getMLB_CANCELED_MATCHES() { return Collections.emptyList(); }
    public static final long getMLB_CANCELED_SEASONID() { return -1L; }
    public static final long getMLB_CANCELED_START_UTS() { return Long.MAX_VALUE; }
}
