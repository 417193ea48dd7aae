package permissionutils

import android.content.Context
import app.watch.support.WatchUtils

/**
 * The runtime permission groups the permission settings screen checks, and whether they are
 * granted; the groups and checks are WatchUtils' own.
 */
object PermissionUtils {
    @JvmField
    val BLUETOOTH_PERMISSIONS: Array<String> = WatchUtils.bluetoothPermissions

    @JvmField
    val CALENDAR_PERMISSIONS: Array<String> = WatchUtils.calendarPermissions

    @JvmField
    val PHONE_PERMISSIONS: Array<String> = WatchUtils.phonePermissions

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = WatchUtils.hasPermission(context, permission)

    /** Whether every one of the permissions is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = WatchUtils.hasAllPermissions(context, permissions)
}
