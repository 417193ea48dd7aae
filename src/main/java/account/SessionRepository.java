package account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's sessions (a session starts when the app comes to the foreground) and keeps the
 * start time of the latest one, in its own preferences file.
 */
public final class SessionRepository {
    public static final String PREFERENCES_NAME = "app_sessions";
    public static final String KEY_SESSION_COUNT = "session_count";
    public static final String KEY_LAST_SESSION_START = "last_session_start";

    public final SharedPreferences preferences;

    public SessionRepository(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Records a new session started at startMillis and returns the number of sessions so far. */
    public final synchronized int startSession(long startMillis) {
        int count = preferences.getInt(KEY_SESSION_COUNT, 0) + 1;
        preferences.edit().putInt(KEY_SESSION_COUNT, count).putLong(KEY_LAST_SESSION_START, startMillis).apply();
        return count;
    }

    public final int getSessionCount() {
        return preferences.getInt(KEY_SESSION_COUNT, 0);
    }

    /** Start time of the latest session in epoch milliseconds, or 0 before the first one. */
    public final long getLastSessionStart() {
        return preferences.getLong(KEY_LAST_SESSION_START, 0L);
    }
}
