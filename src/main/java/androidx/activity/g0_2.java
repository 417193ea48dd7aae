/*
 * Routes a back press to one of several handlers chosen by kind. It can invoke a function, pop a
 * FragmentManager or NavController, or run screen logic for the DFU, main, release-note,
 * restoration, time-zone, education or pairing screens. Each constructor fixes the kind and target
 * once. handleOnBackPressed then casts the target to the type that kind expects, so a mismatched
 * pair fails with ClassCastException only when back is pressed.
 */
package androidx.activity;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentManager;

import backpress.BackPressLambda;

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity;
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity;
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState;
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel;
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchFragment;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.dfu.ConnectionState;
import app.dfu.Error;
import app.compose.lambdas.IntrinsicOrSettingsLambda;
import app.logging.TogLogger;
import app.releasenote.ReleaseNoteViewModel;
import app.restoration.ReadyAwaiter;
import app.restoration.RestorationUiState;
import app.settings.sync.WatchServices;
import theme.AppTheme;

/**
 * Back-press callback whose action is selected by {@link #d} and applied to {@link #e_2}.
 */
public final class g0_2 extends OnBackPressedCallback {
    public final int d;
    public final Object e_2;

    /**
     * Kind 2 starts disabled, so this callback intercepts nothing until it is enabled.
     */
    public g0_2(androidx.navigation.NavController navController) {
        super(false);
        this.d = 2;
        this.e_2 = navController;
    }

    /**
     * Kind 1 also starts disabled.
     */
    public g0_2(FragmentManager fragmentManager) {
        super(false);
        this.d = 1;
        this.e_2 = fragmentManager;
    }

    /**
     * Kind 0 lets the caller choose whether the callback starts enabled.
     */
    public g0_2(BackPressLambda onBackPressed, boolean enabled) {
        super(enabled);
        this.d = 0;
        this.e_2 = onBackPressed;
    }

    /**
     * Starts enabled. Any kind outside 0 to 8 reaches the default branch, which expects a
     * PairingWatchFragment target.
     */
    public g0_2(Object target, int kind) {
        super(true);
        this.d = kind;
        this.e_2 = target;
    }

    @Override
    public final void handleOnBackPressed() {
        int kind = this.d;
        Object target = this.e_2;
        switch (kind) {
            // The function receives this callback itself, so it can disable or remove it.
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(this);
                return;
            case 1:
                FragmentManager fragmentManager = (FragmentManager) target;
                fragmentManager.x(true);
                // Pops immediately when h.a is set; otherwise the press goes to g.b().
                if (fragmentManager.h.a) {
                    fragmentManager.popBackStackImmediate();
                    return;
                } else {
                    fragmentManager.g.b();
                    return;
                }
            case 2:
                ((androidx.navigation.NavController) target).popBackStack();
                return;
            case 3:
                // The press is always consumed here, but navigation happens only when the view
                // model's state is an Error; in any other state the back press does nothing.
                TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "back press intercepted during dfu", null, 28);
                DfuFragment dfuFragment = (DfuFragment) target;
                ConnectionState connectionState = (ConnectionState) dfuFragment.getViewModel().state.getValue();
                int defaultFlags = DfuFragment.DEFAULT_FLAGS;
                if (connectionState instanceof Error) {
                    androidx.navigation.NavController dfuNavController = jo.e0_2.G(dfuFragment);
                    AppTheme.runAction(new f4.s_2(dfuNavController, 1));
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                androidx.navigation.NavController navController = MainActivity.getNavController(mainActivity);
                // A failed pop (nothing left to pop) finishes the activity, yet the code still
                // goes on to read the current back-stack entry.
                if (!navController.popBackStack()) {
                    mainActivity.finish();
                }
                androidx.navigation.NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                if (backStackEntry == null) {
                    return;
                }
                BaseBundle arguments = backStackEntry.getArguments();
                if (arguments != null) {
                    // getInt returns 0 when NAV_BAR_POSITION is absent, so an entry without that
                    // key selects position 0.
                    int navBarPosition = arguments.getInt("NAV_BAR_POSITION");
                    mainActivity.getViewModel().setState(new IntrinsicOrSettingsLambda(navBarPosition, 12));
                    return;
                }
                return;
            case 5:
                ReleaseNoteActivity releaseNoteActivity = (ReleaseNoteActivity) target;
                ReleaseNoteViewModel releaseNoteViewModel = releaseNoteActivity.viewModel;
                // With no view model, l0 is called with the field name, and the throw null that
                // follows raises a NullPointerException.
                if (releaseNoteViewModel == null) {
                    dl.b_2.l0("viewModel");
                    throw null;
                }
                // The version check runs before the activity finishes.
                releaseNoteViewModel.checkVersion();
                releaseNoteActivity.finish();
                return;
            case 6:
                RestorationActivity restorationActivity = (RestorationActivity) target;
                int restorationUnset = RestorationActivity.unsetValue;
                // Only a SUCCESS state opens the main activity. Other states hand the view model
                // to a ReadyAwaiter task instead, and both paths finish this activity.
                if (((RestorationUiState) restorationActivity.getViewModel().state.getValue()).state == RestorationState.SUCCESS) {
                    int mainUnset = MainActivity.unsetValue;
                    WatchServices.startMainActivity(restorationActivity, null);
                } else {
                    RestorationViewModel viewModel2 = restorationActivity.getViewModel();
                    uk.e.D(sa.a_2.Q(viewModel2), null, null, new ReadyAwaiter(viewModel2, null), 3);
                }
                restorationActivity.finish();
                return;
            case 7:
                TimezonesListFragment timezonesListFragment = (TimezonesListFragment) target;
                // The view model is told of the back press before the fragment's navigation pops.
                timezonesListFragment.getViewModel().onBackPressed();
                jo.e0_2.G(timezonesListFragment).popBackStack();
                return;
            case 8:
                WatchEducationInfoFragment.handleBackPressed((WatchEducationInfoFragment) target);
                return;
            // Covers every kind not listed above, including values above 8.
            default:
                PairingWatchFragment pairingWatchFragment = (PairingWatchFragment) target;
                int pairingUnset = PairingWatchFragment.unsetValue;
                PairingWatchViewModel viewModel = pairingWatchFragment.getViewModel();
                PairingWatchViewModel pairingWatchViewModel = viewModel;
                // Records the skip event with no properties before leaving the pairing screen.
                pairingWatchViewModel.watchRepository.trackEvent("watch_pairing_skipped", kotlin.collections.MapsKt.emptyMap());
                jo.e0_2.G(pairingWatchFragment).popBackStack();
                return;
        }
    }
}
