package com.fenbetia.chronosnba.presentation.feature.splash;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.core.splashscreen.SplashScreen;

import androidx.activity.compose.ComponentActivityKt;

import app.pushtag.ComposableLambdas;

import androidx.activity.result.contract.ActivityResultContracts;

import app.zip.CoroutineLauncher;

import app.login.ActivityInjector;

import kotlinx.coroutines.CoroutineScope;

import app.permission.navigation.ComposeScreenContentLambda;
import app.permission.navigation.PermissionResultCallback;

import app.settings.sync.WatchServices;

import app.startup.AutoSignInCoroutine;
import app.startup.SplashContent;
import app.startup.SplashNavigationAction;
import app.startup.StartupViewModel;
import app.startup.TokenCheckCoroutine;

import app.sync3.SecureStorageHolderE;

import androidx.lifecycle.ViewModelKt;

/**
 * Entry screen. It shows the system splash, hosts the Compose content and starts auto sign-in
 * through the startup view model.
 */
public final class SplashScreenActivity extends ActivityInjector {
    public boolean hasStartedLoad;
    private kotlinx.coroutines.Job autoSignInJob;
    public StartupViewModel viewModel;
    public SecureStorageHolderE secureStorageHolder;
    public final String screenName;
    public final ActivityResultLauncher permissionLauncher;
    /** The terms screen; once they are accepted the user goes on to sign in, else the app closes. */
    public final ActivityResultLauncher<android.content.Intent> melteRexLauncher;

    public SplashScreenActivity() {
        super(7);
        screenName = "splash_screen";
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this is done in the constructor and not in a click handler.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PermissionResultCallback(this, 3));
        melteRexLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        new SplashNavigationAction(this, 1).invoke();
                    } else {
                        finish();
                    }
                });
    }

    // Restartable composable: skipped when its inputs are unchanged, re-run through its update scope.
    public static final void ScreenContent(SplashScreenActivity activity, Composer composer, int changed) {
        composer.startRestartGroup(-551178374);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            com.bumptech.glide.d.f(composer, 0);
        }
        // endRestartGroup returns null when the group read no observable state; then there is no
        // scope to restart and nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenContentLambda(activity, changed, 8));
        }
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    protected void onDestroy() {
        // Each instance gets its own view model; a recreated one starts its own sign-in, so this
        // one's, which would navigate from the old instance a second time, stops here.
        if (isChangingConfigurations() && autoSignInJob != null) autoSignInJob.cancel((java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    /**
     * The token check runs in the view model's scope, not in this activity. It is launched before
     * the main screen opens and this activity finishes.
     */
    public final void navigateAndFinish() {
        StartupViewModel viewModel = this.viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        TokenCheckCoroutine tokenCheck = new TokenCheckCoroutine(viewModel, null);
        CoroutineLauncher.launch(scope, viewModel.dispatcher, null, tokenCheck, 2);
        WatchServices.startMainActivity(this, null);
        finish();
    }

    /**
     * Checks the Bluetooth permissions the watch link needs. While one is missing, the Bluetooth
     * permission screen opens for a result (handled by PermissionResultCallback, which checks again
     * on success); once all are held, the user goes on to the main screen.
     */
    public final void checkToPermission() {
        if (app.watch.support.WatchUtils.hasAllPermissions(this, app.watch.support.WatchUtils.bluetoothPermissions)) {
            navigateAndFinish();
        } else {
            permissionLauncher.launch(new android.content.Intent(this, com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate so the splash theme is applied to
        // the first frame.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent(this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(new SplashContent(this, 1), true, -836032517));

        // The condition always returns false, so the system splash is dismissed at the first frame
        // and not held while sign-in runs.
        splashScreen.setKeepOnScreenCondition(() -> false);

        // Starts the sign-in flow only once per activity instance
        if (!hasStartedLoad) {
            hasStartedLoad = true;
            // The flag is a plain field and is not written to the saved state, so a recreated
            // activity starts with it false.
            StartupViewModel viewModel = this.viewModel;
            // One action class serves both sign-in outcomes; the second argument picks which one.
            SplashNavigationAction onLoggedIn = new SplashNavigationAction(this, 0);
            SplashNavigationAction onLoggedOut = new SplashNavigationAction(this, 1);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            AutoSignInCoroutine autoSignIn = new AutoSignInCoroutine(viewModel, onLoggedIn, onLoggedOut, null);
            autoSignInJob = CoroutineLauncher.launch(scope, viewModel.dispatcher, null, autoSignIn, 2);
        }
    }
}
