/*
 * Posts a reminder notification for a live game that opens the main activity with the game id.
 * showLiveGameNotification builds the localized title and text, puts the id and optional flags
 * into the launch intent, wraps it in a PendingIntent, creates the live-game channel, and posts
 * only when POST_NOTIFICATIONS is granted. The constructor also builds a coroutine scope from the
 * given dispatcher.
 */
package app.auth3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.repository.UserAccountRepository;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.tissotwatches.smartwatch.solar.R;
import kotlinx.coroutines.CoroutineDispatcher;
import app.nba.parcel.GameNotification;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import app.storage.StorageAccessor;
import app.settings.sync.WatchServices;
import app.watch.support.WatchUtils;

public final class LiveGameNotifier {
    public final Context context;
    public final StorageAccessor tokenStore;
    public final UserAccountRepository accountRepository;
    public final CoroutineScope coroutineContext;

    public LiveGameNotifier(Context context, StorageAccessor tokenStore, UserAccountRepository userAccountRepository, CoroutineDispatcher appContext) {
        // Only the repository is null-checked. The context, tokenStore and dispatcher are stored
        // as given.
        Intrinsics.checkNotNullParameter(userAccountRepository, "userAccountRepository");
        this.context = context;
        this.tokenStore = tokenStore;
        this.accountRepository = userAccountRepository;
        this.coroutineContext = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(appContext);
    }

    public final void showLiveGameNotification(String liveGameId, GameNotification gameNotification, boolean forceGameOver, boolean fakeLiveGame) {
        String string = this.context.getString(R.string.NBAScreen_NotificationTitle_Reminder15Minutes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The description format receives the away team first and the home team second.
        String string2 = this.context.getString(R.string.NBAScreen_NotificationDescription_Reminder15Minutes, gameNotification.awayTeam, gameNotification.homeTeam);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Intent intent = WatchServices.mainActivityIntent(this.context, null);
        intent.putExtra("NOTIFICATION_LIVE_GAME", liveGameId);
        // Each boolean extra is added only when its flag is true, so a reader must treat a missing
        // extra as false.
        if (forceGameOver) {
            intent.putExtra("NOTIFICATION_LIVE_GAME_FORCE_GAME_OVER", true);
        }
        if (fakeLiveGame) {
            intent.putExtra("NOTIFICATION_FAKE_LIVE_GAME", true);
        }
        // The current time, cast to int, serves as the request code. This gives each call a
        // different code in practice, so an earlier PendingIntent with other extras is not matched
        // and reused.
        PendingIntent activity = PendingIntent.getActivity(this.context, (int) System.currentTimeMillis(), intent, 67108864);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "NotificationLiveGameChannel");
        builder.setSmallIcon(R.drawable.ic_fenbetia_notification);
        builder.setContentTitle(string);
        builder.setContentText(string2);
        builder.setTicker(string);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(string2);
        builder.setStyle(bigTextStyle);
        builder.setContentIntent(activity);
        Notification notificationA = builder.build();
        Intrinsics.checkNotNullExpressionValue(notificationA, "build(...)");
        // The channel is created on every call, with the localized title as its name.
        // setSound(null, null) makes it silent while lights and vibration stay on.
        NotificationChannel notificationChannel = new NotificationChannel("NotificationLiveGameChannel", string, 4);
        notificationChannel.enableLights(true);
        notificationChannel.enableVibration(true);
        notificationChannel.setSound(null, null);
        notificationChannel.setLockscreenVisibility(1);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
        notificationManager.createNotificationChannel(notificationChannel);
        // Without the permission the channel is still created, but nothing is posted and no error
        // is raised.
        if (WatchUtils.hasPermission(this.context, "android.permission.POST_NOTIFICATIONS")) {
            // The tag and id are fixed, so each new live-game notification replaces the one shown
            // before instead of adding another.
            notificationManager.notify("NotificationLiveGameTag", 202010, notificationA);
        }
    }
}
