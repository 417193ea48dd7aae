package app.sync4;

import app.database.ResultUtils;

public final class AppDestination extends ResultUtils {
    public static final AppDestination INSTANCE = new AppDestination();

    @Override
    public boolean equals(Object obj) {
        // Every AppDestination equals every other, which keeps equality consistent with the fixed
        // hash.
        return this == obj || (obj instanceof AppDestination);
    }

    public int hashCode() {
        return 1437405601;
    }

    public String toString() {
        return "App";
    }
}
