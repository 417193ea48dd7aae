/*
 * Fragment that shows the calendar permission screen and reacts once access is granted.
 * onCreateView returns a full-size ComposeView whose content leads to Content. Content renders
 * AppTheme's permission screen with the calendar title, description and button strings and with
 * two CalendarPermissionAction callbacks. A multi-permission launcher is registered at
 * construction, and every onResume re-checks the calendar permission set, running a third action
 * once all of it is held.
 */
package com.fenbetia.chronosnba.presentation.feature.permission.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.n2_2;
import androidx.fragment.app.FragmentActivity;

import app.watch.support.WatchUtils;

import animation.ComposableRouter;

import calendarpermission.CalendarPermissionAction;
import calendarpermission.CalendarPermissionContent;
import calendarpermission.CalendarPermissionFragmentBase;
import calendarpermission.PermissionScreenContent;

import com.mapbox.common.location.compat.CallbackDispatcher;
import com.tissotwatches.smartwatch.solar.R;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import theme.AppTheme;

public final class CalendarPermissionFragment extends CalendarPermissionFragmentBase {
    public static final int $stable = 0;
    public final ActivityResultLauncher permissionLauncher;
    public final String screenName;
    /**
     * Also serves as the navigation name returned by getNavigationName.
     */
    public final String tag;

    public CalendarPermissionFragment() {
        this.tag = "CalendarPermissionFragment";
        this.screenName = "permission_calendar_screen";
        // Registered while the fragment is being constructed, before it is started, because the
        // Activity Result API rejects registration later in the lifecycle.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new CallbackDispatcher(this, 27));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
    }

    public final void Content(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1213610447);
        // The two actions, built with selectors 0 and 1, are the callbacks handed to the screen;
        // selector 2 is used only from onResume.
        AppTheme.permissionScreen(true, R.string.PermissionCalendarScreen_Title, R.string.PermissionCalendarScreen_Description, R.string.PermissionCalendarScreen_Btn_EnableCalendar, PermissionScreenContent.permissionContent, new CalendarPermissionAction(this, 0), new CalendarPermissionAction(this, 1), composerImpl, 28086, 0);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableRouter(this, changed, 28));
        }
    }

    @Override
    public final String getNavigationName() {
        return this.tag;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(contextRequireContext);
        composeView.setId(R.id.contactPermissionFragment);
        // -1 by -1 is MATCH_PARENT in both directions, so the Compose content fills the fragment's
        // container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Chooses the strategy that decides when this view's composition is disposed.
        composeView.setViewCompositionStrategy(n2_2.a);
        composeView.setContent((kotlin.jvm.functions.Function2) ya.a_2.C(new CalendarPermissionContent(this, 1), true, 204463483));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Checked on every resume, so permissions granted outside the app are picked up when the
        // user returns; while any calendar permission is still missing, nothing happens.
        if (WatchUtils.hasAllPermissions(activity, WatchUtils.calendarPermissions)) {
            AppTheme.runAction(new CalendarPermissionAction(this, 2));
        }
    }
}
