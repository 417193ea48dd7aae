package com.fenbetia.chronosnba.presentation.feature.lordaLor.search

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Starts the watch search once the app may scan: scanning for Bluetooth LE devices needs the
 * fine-location permission. When it is granted already, [onResult] hears true at once; otherwise
 * [permissionLauncher] asks the user, and its result callback hands the answer on.
 */
object ScanLauncher {
    const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    fun start(context: Context, permissionLauncher: ActivityResultLauncher<String>, onResult: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            onResult(true)
        } else {
            permissionLauncher.launch(PERMISSION)
        }
    }
}
