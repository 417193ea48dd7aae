/*
 * Ordered log levels, each carrying an integer from 0 for VERBOSE up to 5 for NOTHING.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

import kotlin.jvm.internal.Intrinsics;

public enum LogLevelType {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4),
    NOTHING(5);

    private final int level;

    LogLevelType(int i) {
        this.level = i;
    }

    public final int getLevel() {
        return level;
    }

    /**
     * compareTo uses declaration order, which here matches the level numbers. For example,
     * WARNING.isEnabled(ERROR) is true because 3 ≤ 4. NOTHING is enabled only for NOTHING. A null
     * argument is rejected with an exception.
     */
    public final boolean isEnabled(LogLevelType level) {
        Intrinsics.checkNotNullParameter(level, "level");
        return compareTo(level) <= 0;
    }
}
