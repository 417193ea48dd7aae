/*
 * Shows the licenses screen: onCreateView returns a full-size ComposeView whose content is a
 * LicenseScaffold over this fragment, and LicenseContent lays out a column holding the screen
 * title with a remembered LicenseBackAction, then a scrollable column with WebContent, which hands
 * licensesUrl to ComposeHelpers.RemoteImage. Both composables are written as direct Composer
 * calls: they open a restart group, use the changed bitmask to skip work when the fragment is the
 * same, and register a LicenseContent lambda so the composer can rerun them. Each start call must
 * be matched by its end call in reverse order.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.license;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import license.LicenseBackAction;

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
import app.hilt.fragment.LicenseContent;
import app.hilt.fragment.LicenseScaffold;

import app.integration.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.ComposeLayoutScope;

import app.ui.helpers.ComposeHelpers;

import androidx.compose.runtime.internal.ComposableLambda;

public final class LicenseFragment extends BaseHiltFragment {
    /**
     * screenName is the value getScreenName reports and logTag the value getNavigationName
     * reports.
     */
    public final String screenName = "setting_licenses_screen";
    public final String licensesUrl = "file:///android_asset/android_legal_7.0.html";
    public final String logTag = "LicenseFragment";

    public static final void LicenseContent(LicenseFragment fragment, Composer composer, final int changed) {
        // Throws NullPointerException right away when fragment is null.
        fragment.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-653636748);
        // Marks whether the fragment argument changed since the last composition
        int dirty;
        // Bits 1 to 3 (mask 14) describe the fragment argument; when the caller left them 0,
        // composer.changed decides: 4 means changed, 2 means same, and the caller's other bits are
        // kept.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(fragment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps the force bit and the fragment's bits, and the result is 2 only for an
        // unchanged fragment without a forced run: changed 0 with an equal fragment gives dirty 2,
        // so the body is skipped while the composer is skipping, whereas a changed fragment gives
        // dirty 4, and 4 & 11 is 0, so the body runs.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Horizontal horizontal = mq.a_2.Z;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = k_2.c;
            MeasurePolicy columnMeasurePolicy = y_2.a(verticalArrangement, horizontal, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositeKeyHash = startRestartGroup.getCurrentCompositionLocalMap();
            h_2.t.getClass();
            g0_2 factory = g.b;
            ComposableLambda materialize = r_2.o(modifier);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                e0_2.L();
                throw null;
            }
            // On the first composition a new layout node is created from factory; on later passes
            // the existing node is reused, and the setup below applies in both cases.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer composerImpl = startRestartGroup;
            // The column's measure policy and the current composition locals are written onto the
            // node.
            sa.a_2.q0(composerImpl, columnMeasurePolicy, g.f);
            sa.a_2.q0(composerImpl, compositeKeyHash, g.e);
            kotlin.jvm.functions.Function2 property = g.i;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so it is not rewritten on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                FragmentHelpers.emitKey(compoundKeyHash, composerImpl, compoundKeyHash, property);
            }
            FragmentHelpers.invokeContent(0, materialize, new ComposeLayoutScope(composerImpl), composerImpl, 2058660585);
            String prettyTitle = sa.a_2.u0(R.string.SettingLicensesScreen_Title, startRestartGroup);
            // The fragment's change bits are passed on to WebContent so it can skip by the same
            // rule.
            int webChanged = dirty & 14;
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changedFragment = composerImpl.changed(fragment);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new LicenseBackAction is built only when the fragment changed or the slot equals
            // s_2.e_2, so recompositions with the same fragment reuse one instance.
            if (changedFragment || rememberedValue == s_2.e_2) {
                rememberedValue = new LicenseBackAction(fragment);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            com.bumptech.glide.d.z(prettyTitle, 0, (kotlin.jvm.functions.Function0) rememberedValue, startRestartGroup, 0, 2);
            Composer composerImpl2 = composerImpl;
            Modifier scrollModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a_2.s(modifierCompanion, androidx.compose.foundation.a_2.q(composerImpl2)));
            composerImpl2.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = y_2.a(verticalArrangement, horizontal, composerImpl2);
            composerImpl2.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerImpl2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositeKeyHash2 = composerImpl2.getCurrentCompositionLocalMap();
            ComposableLambda materialize2 = r_2.o(scrollModifier);
            if (!(composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                e0_2.L();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            sa.a_2.q0(composerImpl2, columnMeasurePolicy2, g.f);
            sa.a_2.q0(composerImpl2, compositeKeyHash2, g.e);
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                FragmentHelpers.emitKey(compoundKeyHash2, composerImpl2, compoundKeyHash2, property);
            }
            FragmentHelpers.invokeContent(0, materialize2, new ComposeLayoutScope(composerImpl2), composerImpl2, 2058660585);
            // The license content is emitted inside the inner column, before that column's group
            // and node are closed.
            fragment.WebContent(startRestartGroup, webChanged);
            // These end calls close the inner column's groups and node, then the outer column's,
            // mirroring the start calls in reverse; every start needs its matching end for the
            // composition to stay balanced.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            FragmentHelpers.writeBooleans4(startRestartGroup, false, false, false, true);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's original changed value, not dirty, so a rerun
            // repeats the same change check.
            endRestartGroup.updateScope(new LicenseContent(fragment, changed, 1));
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
        composeView.setViewCompositionStrategy(n2_2.a);
        composeView.setId(R.id.permissionSettingsFragment);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its container in both
        // directions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        composeView.setLayoutParams(layoutParams);
        // The whole screen is the LicenseScaffold built for this fragment; no XML layout is
        // inflated.
        composeView.setContent((kotlin.jvm.functions.Function2) ya.a_2.C(new LicenseScaffold(this, 1), true, -848567856));
        return composeView;
    }

    public final void WebContent(Composer composer, final int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1544721624);
        int changed2 = changed;
        if ((changed & 14) == 0) {
            changed2 = (startRestartGroup.changed(this) ? 4 : 2) | changed;
        }
        if ((changed2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            ComposeHelpers.RemoteImage(this.licensesUrl, null, 0L, null, startRestartGroup, 0, 14);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda here is a LicenseContent built with 0, where LicenseContent
            // passes 1.
            endRestartGroup.updateScope(new LicenseContent(this, changed, 0));
        }
    }
}
