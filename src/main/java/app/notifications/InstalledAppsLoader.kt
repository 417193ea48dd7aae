/*
 * Builds the notification settings list of launchable apps and publishes it to the view model. It
 * asks the package manager for each launcher activity, loads that activity's icon and label from
 * its app's resources, and renders the icon into a small bitmap. Each row starts enabled unless
 * its package is in the stored blacklist. The rows, sorted by label, then replace the whole
 * notificationState value.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.content.pm.PackageManager
import androidx.core.content.res.ResourcesCompat
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import app.device.IndexedFlowWrapper
import app.compose.text.FlowUtils
import app.alarm.ui.WidgetComposables

internal class InstalledAppsLoader(
    private val context: Context,
    private val viewModel: NotificationsViewModel
) {

    suspend operator fun invoke() {
        val applicationList = mutableListOf<NotificationUiData>()
        val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // From Android 13 (TIRAMISU) the flags go in as ResolveInfoFlags; older releases take the
        // plain int overload, and both ask with no flags.
        val infoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                mainIntent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            context.packageManager.queryIntentActivities(mainIntent, 0)
        }

        val blackListedApps = viewModel.notificationRepository
                .settingsRepository
                .getSettingValue(SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS)?.value
                ?.split(",") ?: emptyList()

        // There is one row per launcher activity, so a package with two launcher activities yields
        // two rows with the same packageName.
        infoList.forEach {
            context.packageManager
                .getResourcesForApplication(it.activityInfo.applicationInfo)
                .let { resources ->
                    val drawable = if (it.icon != 0) {
                        // The icon declared by the resolved activity is loaded from the target
                        // app's resources with this app's theme; when none is declared, the
                        // application icon is used instead.
                        ResourcesCompat.getDrawable(
                            resources,
                            it.icon,
                            context.theme
                        )
                    } else {
                        it.activityInfo.applicationInfo.loadIcon(context.packageManager)
                    }

                    var bitmap: Bitmap? = null

                    if (drawable != null) {
                        // Every icon is drawn into a fixed 50 by 50 ARGB bitmap, and setBounds
                        // stretches the drawable to the canvas size, so a 192 by 192 icon is
                        // scaled down to 50 by 50; a null drawable leaves the bitmap null.
                        bitmap = Bitmap.createBitmap(
                            50,
                            50,
                            Bitmap.Config.ARGB_8888
                        )
                        with(
                            Canvas(bitmap)
                        ) {
                            drawable.setBounds(
                                0,
                                0,
                                width,
                                height
                            )
                            drawable.draw(this)
                        }
                    }

                    // A label resource on the activity is resolved in the app's own resources;
                    // otherwise the application label is used.
                    val label = if (it.activityInfo.labelRes != 0) {
                        resources.getString(it.activityInfo.labelRes)
                    } else {
                        it.activityInfo.applicationInfo.loadLabel(context.packageManager)
                            .toString()
                    }

                    applicationList.add(
                        NotificationUiData(
                            bitmap,
                            label,
                            it.activityInfo.packageName,
                            WidgetComposables.createState(!blackListedApps.contains(it.activityInfo.packageName))
                        )
                    )
                }
        }

        // Builds a new state that keeps the current notificationsEnable and sorts the apps by
        // label, ignoring case. It is published by replacing notificationState as a whole.
        viewModel.uiState.run {
            NotificationsUiState(
                notificationsEnable,
                applicationList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            )
        }.also {
            viewModel.notificationState.value = it
        }
    }
}
