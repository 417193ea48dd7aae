package com.fenbetia.chronosnba.presentation.feature.settings.license;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import accountcreation.ProviderFactory;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.g;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.n2_2;

import androidx.compose.foundation.layout.Arrangement;
import b0.k_2;
import b0.y_2;

import androidx.compose.ui.Modifier;

import com.tissotwatches.smartwatch.solar.R;

import activitydetail.FragmentHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.jobs.e0_2;

import app.presentation.lambdas.g0_2;

import app.hilt.fragment.BaseHiltFragment;
import license.LicenseRestartLambda;
import app.hilt.fragment.LicenseScaffold;

import app.integration.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.r2_2;
import app.compose.u1_2;

import app.ui.helpers.ComposeHelpers;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shows the license text from a bundled HTML asset inside a Compose view. Analytics get
 * screenName, and logTag serves as the navigation name.
 */
public final class LicenseFragment extends BaseHiltFragment {
    public final String screenName = "setting_licenses_screen";
    public final String licensesUrl = "file:///android_asset/android_legal_7.0.html";
    public final String logTag = "LicenseFragment";

    /**
     * Draws a full-width column holding the title bar, followed by a scrolling column with
     * WebContent.
     */
    public static final void LicenseContent(LicenseFragment fragment, Composer composer, final int changed) {
        fragment.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.g0(-653636748);
        // Marks whether the fragment argument changed since the last composition
        int dirty;
        // When the caller leaves bits 14 unset, the fragment is checked with h: 4 is ORed in if h
        // returns true, otherwise 2.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.h(fragment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 and h false give dirty 2, and 2 & 11 is 2, so the body may be
        // skipped. With h true, dirty is 4 and 4 & 11 is 0, so the body runs.
        if ((dirty & 11) == 2 && startRestartGroup.E()) {
            startRestartGroup.Z();
        } else {
            androidx.compose.ui.Alignment.Horizontal horizontal = mq.a_2.Z;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            startRestartGroup.f0(-483455358);
            Arrangement.Vertical verticalArrangement = k_2.c;
            MeasurePolicy columnMeasurePolicy = y_2.a(verticalArrangement, horizontal, startRestartGroup);
            startRestartGroup.f0(-1323940314);
            int compoundKeyHash = startRestartGroup.N;
            u1_2 compositeKeyHash = startRestartGroup.q();
            h_2.t.getClass();
            g0_2 factory = g.b;
            ComposableLambda materialize = r_2.o(modifier);
            // Node emission continues only when startRestartGroup.a is a q0.d. Otherwise e0_2.L()
            // runs and throw null raises a NullPointerException.
            if (!(startRestartGroup.a instanceof androidx.compose.runtime.Applier)) {
                e0_2.L();
                throw null;
            }
            startRestartGroup.i0();
            if (startRestartGroup.M) {
                startRestartGroup.p(factory);
            } else {
                startRestartGroup.t0();
            }
            Composer composerImpl = startRestartGroup;
            sa.a_2.q0(composerImpl, columnMeasurePolicy, g.f);
            sa.a_2.q0(composerImpl, compositeKeyHash, g.e);
            l1.e0_2 property = g.i;
            // The key is written only on the M path or when the stored value differs from
            // compoundKeyHash. This avoids rewriting an identical key on every pass.
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.H(), Integer.valueOf(compoundKeyHash))) {
                FragmentHelpers.emitKey(compoundKeyHash, composerImpl, compoundKeyHash, property);
            }
            FragmentHelpers.invokeContent(0, materialize, new r2_2(composerImpl), composerImpl, 2058660585);
            String prettyTitle = sa.a_2.u0(R.string.SettingLicensesScreen_Title, startRestartGroup);
            // Only the fragment bits are passed on, because WebContent receives the same fragment
            // as its own receiver.
            int webChanged = dirty & 14;
            startRestartGroup.f0(1157296644);
            boolean changedFragment = composerImpl.h(fragment);
            Object rememberedValue = composerImpl.H();
            // A new ProviderFactory is built only when the fragment changed or nothing is stored
            // yet. Otherwise the stored instance is reused, so the callback keeps its identity
            // across recompositions.
            if (changedFragment || rememberedValue == s_2.e_2) {
                rememberedValue = new ProviderFactory(fragment, 4);
                composerImpl.r0(rememberedValue);
            }
            composerImpl.w(false);
            com.bumptech.glide.d.z(prettyTitle, 0, (kotlin.jvm.functions.Function0) rememberedValue, startRestartGroup, 0, 2);
            Composer composerImpl2 = composerImpl;
            // The second column adds vertical scrolling, so long license text stays reachable.
            Modifier scrollModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a_2.s(modifierCompanion, androidx.compose.foundation.a_2.q(composerImpl2)));
            composerImpl2.f0(-483455358);
            MeasurePolicy columnMeasurePolicy2 = y_2.a(verticalArrangement, horizontal, composerImpl2);
            composerImpl2.f0(-1323940314);
            int compoundKeyHash2 = composerImpl2.N;
            u1_2 compositeKeyHash2 = composerImpl2.q();
            ComposableLambda materialize2 = r_2.o(scrollModifier);
            if (!(composerImpl2.a instanceof androidx.compose.runtime.Applier)) {
                e0_2.L();
                throw null;
            }
            // startRestartGroup and composerImpl2 are the same instance, so this call acts on the
            // composer used in the surrounding lines.
            startRestartGroup.i0();
            if (composerImpl2.M) {
                composerImpl2.p(factory);
            } else {
                composerImpl2.t0();
            }
            sa.a_2.q0(composerImpl2, columnMeasurePolicy2, g.f);
            sa.a_2.q0(composerImpl2, compositeKeyHash2, g.e);
            if (composerImpl2.M || !Intrinsics.areEqual(composerImpl2.H(), Integer.valueOf(compoundKeyHash2))) {
                FragmentHelpers.emitKey(compoundKeyHash2, composerImpl2, compoundKeyHash2, property);
            }
            FragmentHelpers.invokeContent(0, materialize2, new r2_2(composerImpl2), composerImpl2, 2058660585);
            fragment.WebContent(startRestartGroup, webChanged);
            startRestartGroup.w(false);
            startRestartGroup.w(true);
            FragmentHelpers.writeBooleans4(startRestartGroup, false, false, false, true);
            startRestartGroup.w(false);
            startRestartGroup.w(false);
        }
        // y may return null, in which case nothing is stored. The restart lambda carries the
        // caller's original changed value, not dirty, so a restart repeats the same check.
        ScopeUpdateScope endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LicenseRestartLambda(fragment, changed, 1));
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final String getNavigationName() {
        return this.logTag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        // The view runs under the n2_2.a composition strategy.
        composeView.setViewCompositionStrategy(n2_2.a);
        composeView.setId(R.id.permissionSettingsFragment);
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        composeView.setLayoutParams(layoutParams);
        composeView.setContent(ya.a_2.C(new LicenseScaffold(this, 1), true, -848567856));
        return composeView;
    }

    /**
     * Follows the same skip rule as LicenseContent and shows licensesUrl through
     * ComposeHelpers.RemoteImage. Its restart lambda uses 0 as the last argument, while
     * LicenseContent uses 1.
     */
    public final void WebContent(Composer composer, final int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.g0(-1544721624);
        int changed2 = changed;
        if ((changed & 14) == 0) {
            changed2 = (startRestartGroup.h(this) ? 4 : 2) | changed;
        }
        if ((changed2 & 11) == 2 && startRestartGroup.E()) {
            startRestartGroup.Z();
        } else {
            ComposeHelpers.RemoteImage(this.licensesUrl, null, 0L, null, startRestartGroup, 0, 14);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LicenseRestartLambda(this, changed, 0));
        }
    }
}
