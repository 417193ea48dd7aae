package app.sync2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;

/**
 * Merged holder. start opens the login screen with the extras LoginActivity reads on creation.
 */
public final class ModelMapper {
    /** A work schedule's tag (the sync configs' SYNC_SCHEDULE_TAG_*): its kind and flags, which no file reads. */
    public final int kind;
    public final int flags;

    public ModelMapper(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** The current values of the demo watch's notification settings, each with the time it was set. */
    public static app.viewmodel.coroutines.NotificationData load(app.viewmodel.coroutines.NotificationDefaultSettings settings) {
        return new app.viewmodel.coroutines.NotificationData(settings.melody.observe().getValue(), settings.alarmLevel.observe().getValue(),
                settings.vibration.observe().getValue(), settings.onSetting.observe().getValue(), settings.offSetting.observe().getValue());
    }

    /**
     * Opens the login screen from [context]. Each flag becomes the LoginActivity extra of that name;
     * bits 1 to 5 of [mask] keep a flag at its default (false). Outside an activity the screen opens
     * in a new task.
     */
    public static void start(Context context, boolean signIn, boolean signInWithHuawei, boolean appUpgradeRequired,
                             boolean blacklisted, boolean sessionExpired, int mask) {
        Intent intent = new Intent(context, LoginActivity.class)
                .putExtra("EXTRA_SIGN_IN", (mask & 2) == 0 && signIn)
                .putExtra("EXTRA_SIGN_IN_WITH_HUAWEI", (mask & 4) == 0 && signInWithHuawei)
                .putExtra("EXTRA_APP_UPGRADE_REQUIRED", (mask & 8) == 0 && appUpgradeRequired)
                .putExtra("EXTRA_BLACKLISTED", (mask & 16) == 0 && blacklisted)
                .putExtra("EXTRA_SESSION_EXPIRED", (mask & 32) == 0 && sessionExpired);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
