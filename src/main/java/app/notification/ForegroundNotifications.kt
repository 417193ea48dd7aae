/*
 * Builds the single foreground-service notification and starts foreground work in a way that
 * tolerates the platform refusing it. The first createForegroundNotification call registers a
 * silent, badge-less, lockscreen-hidden channel and caches the built notification; later calls
 * return that cached object. startForegroundOrPost tries startForegroundSafely right away and, if
 * it is refused, tries once more on the main looper.
 */
package app.notification

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R

object ForegroundNotifications {

    /**
     * Null until the first build; after that, every call returns this instance even if a different
     * Service is passed in.
     */
    private var cachedNotification: Notification? = null

    fun createForegroundNotification(context: Service): Notification {
        // Cache the notification
        return cachedNotification ?: run {
            val title = context.getString(R.string.ExternalScreen_Title_ForegroundSynchronization)
            val description = context.getString(R.string.ExternalScreen_Description_ForegroundSynchronization)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // This channel id has to match the one given to the builder below so the notification
            // is posted on this channel.
            val foregroundChannel = NotificationChannel("202006", title, importance)
            foregroundChannel.setShowBadge(false)
            foregroundChannel.enableVibration(false)
            foregroundChannel.setSound(null, null)
            foregroundChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(foregroundChannel)

            val builder = NotificationCompat.Builder(context, "202006").apply {
                setSmallIcon(R.drawable.ic_fenbetia_notification)
                setContentTitle(title)
                setContentText(description)
                setStyle(NotificationCompat.BigTextStyle().bigText(description))
                setSilent(true)
            }

            val notification = builder.build()
            cachedNotification = notification

            notification
        }
    }

    fun startForegroundSafely(
        usageDescriptionForError: String,
        startForeground: () -> Unit,
    ): Boolean {
        // The refusal exception exists only from Android 12 (S), so the catch is limited to that
        // branch; older versions call startForeground directly and any exception propagates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground()
            } catch (e: ForegroundServiceStartNotAllowedException) {
                // App not in a valid state to start foreground service
                // (e.g. started from bg)
                TogLogger.logError(
                    TogPrivacy.N,
                    "$usageDescriptionForError was not able to startForeground",
                    e
                )
                // Returning false is what makes startForegroundOrPost schedule its retry.
                return false
            }
        } else {
            startForeground()
        }
        return true
    }

    /**
     *  This starts some work as a foreground service of which the description is provided.
     *  If it is not allowed to do it, it tries again from the main looper.
     */
    fun startForegroundOrPost(
        usageDescriptionForError: String,
        performWork: () -> Unit,
    ) {
        // The posted retry's result is ignored, so a second refusal is only logged.
        val success = startForegroundSafely(usageDescriptionForError, performWork)
        if (!success) {
            // Try again from the main looper
            Handler(Looper.getMainLooper()).post {
                startForegroundSafely(usageDescriptionForError, performWork)
            }
        }
    }
}
