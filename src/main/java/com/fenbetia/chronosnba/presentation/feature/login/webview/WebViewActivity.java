/*
 * Shows a web page inside a Compose screen and replaces it with an error dialog when loading
 * fails. onCreate hands composition to a WebViewContentBuilder. Content builds one box holding
 * either the error view (showError) or the page (showWebView, fed the "url" intent extra), then a
 * faded loader layer controlled by the state's showLoader flag. TopBar reads the "title" extra and
 * offers a cancel action, and Loader loops a Lottie animation behind an icon. Content, TopBar,
 * Loader and Scaffold are static and take the activity explicitly, and each registers a restart
 * lambda carrying the same arguments so Compose can rerun that function on its own.
 */
package com.fenbetia.chronosnba.presentation.feature.login.webview;

import android.os.Bundle;

import androidx.compose.foundation.layout.d;
import androidx.compose.material.e5_2;
import androidx.compose.material.i7_2;
import androidx.compose.material.z8_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.g;
import androidx.compose.ui.node.h_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.font.FontWeight;

import app.login.ActivityInjector;

import com.tissotwatches.smartwatch.solar.R;

import webview.WebViewBodyRenderer;
import webview.WebViewComposable;
import webview.WebViewContentBuilder;
import webview.WebViewErrorState;
import webview.WebViewFinishAction;
import webview.WebViewUiState;
import webview.WebViewViewModel;

import activitydetail.FragmentHelpers;

import app.jobs.ApiConstants;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.Applier;
import q0.SkippableUpdaters;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui2.ButtonParam;

import boxlayout.BoxGroups;
import app.compose.lambdas.ComposeLambda;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.LottieComposition;
import webview.LoaderAnimation;

import androidx.compose.runtime.internal.ComposableLambda;

import app.core.ViewFactoryLambda;

import app.compose.ComposeUtils;
import kotlin.jvm.functions.Function0;

import dialog.GenericAlertDialogKt;

import app.ui.screens.ScreenComposables;

import app.pushtag.ComposableLambdas;

import theme.AppTheme;

import app.database.ResultUtils;

import app.checks.Equality;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.style.TextAlign;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import app.blob.dev.ScreenContentLambda;

/**
 * Builds its whole UI in Compose from onCreate; the constructor passes 1 to the ActivityInjector
 * superclass.
 */
public final class WebViewActivity extends ActivityInjector {
    public static final int DEFAULT_FLAGS = 0;
    public WebViewViewModel viewModel;

    public WebViewActivity() {
        super(1);
    }

    /**
     * Composes the main body for one uiState: a box whose children are either the error view or
     * the web view, followed by the loader layer. The activity is passed in because the method is
     * static and is re-invoked through WebViewComposable when its scope is invalidated.
     */
    public static final void Content(WebViewActivity activity, WebViewUiState uiState, Composer composer, int changed) {
        activity.getClass();
        Composer composerImpl = (Composer) composer;
        // Restart-group keys must stay constant between compositions so the runtime can match this
        // group to its earlier slot-table entry.
        composerImpl.startRestartGroup(530037032);
        Modifier modifierE = d.e(Modifier.Companion, 1.0F);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        // The compound key hash and the current CompositionLocal map are read before the node is
        // emitted so they can be written onto that node below.
        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionLocalMap slotTableQ = composerImpl.getCurrentCompositionLocalMap();
        h_2.t.getClass();
        Function0 nodeFactory = g.b;
        ComposableLambda content = r_2.o(modifierE);
        // Emitting a layout node needs a real Applier. Otherwise invalidApplier is called, and if
        // it returns, `throw null` raises a NullPointerException, so execution never goes on with
        // a bad composer.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition (inserting) a new node is built from the factory; on recomposition
        // the node already in the slot table is reused so its layout state survives.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(composerImpl, measurePolicy, g.f);
        ComposeUtils.updateNode(composerImpl, slotTableQ, g.e);
        kotlin.jvm.functions.Function2 setCompositeKey = g.i;
        // The composite key is rewritten only when the node is new or the remembered key differs,
        // which avoids a write on every recomposition where nothing moved.
        if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compoundKey)) {
            ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
        }
        ee.o_2.r(0, content, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
        // instanceof is false for null, so a state with no error, or an error of another type,
        // falls through to the web view branch.
        if (uiState.errorState instanceof WebViewErrorState) {
            composerImpl.startReplaceableGroup(-657157801);
            activity.showError((WebViewErrorState) uiState.errorState, composerImpl, 64);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-657157738);
            // A missing "url" extra becomes an empty string, so showWebView is always given a
            // non-null url.
            String stringExtra = activity.getIntent().getStringExtra("url");
            activity.showWebView(64, composerImpl, stringExtra == null ? "" : stringExtra);
            composerImpl.endReplaceableGroup();
        }
        // This layer is composed after the error or web view inside the same full-size box. While
        // uiState.showLoader is true it is drawn over them, entering and leaving with the given
        // transitions.
        com.bumptech.glide.d.e(uiState.showLoader, null, EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null,
                ComposableLambdas.composableLambda(composerImpl, 2034312966, new ComposeLambda(activity, 18)), composerImpl, 199680, 18);
        // A non-null scope means this composition can be restarted. The WebViewComposable
        // registered here (variant 0) replays Content with the same activity, state and changed
        // flags.
        ScopeUpdateScope recomposeScope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composerImpl, false, true, false, false);
        if (recomposeScope != null) {
            recomposeScope.updateScope(new WebViewComposable(activity, uiState, changed, 0));
        }
    }

    /**
     * Composes the top bar: a box with the theme background that holds a clickable cancel label
     * and a full-row title. Cancel runs WebViewFinishAction variant 1, while showError's OK button
     * uses variant 0 of the same class.
     */
    public static final void TopBar(WebViewActivity activity, Composer composer, int changed) {
        activity.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-536645873);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierF = androidx.compose.foundation.a_2.f(companion, AppTheme.colors(composerImpl).background(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionLocalMap slotTableQ = composerImpl.getCurrentCompositionLocalMap();
        h_2.t.getClass();
        Function0 nodeFactory = g.b;
        ComposableLambda content = r_2.o(modifierF);
        // The applier check is done once and the result reused for the nested row below, since
        // both nodes are emitted through the same composer.
        boolean hasApplier = composerImpl.getApplier() instanceof Applier;
        if (!hasApplier) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = g.f;
        ComposeUtils.updateNode(composerImpl, measurePolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = g.e;
        ComposeUtils.updateNode(composerImpl, slotTableQ, setLocals);
        kotlin.jvm.functions.Function2 setCompositeKey = g.i;
        if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compoundKey)) {
            ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
        }
        ee.o_2.r(0, content, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
        // The cancel label uses the theme's primary colour, and its click modifier wraps the
        // padded modifier so the padding is part of the tap area.
        String cancelText = ComposeUtils.stringResource(R.string.Common_Alert_Cancel, composerImpl);
        long cancelColor = AppTheme.colors(composerImpl).getPrimary();
        // The same value is used for the cancel label's padding and the title's vertical padding,
        // so both texts line up at the same height.
        float padding = 10;
        z8_2.b(cancelText,
                androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.a_2.t(companion, padding, padding, 0.0F, padding, 4),
                false, new WebViewFinishAction(activity, 1), 7), cancelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 384, 0, 131064);
        // Center arrangement places the title in the horizontal middle of the row regardless of
        // the cancel label drawn in the same box.
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
        Modifier modifierG = d.g(companion, 1.0F);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKey = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowSlots = composerImpl.getCurrentCompositionLocalMap();
        ComposableLambda rowContent = r_2.o(modifierG);
        // Reuses the earlier applier result; the row node goes through the same create-or-reuse
        // and locals update steps as the outer box.
        if (!hasApplier) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
        ComposeUtils.updateNode(composerImpl, rowSlots, setLocals);
        if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), rowKey)) {
            ee.o_2.q(rowKey, composerImpl, rowKey, setCompositeKey);
        }
        rowContent.invoke(q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // getIntExtra yields a resource id that goes straight into stringResource, so callers must
        // pass a string resource id. With no "title" extra the login label is shown.
        String title = ComposeUtils.stringResource(activity.getIntent().getIntExtra("title", R.string.Common_Label_LogIn), composerImpl);
        long titleColor = AppTheme.colors(composerImpl).titleColor();
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.t(companion, 0.0F, padding, 0.0F, padding, 5);
        FontWeight weight = FontWeight.Companion.getBold();
        // The text alignment is boxed from an int before it is passed as the title's textAlign
        // argument.
        TextAlign textAlign = (TextAlign) h2.TextAligns.box(3);
        z8_2.b(title, titleModifier, titleColor, 0L, null, weight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 130520);
        ee.o_2.y(composerImpl, false, true, false, false);
        ScopeUpdateScope recomposeScope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composerImpl, false, true, false, false);
        if (recomposeScope != null) {
            // TopBar and Loader both restart through WebViewBodyRenderer; the last argument (0
            // here, 1 in Loader) selects which of the two is replayed.
            recomposeScope.updateScope(new WebViewBodyRenderer(activity, changed, 0));
        }
    }

    /**
     * Composes a full-screen loader: a background box containing a centred box where a looping
     * Lottie animation is drawn with an icon on top.
     */
    public static final void Loader(WebViewActivity activity, Composer composer, int changed) {
        activity.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(571532873);
        // If bit 0 of changed is clear and the composer allows skipping, the previous output is
        // kept and the whole body is skipped. endRestartGroup below still runs on both paths, so
        // the group stays balanced.
        if ((changed & 1) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierG = androidx.compose.foundation.a_2.g(d.e(companion, 1.0F), AppTheme.colors(composerImpl).background());
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap slotTableQ = composerImpl.getCurrentCompositionLocalMap();
            h_2.t.getClass();
            Function0 nodeFactory = g.b;
            ComposableLambda content = r_2.o(modifierG);
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = g.f;
            ComposeUtils.updateNode(composerImpl, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = g.e;
            ComposeUtils.updateNode(composerImpl, slotTableQ, setLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = g.i;
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
            }
            content.invoke(q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The composition is loaded from the raw loader resource and remembered across
            // recompositions. Its value is read each time it is passed on, so the calls below see
            // the latest loaded composition.
            LottieCompositionResult composition = LoaderAnimation.rememberComposition(R.raw.loader, composerImpl);
            // Integer.MAX_VALUE iterations keeps the animation repeating for as long as the loader
            // stays composed.
            LottieAnimationState progress = LoaderAnimation.animate(composition.getValue(), Integer.MAX_VALUE, composerImpl);
            Modifier modifierE = d.e(companion, 1.0F);
            // A second box with centre alignment stacks the animation and the icon over each other
            // in the middle of the screen.
            MeasurePolicy innerPolicy = boxlayout.BoxGroups.startBox(composerImpl, 733328855, Alignment.Companion.getCenter(), false, composerImpl, -1323940314);
            int innerKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerSlots = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda innerContent = r_2.o(modifierE);
            if (!hasApplier) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, innerPolicy, setMeasurePolicy);
            ComposeUtils.updateNode(composerImpl, innerSlots, setLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), innerKey)) {
                ee.o_2.q(innerKey, composerImpl, innerKey, setCompositeKey);
            }
            innerContent.invoke(q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            LottieComposition value = composition.getValue();
            // Remembers the progress provider until the animation state changes
            composerImpl.startReplaceableGroup(1157296644);
            boolean progressChanged = composerImpl.changed(progress);
            Object progressProvider = composerImpl.rememberedValue();
            // On first composition rememberedValue returns the Empty sentinel, so the provider is
            // created then, and again only when the animation state object changes. This keeps the
            // same lambda instance across frames.
            if (progressChanged || progressProvider == Composer.Companion.getEmpty()) {
                // The provider is a method reference on the state, so each call returns the
                // progress at that moment rather than the value at composition time.
                progressProvider = (Function0<Float>) progress::getValue;
                composerImpl.updateRememberedValue(progressProvider);
            }
            composerImpl.endReplaceableGroup();
            LoaderAnimation.draw(value, (Function0) progressProvider, composerImpl);
            // Drawn after the animation in the same centred box, the icon appears on top of it. It
            // has an empty content description and scales with ContentScale.Inside.
            androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.ic_fenbetia_t, composerImpl), "", null, null, androidx.compose.ui.layout.ContentScale.Companion.getInside(),
                    0.0F, null, composerImpl, 24632, 108);
            // Two closes are needed: the first ends the inner centred box and the second the outer
            // background box.
            ee.o_2.y(composerImpl, false, true, false, false);
            ee.o_2.y(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new WebViewBodyRenderer(activity, changed, 1));
        }
    }

    /**
     * Passes every slot of the e5_2.a call as null, zero or false except one, which is a
     * composable lambda built from i7_2 variant 2 with the activity, uiState and changed flags.
     * Restarts go through WebViewComposable variant 1.
     */
    public static final void Scaffold(WebViewActivity activity, WebViewUiState uiState, Composer composer, int changed) {
        activity.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1827520180);
        e5_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdas.composableLambda(composerImpl, 305378674, new i7_2(activity, uiState, changed, 2)), composerImpl, 0, 12582912, 131071);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new WebViewComposable(activity, uiState, changed, 1));
        }
    }

    @Override
    public final String getScreenName() {
        return null;
    }

    /**
     * Composes the error screen: a box with a logo placed lower down and centred, plus an alert
     * whose OK button runs WebViewFinishAction variant 0 on this activity.
     */
    public final void showError(WebViewErrorState error, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-7293028);
        // Called with the composer before the error layout is emitted, so it is part of this
        // restart group on every composition.
        com.bumptech.glide.d.f(composerImpl, 0);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierG = d.g(companion, 1.0F);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKey = composerImpl.getCompoundKeyHash();
        CompositionLocalMap slotTableQ = composerImpl.getCurrentCompositionLocalMap();
        h_2.t.getClass();
        Function0 nodeFactory = g.b;
        ComposableLambda content = r_2.o(modifierG);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(composerImpl, measurePolicy, g.f);
        ComposeUtils.updateNode(composerImpl, slotTableQ, g.e);
        kotlin.jvm.functions.Function2 setCompositeKey = g.i;
        if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compoundKey)) {
            ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKey);
        }
        ee.o_2.r(0, content, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
        Modifier logoModifier = androidx.compose.foundation.layout.b_2.a.a(d.i(androidx.compose.foundation.layout.a_2.t(companion, 0.0F, 200,
                0.0F, 0.0F, 13), 45), Alignment.Companion.getCenter());
        androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.fenbetia_logo, composerImpl), "", logoModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getInside(),
                0.0F, null, composerImpl, 24632, 104);
        ee.o_2.y(composerImpl, false, true, false, false);
        // Error code -8 shows the no-connection message as well
        int message = !error.hasConnectivity ? R.string.Common_AlertDescription_NoInternetConnection : (error.errorCode == null || error.errorCode.intValue() != -8) ? R.string.LoginScreen_Label_Error : R.string.Common_AlertDescription_NoInternetConnection;
        // The dialog sits outside the logo box but inside the same restart group, so it is shown
        // whenever showError is composed.
        dialog.GenericAlertDialogKt.GenericAlertDialog(ComposeUtils.stringResource(message, composerImpl),
                new ButtonParam(ComposeUtils.stringResource(R.string.Common_Alert_OK, composerImpl), null, new WebViewFinishAction(this, 0)), null,
                null, composerImpl, 0, 12);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda is ScreenContentLambda variant 14 with the same error and flags;
            // showWebView uses variant 15 of the same class.
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new ScreenContentLambda(this, error, changed, 14));
        }
    }

    /**
     * Embeds the page through a view factory that captures this activity, the url and the
     * dark-theme flag read during composition. The parameter order (changed, composer, url)
     * differs from the static helpers, and Content calls it that way.
     */
    public final void showWebView(int changed, Composer composer, String url) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(488216208);
        // The dark-theme flag and the background colour both come from AppTheme.colors during
        // composition, so the embedded view matches the active theme when its factory runs.
        boolean darkTheme = AppTheme.colors(composerImpl).darkTheme();
        Modifier modifierF = d.f(androidx.compose.foundation.a_2.f(Modifier.Companion, AppTheme.colors(composerImpl).background(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
        com.bumptech.glide.c.a(new ViewFactoryLambda(this, url, darkTheme, 4), modifierF, null, composerImpl, 0, 4);
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Restarts with the same url through ScreenContentLambda variant 15.
            recomposeScope.updateScope((kotlin.jvm.functions.Function2) new ScreenContentLambda(this, url, changed, 15));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content lambda is created with tracking enabled and a fixed key, and wraps
        // WebViewContentBuilder variant 1 bound to this activity. It is set after super.onCreate
        // so the activity is initialised before any composition runs.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdas.composableLambdaInstance(new WebViewContentBuilder(this, 1), true, -635853240));
    }
}
