/*
 * Activity that shows the release notes for a new firmware or app version and closes on a button
 * tap or a back press. onCreate installs the Compose content and a back callback.
 * ReleaseNoteContent lays out a background box holding a column: the upper-cased title, a version
 * sentence, the feature list and a close button. FeatureItem draws each feature as a check icon
 * beside its title and description. Both composables are static and take the activity explicitly.
 * They open their layout nodes the same way and register a restart lambda at the end.
 */
package com.fenbetia.chronosnba.presentation.feature.releasenote;

import app.releasenote.EmptyAction;
import app.releasenote.ReleaseNoteUiState;
import app.releasenote.ReleaseNoteViewModel;

import android.os.Bundle;

import androidx.compose.material.m3_2;
import androidx.compose.material.z8_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;

import b0.a0_2;
import b0.e1_2;
import b0.k_2;
import b0.s_2;

import androidx.compose.ui.Modifier;

import c2.c0_2;

import app.login.ActivityInjector;

import app.core.ActivityContentLambda;

import app.ui.screens2.ComposeScreenLambda;

import app.compose.lambda.ComposeSwitchLambda;

import app.dashboard.DispatchLambda;

import app.mywatch.UiCallback;

import app.watch.ReleaseNoteModel;

import activitydetail.FragmentHelpers;

import com.fenbetia.chronosnba.domain.model.Feature;
import com.fenbetia.chronosnba.domain.model.ReleaseNoteFileContent;
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType;
import com.tissotwatches.smartwatch.solar.R;

import app.ui.screens.ScreenComposables;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

import app.jobs.e0_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.presentation.lambdas.g0_2;

import mq.a_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import q0.SkippableUpdaters;
import androidx.compose.runtime.CompositionLocalMap;

import strings.StringBuilderHelper;

import theme.AppTheme;

import app.zip.e;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ReleaseNoteActivity extends ActivityInjector {
    public static final int $stable;
    /**
     * Its checkVersion is called by the back callback just before the activity finishes.
     */
    public ReleaseNoteViewModel releaseNoteState;
    public final String screenName = "release_note_screen";

    static {
        $stable = 0;
        // Sample release note state; the instance itself is not kept
        Feature feature = new Feature("Feature title", "Feature description");
        Feature feature2 = new Feature("Feature title", "Feature description with a very long text to be sure that it works properly");
        // Eight features that mix the short and the long description, tagged FIRMWARE with version
        // "7.0.0" and language "en", so long texts can be tried out.
        new ReleaseNoteUiState(new ReleaseNoteModel(new ReleaseNoteFileContent("en", e.F(new Feature[]{feature, feature2, feature, feature, feature, feature2, feature, feature})), ReleaseNoteType.FIRMWARE, "7.0.0"));
    }

    public ReleaseNoteActivity() {
        super(5);
    }

    /**
     * Draws one feature as a row: the checked_button icon, a spacer, then a column holding the
     * title text and the description text. The description starts from the same body style as the
     * title but is passed through g0_2.b first. changed carries Compose's change flags for the
     * arguments.
     */
    public static final void FeatureItem(ReleaseNoteActivity releaseNoteActivity, Feature feature, Composer composer, int changed) {
        // getClass() serves only as a null check: a null activity throws here, before any group is
        // opened.
        releaseNoteActivity.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-508736592);
        // Skip rule: if the caller left the feature bits (changed & 14) at 0, the composer is
        // asked, and 4 (changed) or 2 (same) is ORed in. Masking with 11 yields 2 only when the
        // feature is unchanged. For example, changed=0 with an equal feature gives 2 & 11 = 2, so
        // the body is skipped when the composer allows it. A new feature gives 4 & 11 = 0, and the
        // row is drawn again.
        if ((((changed & 14) == 0 ? (composerImpl.changed(feature) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy rowPolicy = e1_2.a(k_2.a, a_2.S, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            h_2.t.getClass();
            g0_2 nodeFactory = androidx.compose.ui.node.g.b;
            ComposableLambda rowContent = r_2.o(modifier);
            // Computed once and reused for both the row and the column node; a composer whose
            // applier is not an Applier never reaches node creation.
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                e0_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.g.f;
            sa.a_2.q0(composerImpl, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.g.e;
            sa.a_2.q0(composerImpl, rowLocals, setLocals);
            kotlin.jvm.functions.Function2 setCompositeHash = androidx.compose.ui.node.g.i;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, which avoids a redundant update on ordinary recompositions.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                ee.o_2.q(rowHash, composerImpl, rowHash, setCompositeHash);
            }
            ee.o_2.r(0, rowContent, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.graphics.painter.Painter icon = com.bumptech.glide.c.L(R.drawable.checked_button, composerImpl);
            long iconTint = h1.r_2.l;
            m3_2.a(icon, "New feature icon", androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 2, 0.0f, 0.0f, 13), 20), iconTint, composerImpl, 3512, 0);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(modifier, 14), composerImpl, 6);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = b0.y_2.a(k_2.c, a_2.Y, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda columnContent = r_2.o(modifier);
            // Same applier check as for the row, reusing the earlier result.
            if (!validApplier) {
                e0_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy);
            sa.a_2.q0(composerImpl, columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ee.o_2.q(columnHash, composerImpl, columnHash, setCompositeHash);
            }
            columnContent.invoke(q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            String title = feature.getTitle();
            // A null title shows as empty text instead of failing; the description below follows
            // the same rule.
            String titleText = title == null ? "" : title;
            androidx.compose.ui.text.TextStyle titleStyle = AppTheme.typography(composerImpl).bodyStyle();
            z8_2.b(titleText, null, AppTheme.colors(composerImpl).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
            String description = feature.getContent();
            String descriptionText = description == null ? "" : description;
            androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).bodyStyle(), null, c0_2.f, null, null);
            z8_2.b(descriptionText, null, AppTheme.colors(composerImpl).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65530);
            ee.o_2.y(composerImpl, false, true, false, false);
            ee.o_2.y(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // On invalidation Compose reruns FeatureItem through this lambda with the same
            // activity, feature and flags.
            recomposeScope.updateScope(new ComposeScreenLambda(releaseNoteActivity, feature, changed, 2));
        }
    }

    /**
     * Renders the whole screen from releaseNoteUiState. Bit 2 of defaults means the caller omitted
     * onClose, so EmptyAction stands in. The resolved action is the one passed to the restart
     * lambda, which keeps the default across recompositions.
     */
    public static final void ReleaseNoteContent(ReleaseNoteActivity releaseNoteActivity, ReleaseNoteUiState releaseNoteUiState, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed, int defaults) {
        releaseNoteActivity.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-808472443);
        kotlin.jvm.functions.Function0 closeAction = (defaults & 2) != 0 ? EmptyAction.INSTANCE : onClose;
        ReleaseNoteModel releaseNoteModel = releaseNoteUiState.releaseNoteModel;
        String version = releaseNoteModel.version;
        ReleaseNoteFileContent content = releaseNoteModel.content;
        List features;
        // Missing content and a null feature list both fall back to an empty list, so the list
        // section then shows no items.
        if (content == null || (features = content.getFeatures()) == null) {
            features = EmptyList.INSTANCE;
        }
        String description;
        // Each branch sits in its own replaceable group, so switching between the two texts keeps
        // the composer's slot table aligned. Example: FIRMWARE with version 7.0.0 fills the
        // watch-version string with 7.0.0; any other type fills the app-version string with the
        // same value.
        if (releaseNoteUiState.releaseNoteModel.type == ReleaseNoteType.FIRMWARE) {
            composerImpl.startReplaceableGroup(2019251537);
            description = sa.a_2.v0(R.string.ReleaseNoteScreen_Description_WatchVersion, new Object[]{version}, composerImpl);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(2019251654);
            description = sa.a_2.v0(R.string.ReleaseNoteScreen_Description_AppVersion, new Object[]{version}, composerImpl);
            composerImpl.endReplaceableGroup();
        }
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The outer box carries the theme background colour, so everything below is drawn over it.
        Modifier backgroundModifier = androidx.compose.foundation.a_2.f(modifier, AppTheme.colors(composerImpl).background(), db.d.b_3);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = s_2.c(a_2.s, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        h_2.t.getClass();
        g0_2 nodeFactory = androidx.compose.ui.node.g.b;
        ComposableLambda boxContent = r_2.o(backgroundModifier);
        boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            e0_2.L();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.g.f;
        sa.a_2.q0(composerImpl, boxPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.g.e;
        sa.a_2.q0(composerImpl, boxLocals, setLocals);
        kotlin.jvm.functions.Function2 setCompositeHash = androidx.compose.ui.node.g.i;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
            ee.o_2.q(boxHash, composerImpl, boxHash, setCompositeHash);
        }
        ee.o_2.r(0, boxContent, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 44, 1);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = k_2.f;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = b0.y_2.a(arrangement, a_2.Y, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposableLambda columnContent = r_2.o(columnModifier);
        if (!validApplier) {
            e0_2.L();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy);
        sa.a_2.q0(composerImpl, columnLocals, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            ee.o_2.q(columnHash, composerImpl, columnHash, setCompositeHash);
        }
        ee.o_2.r(0, columnContent, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
        a0_2 columnScope = a0_2.a;
        String title = sa.a_2.u0(R.string.ReleaseNoteScreen_Title, composerImpl);
        // Locale.ROOT makes the upper-casing independent of the device language, so letters such
        // as i are not changed by locale-specific case rules.
        Locale locale = Locale.ROOT;
        String upperCase = title.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        androidx.compose.ui.text.TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle();
        long titleColor = AppTheme.colors(composerImpl).textColor();
        // The same 35 is passed with the title, description and feature list modifiers; the close
        // button gets 15 instead.
        float horizontalPadding = 35;
        z8_2.b(upperCase, androidx.compose.foundation.layout.a_2.r(modifier, horizontalPadding, 0.0f, 2), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528);
        // Used after the title and after the feature list; the gap after the description is 45.
        float sectionSpacing = 43;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(modifier, sectionSpacing), composerImpl, 6);
        androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).descriptionStyle(), null, c0_2.f, null, null);
        long descriptionColor = AppTheme.colors(composerImpl).textColor();
        z8_2.b(description, androidx.compose.foundation.layout.a_2.r(modifier, horizontalPadding, 0.0f, 2), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(modifier, 45), composerImpl, 6);
        // The features reach the list only through UiCallback, together with the activity; this
        // modifier is the only one in the column built through the column scope.
        sa.a_2.m(androidx.compose.foundation.layout.a_2.r(columnScope.c(modifier, 1.0f, true), horizontalPadding, 0.0f, 2), null, null, false, k_2.g(25), null, null, false, new UiCallback(6, features, releaseNoteActivity), composerImpl, 24576, 238);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(modifier, sectionSpacing), composerImpl, 6);
        Modifier buttonModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.g(modifier, 1.0f), 50), 15, 0.0f, 2);
        // The close label is upper-cased with Locale.ROOT like the title. A tap hands closeAction
        // and the activity to DispatchLambda, so an omitted onClose makes the button run
        // EmptyAction.
        ScreenComposables.primaryButton(StringBuilderHelper.upperCaseResource(R.string.ReleaseNoteScreen_Btn_Close, composerImpl, locale, "this as java.lang.String).toUpperCase(Locale.ROOT)"), 0L, 0L, null, null, null, buttonModifier, false, new DispatchLambda(28, closeAction, releaseNoteActivity), composerImpl, 1572864, 190);
        ee.o_2.y(composerImpl, false, true, false, false);
        ScopeUpdateScope recomposeScope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composerImpl, false, true, false, false);
        // When a scope is returned, an invalidation reruns ReleaseNoteContent with the same state,
        // the resolved close action and both flag words.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeSwitchLambda(releaseNoteActivity, releaseNoteUiState, closeAction, changed, defaults, 23));
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ActivityContentLambda supplies the root composable of the screen.
        ComponentActivityKt.setContent(this, null, (Function2) ya.a_2.C(new ActivityContentLambda(this, 22), true, 2108325773));
        // Replaces the default back handling. The callback is enabled from the start and tied to
        // this activity's lifecycle. It calls checkVersion on releaseNoteState and then finishes,
        // so that call comes before the screen closes.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> { releaseNoteState.checkVersion(); finish(); return kotlin.Unit.INSTANCE; });
    }
}
