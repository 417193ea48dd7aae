/*
 * Compose UI for a steps goal. StepsGoalScreen lays out a box holding a progress drawing and a
 * column of labels, and drives both from one Animatable remembered per state.steps. It passes two
 * getters over that Animatable down: StepsProgressIndicator hands its getter to WidgetDrawLambda,
 * while StepsGoalLabels prints its value as a whole number above the uppercased goal text. Each
 * composable registers a restart lambda that captures its own arguments, so Compose can rerun it
 * with the same inputs.
 */
package app.ui2;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material.InitialValueLambda;
import androidx.compose.material.z8_2;

import app.activity.graph.ComposableContentLambda;
import androidx.compose.runtime.saveable.Saver;
import app.alarm.ui.WidgetComposables;
import app.compose.ComposeLayoutScope;
import app.compose.ScopeHolder;
import app.compose.lambdas.ComposeHelpers;
import app.compose.lambdas.WidgetDrawLambda;
import app.compose.ComposeUtils;
import app.continuations.ContinuationResults;
import app.integration.AppServices;
import app.jobs.ApiConstants;
import androidx.compose.ui.text.AnnotatedString;
import app.nba.TextOrIconContent;
import app.presentation.lambdas.LayoutNodeKey;
import kotlin.jvm.functions.Function2;
import app.sheet.BoxLayouts;
import app.sheet.RowColumnLayouts;
import app.sheet.SheetDefaults;
import theme.AppTheme;
import activitydetail.FragmentHelpers;
import alarms.widget.ValueSelector;
import androidx.compose.animation.core.Animatable;

import com.tissotwatches.smartwatch.solar.R;

import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

public abstract class StepsGoalKt {

    /**
     * Assigned only in the static block below, to 18 and 6, and then copied into trackWidth and
     * progressWidth.
     */
    public static final float ContentPadding;
    public static final float SheetElevation;
    public static final long ProgressColor;
    public static final long TrackColor;



    /**
     * Bit 2 of defaults means showLastUpdated was omitted and bit 4 means progressColour was
     * omitted. changed carries three change bits per parameter slot and is narrowed into $dirty
     * before being forwarded to the children.
     */
    public static final void StepsGoalScreen(final StepsState state, boolean showLastUpdated, long progressColour,
                                             final androidx.compose.runtime.Composer w, int changed, final int defaults) {
        dl.b_2.m(state, "state");

        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w;

        composer.startRestartGroup(-466298224);

        int $dirty = changed;
        // With bit 2 set, the passed showLastUpdated is ignored, so a caller that omits it never
        // gets the last-updated line.
        if ((defaults & 2) != 0) {
            showLastUpdated = false;
        }

        if ((defaults & 4) != 0) {
            // The default colour is recomputed on every composition from AppTheme.k0 and 0.2f. It
            // is not remembered.
            progressColour = h1.r_2.b(AppTheme.k0(composer).u(), 0.2f);
            // The default colour is used, so its bits are cleared from the change mask.
            $dirty = changed & ~(7 << 7);
        }

        Object aData = ComposeHelpers.m(composer, 773894976, -492369756);
        Object obj = AppServices.REFLECT_ENTRY;

        // AppServices.REFLECT_ENTRY is the marker that means nothing was stored yet, the same
        // marker the remember block below checks. A new value is built only in that case.
        if (aData == obj) {
            aData = ComposeHelpers.u(ApiConstants.x(composer), composer);
        }
        composer.endReplaceableGroup();
        ScopeHolder sh = (ScopeHolder) aData;

        CoroutineScope scope = sh.a;
        composer.endReplaceableGroup();

        // state.steps is boxed so that composer.changed can compare it with the value recorded on
        // the previous pass.
        float aData1 = state.steps;
        final Saver animationSpec = AnimatableFloatSaver.INSTANCE;
        composer.startReplaceableGroup(1157296644);
        Object boxedSteps = aData1;


        boolean changed3 = composer.changed(boxedSteps);
        final float target = aData1;
        Object obj2 = composer.rememberedValue();
        // A new InitialValueLambda is made only when steps changed or nothing is stored yet.
        // Otherwise the remembered instance is reused, so an unchanged steps value keeps the same
        // initial-value function.
        if (changed3 || obj2 == obj) {
            obj2 = new InitialValueLambda(1, target);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        Animatable animateBy = (Animatable) dl.b_2
                .b0(new Object[0], animationSpec, null, (kotlin.jvm.functions.Function0) obj2, composer, 4);


        // Built on every composition from the target, the remembered scope, the Animatable and the
        // whole state, then passed with target and state.newSteps to ApiConstants.e.
        TimezoneCheckCoroutine coroutine = new TimezoneCheckCoroutine(target, scope, animateBy, state, null);



        ApiConstants.e(target, state.newSteps, coroutine, composer);

        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.A(androidx.compose.ui.Modifier.Companion, IntrinsicSize.Min);


        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayouts.c(ContinuationResults.s, false, composer);

        composer.startReplaceableGroup(-1323940314);

        int AppTheme = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap q = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.h_2.t.getClass();
        LayoutNodeKey factory = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda materialized = androidx.compose.ui.layout.r_2.o(modifier);

        // The throw null stops the method even if ApiConstants.L returns, so nothing below runs
        // when the applier check fails.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ApiConstants.L();
            throw null;
        }

        // On first composition a new layout node is created from the factory. On later passes the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUtils.q0(composer, measurePolicy, androidx.compose.ui.node.g.f);
        ComposeUtils.q0(composer, q, androidx.compose.ui.node.g.e);

        Function2 fragmentHelpers = androidx.compose.ui.node.g.i;
        if (composer.getInserting() || !dl.b_2.e(composer.rememberedValue(), AppTheme)) {
            FragmentHelpers.q(AppTheme, composer, AppTheme, fragmentHelpers);
        }
        FragmentHelpers.r(0, materialized, new ComposeLayoutScope(composer), composer, 2058660585);

        androidx.compose.foundation.layout.b_2 columnScope = androidx.compose.foundation.layout.b_2.a;
        // 896 is 7 << 7, so $dirty & 896 keeps bits 7 to 9, progressColour's slot. color sits in
        // the same third slot of StepsProgressIndicator, so its change bits pass through
        // unshifted.
        StepsProgressIndicator(columnScope, state, progressColour,
                new AnimatedValueGetter(animateBy, 0), composer, $dirty & 896 | 70);
        // $dirty << 3 moves bits 4 to 6, showLastUpdated's slot, up to bits 7 to 9 before the mask
        // with 896. showLastUpdated is the third parameter of StepsGoalLabels but the second of
        // this screen.
        StepsGoalLabels(columnScope, state, showLastUpdated, new AnimatedValueGetter(animateBy, 1),
                composer, $dirty << 3 & 896 | 70);


        androidx.compose.runtime.ScopeUpdateScope y = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composer, false, true, false, false);
        if (y != null) {
            // The restart lambda captures the caller's original changed and defaults rather than
            // $dirty, so a rerun makes the same default choices again.
            y.updateScope(new ContentInvoker(state, showLastUpdated, progressColour, changed, defaults));
        }
        return;
    }

    static {
        // Static initialization runs in textual order, so this block runs before the trackWidth,
        // progressWidth, startColor and endColor initializers below. Those initializers therefore
        // copy 18, 6 and these two colours.
        SheetElevation = 6;
        ContentPadding = 18;
        ProgressColor = androidx.compose.ui.graphics.a_2.d(4285260708L);
        TrackColor = androidx.compose.ui.graphics.a_2.d(4278242204L);
    }

    /** The names the progress drawing (WidgetDrawLambda) reads: the track's and the progress arc's widths. */
    public static final float trackWidth = ContentPadding;
    /**
     * Moving these declarations above the static block would read the blank finals before they are
     * assigned, which does not compile.
     */
    public static final float progressWidth = SheetElevation;

    /** The two ends of the progress arc's gradient. */
    public static final long startColor = ProgressColor;
    public static final long endColor = TrackColor;

    /**
     * Emits a column of texts, placed in the box through the receiver. The column shows the
     * progress value truncated to an int, then the goal line. A last-updated line is added only
     * when showLastUpdated is true and lastSyncTime is not null, and that line is aligned
     * separately through the same box receiver.
     */
    public static final void StepsGoalLabels(androidx.compose.foundation.layout.BoxScope $this$StepsGoalLabels, final StepsState state, boolean showLastUpdated, final kotlin.jvm.functions.Function0 progress, final androidx.compose.runtime.Composer w, final int $changed) {
        dl.b_2.m($this$StepsGoalLabels, "<this>");
        dl.b_2.m(state, "state");
        dl.b_2.m(progress, "progress");

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w;

        composer.startRestartGroup(-472776122);

        androidx.compose.ui.Modifier modifier = $this$StepsGoalLabels.align(androidx.compose.ui.Modifier.Companion, ContinuationResults.z);
        androidx.compose.ui.Alignment.Horizontal alignment = ContinuationResults.Z;
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowColumnLayouts.a(SheetDefaults.c, alignment, composer);

        composer.startReplaceableGroup(-1323940314);
        int id = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap j = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.h_2.t.getClass();


        LayoutNodeKey content = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda hash = androidx.compose.ui.layout.r_2.o(modifier);

        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ApiConstants.L();
            throw null;
        }

        composer.startReusableNode();

        if (composer.getInserting()) {
            composer.createNode(content);
        } else {
            composer.useNode();
        }
        ComposeUtils.q0(composer, measurePolicy, androidx.compose.ui.node.g.f);
        ComposeUtils.q0(composer, j, androidx.compose.ui.node.g.e);

        Function2 existingFile = androidx.compose.ui.node.g.i;
        if (composer.getInserting() || !dl.b_2.e(composer.rememberedValue(), id)) {
            FragmentHelpers.q(id, composer, id, existingFile);
        }
        hash.invoke(new ComposeLayoutScope(composer).getUpdater(), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The getter is read once per composition and cut to an int, so 1234.9 shows as 1234. The
        // cast to Number accepts any numeric result.
        AnnotatedString formattedText = new AnnotatedString(String.valueOf(((Number) progress.invoke()).intValue()), java.util.Collections.emptyList(), java.util.Collections.emptyList());

        androidx.compose.ui.text.TextStyle stepGoalScreen_label_Title = AppTheme.r0(composer).j();

        long sf = AppTheme.k0(composer).H();
        long fontSize = com.bumptech.glide.d.s0(28);
        Object titleFontWeight = h2.TextAligns.box(3);

        androidx.compose.ui.text.TextStyle data = androidx.compose.ui.text.g0_2.create(sf, fontSize, null, null, 0L, null, titleFontWeight, 0L, 16744444);

        // merge lets the values set in data take precedence over the theme's title style.
        androidx.compose.ui.text.TextStyle titleFontFamily = stepGoalScreen_label_Title.merge(data);

        z8_2.c(formattedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleFontFamily, composer, 0, 0, 131070);

        // The goal text is formatted from a string resource with targetGoal as a string. It is
        // then uppercased with Locale.ROOT so the result does not follow the device locale's case
        // rules.
        String TintedIcon = ComposeUtils.v0(R.string.StepGoalScreen_Label_Steps, new Object[]{String.valueOf(state.targetGoal)}, composer);
        String stepGoalScreen_label_Subtitle = TintedIcon.toUpperCase(Locale.ROOT);
        long LocalTextStyle = ComposeHelpers.e(stepGoalScreen_label_Subtitle, "this as java.lang.String).toUpperCase(Locale.ROOT)", composer);

        androidx.compose.ui.text.TextStyle bodyFontWeight = AppTheme.r0(composer).h();

        long bodyFontFamily = com.bumptech.glide.d.s0(14);
        long TextCardText = com.bumptech.glide.d.s0(13);
        androidx.compose.ui.text.TextStyle data2 = androidx.compose.ui.text.g0_2.b(16646141, 0L, TextCardText, 0L, bodyFontFamily, null, bodyFontWeight, null, null, null, null);

        z8_2.b(stepGoalScreen_label_Subtitle, null, LocalTextStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, data2, composer, 0, 0, 65530);
        FragmentHelpers.y(composer, false, true, false, false);

        // An empty lastSyncTime is not filtered out; only null hides the line.
        if (showLastUpdated) {
            String str = state.lastSyncTime;
            if (str != null) {
                // The 18 here equals ContentPadding's value but is written as a literal, so
                // changing ContentPadding does not move this text.
                androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.r($this$StepsGoalLabels.align(androidx.compose.ui.Modifier.Companion, ContinuationResults.N), 18, 0.0f, 2), 0.0f, 0.0f, 0.0f, 15, 7);
                String stepGoalScreen_label_LastSync = str;

                String stepGoalScreen_label_LastSync2 = ComposeUtils.v0(R.string.StepGoalScreen_Label_LastUpdated, new Object[]{stepGoalScreen_label_LastSync}, composer);
                long LocalTextStyle2 = AppTheme.k0(composer).I();

                androidx.compose.ui.text.TextStyle bodyFontWeight2 = AppTheme.r0(composer).h();

                long bodyFontFamily2 = com.bumptech.glide.d.s0(14);
                long TextCardText2 = com.bumptech.glide.d.s0(13);
                Object TintedIcon3 = h2.TextAligns.box(3);
                androidx.compose.ui.text.TextStyle data3 = androidx.compose.ui.text.g0_2.b(16613373, 0L, TextCardText2, 0L, bodyFontFamily2, null, bodyFontWeight2, null, null, TintedIcon3, null);

                z8_2.b(stepGoalScreen_label_LastSync2, modifier2, LocalTextStyle2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, data3, composer, 0, 0, 65528);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope y = composer.endRestartGroup();
        if (y != null) {
            // The restart lambda captures receiver, state, flag, getter and $changed, so a rerun
            // repeats this call unchanged.
            y.updateScope(new ComposableContentLambda($this$StepsGoalLabels, state, showLastUpdated, progress, $changed, 7));
        }
        return;
    }

    /**
     * Places one drawing in the box with the same alignment as the label column,
     * ContinuationResults.z. Its content is a WidgetDrawLambda built over color, the progress
     * getter and state. The getter is passed to the lambda, not read here.
     */
    public static final void StepsProgressIndicator(androidx.compose.foundation.layout.BoxScope $this$StepsGoalProgress, final StepsState state, final long color, final kotlin.jvm.functions.Function0 progress, final androidx.compose.runtime.Composer w, final int $changed) {
        dl.b_2.m($this$StepsGoalProgress, "$this$StepsGoalProgress");
        dl.b_2.m(state, "state");
        dl.b_2.m(progress, "progress");

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) w;


        composer.startRestartGroup(1075966237);
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.ui.Modifier.Companion, 1.2f);

        androidx.compose.ui.Modifier modifier2 = $this$StepsGoalProgress.align(modifier, ContinuationResults.z);

        WidgetDrawLambda content = new WidgetDrawLambda(color, progress, state, 10);

        androidx.compose.foundation.a_2.b(modifier2, content, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope y = composer.endRestartGroup();
        if (y != null) {
            y.updateScope(new TextOrIconContent($this$StepsGoalProgress, state, color, progress, $changed));
        }
        return;
    }

}
