/*
 * Full-screen activity that asks for the Bluetooth permissions. Construction registers a
 * multi-permission request launcher with a CallbackDispatcher, and onCreate installs the Compose
 * content. Every onResume re-checks the Bluetooth permission set and, once all of it is held,
 * returns an OK result and closes, however the permissions were granted.
 */
package com.fenbetia.chronosnba.presentation.feature.permission.bluetooth;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material.e5_2;

import app.bluetoothpermission.BluetoothPermissionContent;

import app.compose.ComposeLambda;

import app.login.ActivityInjector;

import app.watch.support.WatchUtils;

import animation.ComposableRouter;

import com.mapbox.common.location.compat.CallbackDispatcher;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import theme.AppTheme;

public final class BluetoothPermissionActivity extends ActivityInjector {
    public static final int $stable = 0;
    public final String screenName;
    /**
     * Registered during construction, before the activity is started, as the Activity Result API
     * requires; the callback receives the map of permission results.
     */
    public final ActivityResultLauncher permissionLauncher;

    public BluetoothPermissionActivity() {
        super(4);
        screenName = "bluetooth_required_screen";
        permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new CallbackDispatcher(this, 26));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public final void Content(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(168703221);
        e5_2.a(null, e5_2.c(composerImpl), null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, AppTheme.colors(composerImpl).background(), 0L, ya.a_2.B(composerImpl, 184078839, new ComposeLambda(this, 24)), composerImpl, 0, 12582912, 98301);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // Null when nothing inside the group read observable state; otherwise an invalidation
        // reruns Content through ComposableRouter with the same flags.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRouter(this, changed, 27));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ya.a_2.C(new BluetoothPermissionContent(this, 1), true, -235075907));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Close the screen as soon as the permissions are granted
        if (WatchUtils.hasAllPermissions(this, WatchUtils.bluetoothPermissions)) {
            // -1 is Activity.RESULT_OK, which tells the caller that the permissions are now held.
            setResult(-1);
            finish();
        }
    }
}
