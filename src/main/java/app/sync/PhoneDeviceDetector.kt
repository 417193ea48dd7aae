/*
 * Classifies the phone as plain Android, Huawei/Honor Android, or Huawei with a given package
 * installed. It also holds the watch ringing state, which notifyRingingStopped resets before
 * switching mute-on-reply off for each listed account.
 */
package app.sync

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean.Companion.fromBoolean
import ble.mutualauth.DeviceConfig
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.tissotble.worker.phoneConfiguration.PhoneDeviceTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhoneDeviceDetector(private val context: Context) : DeviceConfig {

    @JvmField val ringingState: MutableStateFlow<RingingState?> = MutableStateFlow(null)
    /**
     * Read-only view of ringingState for observers; writes go through the mutable field.
     */
    val scope: StateFlow<RingingState?> = ringingState.asStateFlow()
    /**
     * Accounts whose mute-on-reply setting notifyRingingStopped switches off.
     */
    val muteOnReplyWatchSync = mutableListOf<Account>()

    fun detectDeviceType(): PhoneDeviceTypes {
        val manufacturer = Build.MANUFACTURER
        val packageManager = context.packageManager
        // The manufacturer match ignores case and checks for a substring, so both "HUAWEI" and
        // "HONOR" count.
        val isHuaweiDevice = manufacturer.lowercase().contains("huawei") || manufacturer.lowercase().contains("honor")
        // The package counts as installed when getPackageInfo returns. A missing package throws
        // NameNotFoundException, which is caught as false. API 33 and above use the flags-object
        // overload.
        val wearEngineInstalled = try {
            // Use appropriate flags based on Android version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For Android 13 (API 33) and above
                packageManager.getPackageInfo(
                    "com.huawei.synergy",
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_CONFIGURATIONS.toLong())
                )
            } else {
                // For older Android versions
                packageManager.getPackageInfo("com.huawei.synergy", PackageManager.GET_CONFIGURATIONS)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // The combined case must come first, or every Huawei phone would hit the plain Huawei
        // branch. Non-Huawei phones are plain Android even when the package is installed.
        return when {
            (isHuaweiDevice && wearEngineInstalled) ->
                PhoneDeviceTypes.HUAWEI_OS_WITH_WEAR_ENGINE
            isHuaweiDevice ->
                PhoneDeviceTypes.HUAWEI_ANDROID
            else ->
                PhoneDeviceTypes.ANDROID
        }
    }

    suspend fun notifyRingingStopped() {
        ringingState.value = RingingState.NOT_RINGING

        muteOnReplyWatchSync.forEach {
            it.mute_on_reply().update(
                OffOnBoolean.fromBoolean(false)
            )
        }
    }
}
