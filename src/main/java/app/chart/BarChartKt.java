/*
 * Draws a bar chart with Jetpack Compose: a column of animated, clickable bars that share the
 * width of a row, a grid or dashed background behind them, and either axis labels or category
 * labels. ChartSection wraps its label list in a composable lambda and a click adapter, then hands
 * everything to ChartContent. ChartContent picks between an error message, a progress indicator
 * and the bars according to the loading state, and scales each value against a maximum.
 * ChartWithLabels is a simpler path that scales against the largest value and calls BarItem
 * directly. Every composable here follows the restart-group protocol: it compares its arguments
 * into a dirty mask, may skip its body, and registers a recompose object that replays the call
 * with the resolved arguments.
 */
package app.chart;

import androidx.compose.material.m3_2;
import androidx.compose.material.w4_2;
import androidx.compose.material.z8_2;
import androidx.compose.ui.platform.h1_2;

import app.melterex.MelteRexResultAction;
import alignment.ContinuationResults;
import animation.Easings;
import animation.FloatAnimations;
import androidx.compose.animation.core.TweenSpec;
import app.ui2.LabelContent;
import app.ui2.ListCallWrapper;
import kotlin.jvm.internal.Intrinsics;
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.ClickCallbacks;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambdas.ComposeHelpers;
import app.activity.graph.GridLinesDrawer;
import app.jobs.ApiConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ScopeUpdateScope;
import activitydetail.FragmentHelpers;
import steps.StepsLabelContent;
import app.pushtag.ComposableLambdas;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SheetDefaults;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import app.zip.CoroutineLauncher;
import app.dorvirix.DorviRixContentState;
import node.NodeFactory;
import node.NodeUpdater;
import numbers.Numbers;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.ranges.IntProgression;
import app.ui.screens.ScreenComposables;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.compose.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import sentinel.ComposerSentinels;
import shapes.DpCornerSize;
import shapes.RoundedShape;
import shapes.Shapes;
import app.alarm.ui.WidgetComposables;
import app.dorvirix.ErrorState;
import app.dorvirix.LoadingState;
import app.dorvirix.SuccessState;
import text.TextAlignment;
import theme.AppTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import ui.ModifierCompanion;

import com.tissotwatches.smartwatch.solar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class BarChartKt {
    /**
     * Default chart height for ChartContent, ChartWithLabels and ChartSection whenever their
     * height argument is defaulted. ChartWithLabels takes its 20-unit label strip out of it, which
     * leaves 180 for the bars.
     */
    public static final float defaultChartWidth = 200;

    /**
     * Thirty-one fixed readings: seventeen non-zero values, thirteen zeros and a closing 500. At
     * 31 bars the ChartWithLabels padding formula gives 11 - 0.375*31 = -0.625, so each bar would
     * get the floor of 2.
     */
    public static final List sampleValues = CoroutineLauncher.listOf(Float.valueOf(1256.0f), Float.valueOf(200.0f), Float.valueOf(900.0f), Float.valueOf(600.0f), Float.valueOf(500.0f), Float.valueOf(700.0f), Float.valueOf(600.0f), Float.valueOf(800.0f), Float.valueOf(600.0f), Float.valueOf(517.0f), Float.valueOf(785.0f), Float.valueOf(368.0f), Float.valueOf(320.0f), Float.valueOf(557.0f), Float.valueOf(894.0f), Float.valueOf(722.0f), Float.valueOf(471.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(500.0f));

    /**
     * Draws one bar inside a Row, scaled as value percent of maxHeight, with height animated from
     * zero. ChartContent and ChartWithLabels call it once per value, with rowScope passed as
     * static (6 in changed) and defaults 0, so padding and click come from the caller.
     */
    public static final void BarItem(RowScope rowScope, float value, androidx.compose.ui.graphics.Brush brush, float maxHeight, float horizontalPadding, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1991935865);
        // Each parameter takes a group of change bits in the dirty mask.
        int dirty = (defaults & (-2147483648)) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(rowScope) ? 4 : 2) : changed;
        // Each argument has a three-bit group in changed and dirty. Group value 1 means equal to
        // last time, 2 means different, 3 means static. A defaulted argument is stamped 3; for
        // example 48 puts 3 into value's group at bits 4-6.
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(brush) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(maxHeight) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(horizontalPadding) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 16;
        Function0 clickAction = onClick;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask keeps the low bit and the high bit of each group and expects only the low bit
        // set. A same (1) or static (3) group passes, and a different (2) group yields 0 and
        // forces the body to run. Skipping also needs the composer to allow it.
        if ((dirty & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs. On the skip path clickAction keeps
            // the passed onClick, and that value is what the restart scope captures.
            if (paddingDefault != 0) {
                horizontalPadding = 5;
            }
            if (onClickDefault != 0) {
                clickAction = UnitSupplier.INSTANCE;
            }
            // The visibility flag is remembered once per call site and starts false.
            // ComposerSentinels.EMPTY marks a slot that has never been written, so the state is
            // created only on first composition.
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = WidgetComposables.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState visible = (MutableState) remembered;
            // The bar grows from zero to its height once it becomes visible.
            float animatedHeight = ((Number) FloatAnimations.animateFloat(((Boolean) visible.getValue()).booleanValue() ? maxHeight : 0.0f, new TweenSpec(1000, 0, Easings.standard), null, composerImpl, 0, 28).getValue()).floatValue() * value;
            // value is a percentage, and the 100 divides it back out. With maxHeight 180 and value
            // 60, the bar ends at 180*60/100 = 108 once the 1000 ms tween, with no delay, reaches
            // maxHeight. While the flag is false the target is 0, so the height is 0.
            float percent = 100;
            // Applies horizontalPadding and the animated height, then weight 1 with fill true, so
            // sibling bars split the row width equally whatever their height.
            Modifier weighted = rowScope.weight(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a_2.r(ModifierCompanion.INSTANCE, horizontalPadding, 0.0f, 2), animatedHeight / percent), 1.0f, true);
            RoundedShape circleShape = Shapes.circle;
            // The same 100 serves as the corner size for all four corners of the rounded
            // background shape.
            DpCornerSize cornerSize = new DpCornerSize(percent);
            Modifier modifierBackground = androidx.compose.foundation.a_2.e(weighted, brush, new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize), 4);
            // The click wrapper is rebuilt only when clickAction differs from the last
            // composition; otherwise the remembered ListCallWrapper is reused.
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(clickAction);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ListCallWrapper(clickAction, 16);
                composerImpl.updateRememberedValue(clickHandler);
            }
            composerImpl.endReplaceableGroup();
            // Emits the bar node with the brush background and the remembered click handler
            // applied through a clickable modifier.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.m(modifierBackground, false, (Function0) clickHandler, 7), composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            // The effect is rebuilt only when the visibility state object changes, which for a
            // remembered state means on first composition. It is then handed to
            // ApiConstants.sideEffect to run after composition.
            boolean visibleChanged = composerImpl.changed(visible);
            Object effect = composerImpl.rememberedValue();
            Object showEffect = visibleChanged || effect == empty ? FragmentHelpers.rememberCallback(visible, 27, composerImpl) : effect;
            composerImpl.endReplaceableGroup();
            ApiConstants.sideEffect((Function0) showEffect, composerImpl);
        }
        // A null scope means nothing read here can invalidate this group. Otherwise LabelContent
        // replays BarItem with the same arguments and the original changed and defaults bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelContent(rowScope, value, brush, maxHeight, horizontalPadding, clickAction, changed, defaults));
        }
    }

    /**
     * Lays out the chart area: a column holding a background row of bars plus an axis column,
     * followed by a box for the labels composable. values is read lazily through a Function0, and
     * loadingState chooses what the bar row shows. On the SuccessState path each value becomes
     * value*100/maxValue and goes to BarItem with a brush that fades every bar other than the
     * selected one. The defaults bits follow parameter order: 1 modifier, 2 values, 4 height, 8
     * segmentCount, 16 maxValue, 32 barPadding, 64 loadingState, 128 selectedIndex, 256 labels,
     * 512 onBarClick.
     */
    public static final void ChartContent(Modifier modifier, Function0 values, float height, int segmentCount, int maxValue, float barPadding, DorviRixContentState loadingState, Function0 selectedIndex, Function2 labels, Function1 onBarClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1643163614);
        int modifierDefault = defaults & 1;
        int dirty = modifierDefault != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(values) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(height) ? 256 : 128;
        }
        int segmentDefault = defaults & 8;
        if (segmentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(segmentCount) ? 2048 : 1024;
        }
        // maxValue has a computed default, so it is marked different (16384) only when passed
        // explicitly and changed. A defaulted maxValue is marked same (8192) here, and its group
        // is cleared further down once the real value is computed.
        if ((changed & 57344) == 0) {
            int maxValueBits;
            if ((defaults & 16) == 0 && composerImpl.changed(maxValue)) {
                maxValueBits = 16384;
            } else {
                maxValueBits = 8192;
            }
            dirty |= maxValueBits;
        }
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(barPadding) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(loadingState) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 128;
        if (selectedDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changedInstance(selectedIndex) ? 8388608 : 4194304;
        }
        int labelsDefault = defaults & 256;
        if (labelsDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changedInstance(labels) ? 67108864 : 33554432;
        }
        int clickDefault = defaults & 512;
        if (clickDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changedInstance(onBarClick) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        Function0 selectedIndexValue;
        Function2 labelsValue;
        Function1 onBarClickValue;
        // The same same-or-static test as in BarItem, stretched over all ten groups. On a skip,
        // the passed lambdas and modifier are kept for the restart scope.
        if ((dirty & 0x5b6db6db) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            selectedIndexValue = selectedIndex;
            labelsValue = labels;
            onBarClickValue = onBarClick;
        } else {
            composerImpl.startDefaults();
            Modifier companion = ModifierCompanion.INSTANCE;
            // When bit 0 of changed is set and the composer's defaults are still valid, the values
            // arrive already resolved. They are kept as passed, and only maxValue's group is
            // cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~57344;
                }
                modifierValue = modifier;
                selectedIndexValue = selectedIndex;
                labelsValue = labels;
                onBarClickValue = onBarClick;
            } else {
                modifierValue = modifierDefault != 0 ? companion : modifier;
                height = heightDefault != 0 ? defaultChartWidth : height;
                segmentCount = segmentDefault != 0 ? 6 : segmentCount;
                if ((defaults & 16) != 0) {
                    // Without an explicit maximum the scale follows the largest value.
                    Float largest = app.collections.x_2.M0((Iterable) values.invoke());
                    // Example: values 600 and 1256 give a largest of 1256, which is rounded to
                    // 1256 and passed to DorviRixContentState.niceMaximum. When M0 yields null, 0
                    // is passed instead.
                    maxValue = DorviRixContentState.niceMaximum(largest != null ? Numbers.toRoundedInt(largest.floatValue()) : 0);
                    // Clearing maxValue's group marks it uncertain, because a freshly computed
                    // maximum cannot be assumed equal to the previous one.
                    dirty &= ~57344;
                }
                // Remaining defaults: padding 5, a supplier for the selected index, empty chart
                // labels and a click consumer that takes an int.
                barPadding = paddingDefault != 0 ? 5 : barPadding;
                selectedIndexValue = selectedDefault != 0 ? ZeroIndexSupplier.INSTANCE : selectedIndex;
                labelsValue = labelsDefault != 0 ? EmptyChartLabels.INSTANCE : labels;
                onBarClickValue = clickDefault != 0 ? IntNoOpConsumer.INSTANCE : onBarClick;
            }
            composerImpl.endDefaults();
            long lineColor = AppTheme.colors(composerImpl).gridLine();
            // One density-independent unit in pixels. At density 2.75 the stroke is 2.75 px.
            float strokeWidth = ((Density) composerImpl.consume(h1_2.e)).getDensity() * 1;
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The selection state is created once with 0. It exists so that bars read the
            // selection through a State.
            if (remembered == empty) {
                remembered = WidgetComposables.createState(0);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState selectedState = (MutableState) remembered;
            // Overwritten from selectedIndex on every run of this body, so the supplier, not the
            // remembered value, decides which bar is highlighted.
            selectedState.setValue((Integer) selectedIndexValue.invoke());
            // The outer column takes the caller's modifier and is sized with the chart height.
            Modifier columnModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(modifierValue), height);
            composerImpl.startReplaceableGroup(-483455358);
            Vertical top = SheetDefaults.top;
            Alignment.Horizontal start = ContinuationResults.start;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(top, start, composerImpl);
            State selected = selectedState;
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            NodeFactory columnFactory = androidx.compose.ui.node.g.b;
            ComposableLambda columnContent = androidx.compose.ui.layout.r_2.o(columnModifier);
            Applier applier = composerImpl.getApplier();
            // Each node emission checks that the current applier is an Applier and aborts through
            // ApiConstants.invalidApplier if it is not.
            if (!(applier instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            // Node pattern used for every layout here: create the node on first insertion and
            // reuse it afterwards. Measure policy and composition locals are written each time,
            // and the compound hash is written only when inserting or when it changed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, columnPolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.updateNode(composerImpl, columnLocals, androidx.compose.ui.node.g.e);
            NodeUpdater setColumnHash = androidx.compose.ui.node.g.i;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                FragmentHelpers.updateHash(columnHash, composerImpl, columnHash, setColumnHash);
            }
            FragmentHelpers.invokeContent(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The background row takes the caller's modifier with two further sizing fractions,
            // 1.0 and 0.87.
            Modifier rowModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.g(modifierValue, 1.0f), 0.87f);
            // The dashed-line drawer depends on these four keys, with the color boxed so it can be
            // compared. A change to any of them, such as a new segmentCount, rebuilds
            // DrawDashedLine; otherwise the remembered drawer is reused.
            Object[] drawKeys = {loadingState, segmentCount, ChartColors.box(lineColor), strokeWidth};
            composerImpl.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            for (int keyIndex = 0; keyIndex < 4; keyIndex++) {
                keysChanged |= composerImpl.changed(drawKeys[keyIndex]);
            }
            Object drawer = composerImpl.rememberedValue();
            if (keysChanged || drawer == empty) {
                composerImpl.updateRememberedValue(drawer = new DrawDashedLine(loadingState, segmentCount, lineColor, strokeWidth));
            }
            composerImpl.endReplaceableGroup();
            // The remembered drawer is applied to the row modifier, so the lines sit behind the
            // bars row.
            Modifier drawnModifier = androidx.compose.ui.draw.a_2.d(rowModifier, (Function1) drawer);
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasurePolicy.create(SheetDefaults.start, ContinuationResults.top, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            NodeFactory rowFactory = androidx.compose.ui.node.g.b;
            ComposableLambda rowContent = androidx.compose.ui.layout.r_2.o(drawnModifier);
            if (!(applier instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setPolicy = androidx.compose.ui.node.g.f;
            ComposeUtils.updateNode(composerImpl, rowPolicy, setPolicy);
            NodeUpdater setLocals = androidx.compose.ui.node.g.e;
            ComposeUtils.updateNode(composerImpl, rowLocals, setLocals);
            NodeUpdater setRowHash = androidx.compose.ui.node.g.i;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                FragmentHelpers.updateHash(rowHash, composerImpl, rowHash, setRowHash);
            }
            FragmentHelpers.invokeContent(0, rowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The bars row uses 0.8 of the width and is given a padding argument of 25.
            Modifier barsModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.g(companion, 0.8f)), 25, 0.0f, 0.0f, 0.0f, 14);
            // On success the bars spread across the row and sit on its bottom edge. In every other
            // state the row centers its content, so the error column or the spinner lands in the
            // middle.
            boolean success = loadingState instanceof SuccessState;
            androidx.compose.ui.layout.MeasurePolicy barsPolicy = ComposeHelpers.rowPolicy(composerImpl, 693286680, success ? SheetDefaults.spaceBetween : SheetDefaults.center, success ? ContinuationResults.bottom : ContinuationResults.centerVertically, composerImpl, -1323940314);
            int barsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap barsLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda barsContent = androidx.compose.ui.layout.r_2.o(barsModifier);
            if (!(applier instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rowFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, barsPolicy, setPolicy);
            ComposeUtils.updateNode(composerImpl, barsLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barsHash)) {
                FragmentHelpers.updateHash(barsHash, composerImpl, barsHash, setRowHash);
            }
            FragmentHelpers.invokeContent(0, barsContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Error path: a 35-unit spacer, then a centered column with a 22-unit attention icon,
            // a 10-unit gap and a message in the error text color.
            if (loadingState instanceof ErrorState) {
                composerImpl.startReplaceableGroup(-1357728517);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(companion, 35), composerImpl, 6);
                Modifier errorModifier = androidx.compose.foundation.layout.a_2.r(companion, 30, 0.0f, 2);
                Alignment.Horizontal centerHorizontally = ContinuationResults.centerHorizontally;
                composerImpl.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy errorPolicy = ColumnMeasurePolicy.create(SheetDefaults.top, centerHorizontally, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int errorHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap errorLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposableLambda errorContent = androidx.compose.ui.layout.r_2.o(errorModifier);
                if (!(applier instanceof Applier)) {
                    ApiConstants.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.updateNode(composerImpl, errorPolicy, setPolicy);
                ComposeUtils.updateNode(composerImpl, errorLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), errorHash)) {
                    FragmentHelpers.updateHash(errorHash, composerImpl, errorHash, setRowHash);
                }
                FragmentHelpers.invokeContent(0, errorContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                Painter icon = com.bumptech.glide.c.L(R.drawable.ic_attention_note, composerImpl);
                long iconTint = AppTheme.colors(composerImpl).iconTint();
                m3_2.a(icon, "", androidx.compose.foundation.layout.d.q(companion, 22), iconTint, composerImpl, 440, 0);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(companion, 10), composerImpl, 6);
                androidx.compose.ui.text.TextStyle errorStyle = AppTheme.typography(composerImpl).label();
                long errorColor = AppTheme.colors(composerImpl).errorText();
                ErrorState error = (ErrorState) loadingState;
                int messageRes;
                // UNKNOWN shows the authentication-error string and NETWORK shows the no-internet
                // string. Any other type throws NoWhenBranchMatchedException.
                switch (error.type) {
                    case UNKNOWN:
                        messageRes = R.string.StepSummaryScreen_Label_AuthenticationError;
                        break;
                    case NETWORK:
                        messageRes = R.string.StepSummaryScreen_Label_NoInternet;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                z8_2.b(ComposeUtils.stringResource(messageRes, composerImpl), companion, errorColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, errorStyle, composerImpl, 48, 0, 65016);
                FragmentHelpers.endGroups(composerImpl, false, true, false, false);
                composerImpl.endReplaceableGroup();
            } else if (Intrinsics.areEqual(loadingState, LoadingState.INSTANCE)) {
                composerImpl.startReplaceableGroup(-1357726976);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.q(companion, 35), composerImpl, 6);
                Modifier progressModifier = androidx.compose.foundation.layout.d.q(companion, 30);
                w4_2.a(2, 0, 438, 24, androidx.compose.ui.graphics.a_2.d(4294183786L), 0L, composerImpl, progressModifier);
                composerImpl.endReplaceableGroup();
            } else if (Intrinsics.areEqual(loadingState, SuccessState.INSTANCE)) {
                composerImpl.startReplaceableGroup(-1357726603);
                // values is invoked here, separately from the default-maximum computation, so the
                // supplier may be called twice in one composition.
                Iterable valueList = (Iterable) values.invoke();
                ArrayList percents = new ArrayList<>(app.collections.u_2.h0(valueList, 10));
                for (Number number : (Iterable<Number>) valueList) {
                    // Example: value 600 with maxValue 1000 gives 60.0, which BarItem later
                    // multiplies by the bar's maxHeight and divides by 100.
                    percents.add(Float.valueOf(number.floatValue() * 100 / maxValue));
                }
                int index = 0;
                for (Object item : percents) {
                    int nextIndex = index + 1;
                    // index can only be negative after the int counter wraps around, which
                    // CoroutineLauncher.throwIndexOverflow reports.
                    if (index < 0) {
                        CoroutineLauncher.throwIndexOverflow();
                        throw null;
                    }
                    float barPercent = ((Number) item).floatValue();
                    androidx.compose.ui.graphics.Brush barBrush;
                    brushSelection: {
                        // Bars other than the selected one are drawn half transparent.
                        if ((Integer) selected.getValue() != null) {
                            // A null selection keeps every bar on the full gradient. Only a
                            // non-null index that differs from this bar's index fades it.
                            Integer selectedValue = (Integer) selected.getValue();
                            if (selectedValue == null || selectedValue.intValue() != index) {
                                composerImpl.startReplaceableGroup(263851988);
                                int stability = Brush.stability;
                                Iterable gradient = (Iterable) AppTheme.colors(composerImpl).barGradient();
                                ArrayList faded = new ArrayList<>(app.collections.u_2.h0(gradient, 10));
                                for (Color color : (Iterable<Color>) gradient) {
                                    // Each gradient color gets alpha 0.5 and is boxed back into
                                    // the list that the brush is built from.
                                    long fadedColor = ChartColors.withAlpha(color, 0.5f);
                                    faded.add(ChartColors.box(fadedColor));
                                }
                                barBrush = androidx.lifecycle.b1_2.l(app.collections.x_2.U0(faded));
                                composerImpl.endReplaceableGroup();
                                break brushSelection;
                            }
                        }
                        composerImpl.startReplaceableGroup(263851836);
                        int stability = Brush.stability;
                        barBrush = androidx.lifecycle.b1_2.l(app.collections.x_2.U0((Iterable) AppTheme.colors(composerImpl).barGradient()));
                        composerImpl.endReplaceableGroup();
                    }
                    // Bars may reach 90% of the chart height. With the default 200 that is 180, so
                    // a 60% bar is 108 tall.
                    float barHeight = 90 * height / 100;
                    Integer indexKey = index;
                    // The per-bar click wrapper is keyed on both the callback and the bar's index,
                    // so each bar keeps its own remembered MelteRexResultAction.
                    composerImpl.startReplaceableGroup(511388516);
                    boolean clickChanged = composerImpl.changed(onBarClickValue);
                    boolean clickKeysChanged = composerImpl.changed(indexKey) | clickChanged;
                    Object barClick = composerImpl.rememberedValue();
                    if (clickKeysChanged || barClick == empty) {
                        barClick = new MelteRexResultAction(onBarClickValue, index, 1);
                        composerImpl.updateRememberedValue(barClick);
                    }
                    composerImpl.endReplaceableGroup();
                    // dirty >> 3 & 0xe000 moves barPadding's group from bits 16-18 into BarItem's
                    // horizontalPadding slot at bits 13-15, and 6 marks rowScope as static. The
                    // brush, height and click are left uncertain, so BarItem compares them itself.
                    BarItem(rowScope, barPercent, barBrush, barHeight, barPadding, (Function0) barClick, composerImpl, dirty >> 3 & 0xe000 | 6, 0);
                    index = nextIndex;
                }
                composerImpl.endReplaceableGroup();
            } else {
                // Any other loading state emits an empty group, so this position still holds a
                // group of its own.
                composerImpl.startReplaceableGroup(-1357725702);
                composerImpl.endReplaceableGroup();
            }
            FragmentHelpers.endGroups(composerImpl, false, true, false, false);
            // The axis column spans the height with space between its children, so labels are
            // spread from top to bottom.
            Modifier axisModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.g(companion, 1.0f)), 5, 0.0f, 2), 0.0f, 10, 0.0f, 0.0f, 13);
            androidx.compose.ui.layout.MeasurePolicy axisPolicy = ComposeHelpers.columnPolicy(composerImpl, -483455358, SheetDefaults.spaceBetween, start, composerImpl, -1323940314);
            int axisHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap axisLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            NodeFactory axisFactory = androidx.compose.ui.node.g.b;
            ComposableLambda axisContent = androidx.compose.ui.layout.r_2.o(axisModifier);
            if (!(applier instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(axisFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, axisPolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.updateNode(composerImpl, axisLocals, androidx.compose.ui.node.g.e);
            NodeUpdater setAxisHash = androidx.compose.ui.node.g.i;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), axisHash)) {
                FragmentHelpers.updateHash(axisHash, composerImpl, axisHash, setAxisHash);
            }
            FragmentHelpers.invokeContent(0, axisContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            if (Intrinsics.areEqual(loadingState, SuccessState.INSTANCE)) {
                composerImpl.startReplaceableGroup(-1357725329);
                // A maximum of 0 or less draws no axis labels at all on the success path.
                if (maxValue > 0) {
                    composerImpl.startReplaceableGroup(-1357725263);
                    // Axis labels from the top segment down to the first one.
                    IntProgression steps = ScreenComposables.reversed(ScreenComposables.range(1, segmentCount));
                    int step = steps.getFirst();
                    int last = steps.getLast();
                    int increment = steps.getStep();
                    if (increment > 0 && step <= last || increment < 0 && last <= step) {
                        while (true) {
                            // Integer division comes first. maxValue 1200 with 6 segments gives
                            // 1200, 1000 and so on down to 200. maxValue 1000 gives 166 per step,
                            // so the labels are 996, 830, 664, 498, 332 and 166. A segmentCount
                            // below 1 makes the range empty and skips the loop.
                            String label = String.valueOf(maxValue / segmentCount * step);
                            Modifier labelModifier = androidx.compose.foundation.layout.d.g(modifierValue, 1.0f);
                            androidx.compose.ui.text.TextStyle labelStyle = AppTheme.typography(composerImpl).label();
                            z8_2.b(label, labelModifier, AppTheme.colors(composerImpl).axisLabel(), 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65016);
                            if (step == last) {
                                break;
                            }
                            step += increment;
                        }
                    }
                    composerImpl.endReplaceableGroup();
                    Modifier zeroModifier = androidx.compose.foundation.layout.d.g(modifierValue, 1.0f);
                    androidx.compose.ui.text.TextStyle zeroStyle = AppTheme.typography(composerImpl).label();
                    // The bottom label is always 0 and is added after the stepped ones.
                    z8_2.b("0", zeroModifier, AppTheme.colors(composerImpl).axisLabel(), 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, zeroStyle, composerImpl, 0, 0, 65016);
                }
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1357724327);
                // Outside success, six placeholder zeros are drawn, whatever segmentCount is.
                for (int row = 0; row < 6; row++) {
                    Modifier placeholderModifier = androidx.compose.foundation.layout.d.g(modifierValue, 1.0f);
                    androidx.compose.ui.text.TextStyle placeholderStyle = AppTheme.typography(composerImpl).label();
                    z8_2.b("0", placeholderModifier, AppTheme.colors(composerImpl).axisLabel(), 0L, null, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, placeholderStyle, composerImpl, 6, 0, 65016);
                }
                composerImpl.endReplaceableGroup();
            }
            FragmentHelpers.endGroups(composerImpl, false, true, false, false);
            FragmentHelpers.endGroups(composerImpl, false, true, false, false);
            // The labels composable sits in a top-start box below the chart, with a padding
            // argument of 8 on the full-width modifier.
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.e(companion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxMeasurePolicy.create(ContinuationResults.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            NodeFactory boxFactory = androidx.compose.ui.node.g.b;
            ComposableLambda boxContent = androidx.compose.ui.layout.r_2.o(boxModifier);
            if (!(applier instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(boxFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, boxPolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.updateNode(composerImpl, boxLocals, androidx.compose.ui.node.g.e);
            NodeUpdater setBoxHash = androidx.compose.ui.node.g.i;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                FragmentHelpers.updateHash(boxHash, composerImpl, boxHash, setBoxHash);
            }
            FragmentHelpers.invokeContent(0, boxContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // dirty >> 24 & 0xe moves the labels group from bits 25-27 down to bits 1-3, the
            // position a single-argument composable lambda reads.
            ComposeHelpers.invokeAndEnd(dirty >> 24 & 0xe, labelsValue, composerImpl, false, true, false);
            FragmentHelpers.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays ChartContent with the resolved modifier, selection, labels and click, while
            // maxValue keeps whatever value this call ended with.
            scope.updateScope(new ChartContentRecompose(modifierValue, values, height, segmentCount, maxValue, barPadding, loadingState, selectedIndexValue, labelsValue, onBarClickValue, changed, defaults));
        }
    }

    /**
     * Draws bars and a row of category labels with no skip check, so the body runs on every
     * recomposition. Each value is scaled against the largest one, and every bar shares the single
     * onBarClick action. The defaults bits are 1 modifier, 2 height, 8 labels and 16 onBarClick.
     */
    public static final void ChartWithLabels(Modifier modifier, float height, List values, List labels, Function0 onBarClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(values, "values");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1985842404);
        Modifier companion = ModifierCompanion.INSTANCE;
        Modifier modifierValue = (defaults & 1) != 0 ? companion : modifier;
        if ((defaults & 2) != 0) {
            height = defaultChartWidth;
        }
        List labelList = (defaults & 8) != 0 ? kotlin.collections.EmptyList.INSTANCE : labels;
        Function0 clickAction = (defaults & 16) != 0 ? NoOpAction.INSTANCE : onBarClick;
        long lineColor = AppTheme.colors(composerImpl).chartLine();
        float strokeWidth = ((Density) composerImpl.consume(h1_2.e)).getDensity() * 1;
        float labelsHeight = 20;
        // With the default height of 200, bars get 180 and the label strip gets 20.
        float barsHeight = height - labelsHeight;
        Modifier columnModifier = androidx.compose.foundation.layout.d.i(modifierValue, height);
        HorizontalOrVertical center = SheetDefaults.center;
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(center, ContinuationResults.start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.h_2.t.getClass();
        NodeFactory factory = androidx.compose.ui.node.g.b;
        ComposableLambda columnContent = androidx.compose.ui.layout.r_2.o(columnModifier);
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater setPolicy = androidx.compose.ui.node.g.f;
        ComposeUtils.updateNode(composerImpl, columnPolicy, setPolicy);
        NodeUpdater setLocals = androidx.compose.ui.node.g.e;
        ComposeUtils.updateNode(composerImpl, columnLocals, setLocals);
        NodeUpdater setHash = androidx.compose.ui.node.g.i;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            FragmentHelpers.updateHash(columnHash, composerImpl, columnHash, setHash);
        }
        FragmentHelpers.invokeContent(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
        Modifier barsArea = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.g(companion, 1.0f), barsHeight);
        Object lineColorKey = ChartColors.box(lineColor);
        Float strokeWidthKey = strokeWidth;
        composerImpl.startReplaceableGroup(511388516);
        // The grid drawer is rebuilt only when the line color or the stroke width changes.
        boolean keysChanged = composerImpl.changed(lineColorKey) | composerImpl.changed(strokeWidthKey);
        Object drawer = composerImpl.rememberedValue();
        if (keysChanged || drawer == ComposerSentinels.EMPTY) {
            drawer = new GridLinesDrawer(lineColor, strokeWidth, 1);
            composerImpl.updateRememberedValue(drawer);
        }
        composerImpl.endReplaceableGroup();
        Modifier drawnModifier = androidx.compose.ui.draw.a_2.d(barsArea, (Function1) drawer);
        float bottomPadding;
        float labelsPadding = bottomPadding = 5;
        // The bars row leaves 5 units at its bottom, then places bars with space between them
        // along the bottom edge.
        Modifier barsModifier = androidx.compose.foundation.layout.a_2.t(drawnModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
        androidx.compose.ui.layout.MeasurePolicy barsPolicy = ComposeHelpers.rowPolicy(composerImpl, 693286680, SheetDefaults.spaceBetween, ContinuationResults.bottom, composerImpl, -1323940314);
        int barsHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap barsLocals = composerImpl.getCurrentCompositionLocalMap();
        ComposableLambda barsContent = androidx.compose.ui.layout.r_2.o(barsModifier);
        if (!validApplier) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(composerImpl, barsPolicy, setPolicy);
        ComposeUtils.updateNode(composerImpl, barsLocals, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), barsHash)) {
            FragmentHelpers.updateHash(barsHash, composerImpl, barsHash, setHash);
        }
        FragmentHelpers.invokeContent(0, barsContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Iterable valueList = (Iterable) values;
        ArrayList percents = new ArrayList<>(app.collections.u_2.h0(valueList, 10));
        // Each bar is scaled against the largest value in the list.
        for (Number number : (Iterable<Number>) valueList) {
            // Example: values [200, 800] yield 25 and 100. On an empty list the outer loop never
            // runs, so the inner scan is never reached.
            float scaled = number.floatValue() * 100;
            Iterator iterator = valueList.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The largest value is found again by a full scan for each element, so the work grows
            // with the square of the list length.
            float largest = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                largest = Math.max(largest, ((Number) iterator.next()).floatValue());
            }
            percents.add(Float.valueOf(scaled / largest));
        }
        composerImpl.startReplaceableGroup(-1687027017);
        for (Number number : (ArrayList<Number>) percents) {
            float percent = number.floatValue();
            int stability = Brush.stability;
            // Padding shrinks by 0.375 per bar from 11, down to a floor of 2. Eight bars get 8,
            // and from 24 bars on (11 - 9 = 2) every bar gets 2. changed << 3 & 0x70000 moves this
            // method's onBarClick group from bits 13-15 into BarItem's onClick slot at bits 16-18.
            BarItem(rowScope, percent, androidx.lifecycle.b1_2.l(app.collections.x_2.U0((Iterable) AppTheme.colors(composerImpl).barGradient())), barsHeight, Math.max(values.size() * -0.375f + 11.0f, 2.0f), clickAction, composerImpl, changed << 3 & 0x70000 | 6, 0);
        }
        FragmentHelpers.endGroups(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        Modifier labelsModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.g(companion, 1.0f), labelsHeight), 0.0f, labelsPadding, 0.0f, 0.0f, 13);
        androidx.compose.ui.layout.MeasurePolicy labelsPolicy = ComposeHelpers.rowPolicy(composerImpl, 693286680, SheetDefaults.spaceBetween, ContinuationResults.centerVertically, composerImpl, -1323940314);
        int labelsHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap labelsLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.h_2.t.getClass();
        NodeFactory labelsFactory = androidx.compose.ui.node.g.b;
        ComposableLambda labelsContent = androidx.compose.ui.layout.r_2.o(labelsModifier);
        if (!validApplier) {
            ApiConstants.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(labelsFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.updateNode(composerImpl, labelsPolicy, androidx.compose.ui.node.g.f);
        ComposeUtils.updateNode(composerImpl, labelsLocals, androidx.compose.ui.node.g.e);
        NodeUpdater setLabelsHash = androidx.compose.ui.node.g.i;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), labelsHash)) {
            FragmentHelpers.updateHash(labelsHash, composerImpl, labelsHash, setLabelsHash);
        }
        // The labels row uses space between and vertical centering. It is 20 units tall and gets a
        // padding argument of 5.
        labelsContent.invoke(new SkippableUpdater(composerImpl).boxed(), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // With more than three labels they share the width evenly.
        Modifier labelWeight = labelList.size() > 3 ? rowScope.weight(companion, 1.0f, true) : companion;
        composerImpl.startReplaceableGroup(-1687026238);
        for (String label : (List<String>) labelList) {
            long labelColor = AppTheme.colors(composerImpl).axisLabel();
            // Each label fills the strip height and, past three labels, also takes an equal
            // weight.
            Modifier labelModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f).then(labelWeight);
            androidx.compose.ui.text.TextStyle baseStyle = AppTheme.typography(composerImpl).label();
            // The label style is the theme's label style with two text-unit values, 11 and 13,
            // overridden.
            androidx.compose.ui.text.TextStyle labelStyle = androidx.compose.ui.text.g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(11), 0L, com.bumptech.glide.d.s0(13), null, baseStyle, null, null, null, null);
            z8_2.b(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65016);
        }
        FragmentHelpers.endGroups(composerImpl, false, false, true, false);
        FragmentHelpers.endGroups(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays ChartWithLabels with the resolved modifier, label list and click action.
            scope.updateScope(new ChartWithLabelsRecompose(modifierValue, height, values, labelList, clickAction, changed, defaults));
        }
    }

    /**
     * Entry point that turns a list of label strings into a composable lambda, wraps the int click
     * callback, and delegates to ChartContent with maxValue left to its computed default. The
     * defaults bits are 1 modifier, 2 values, 4 labels, 8 height, 16 segmentCount, 32 padding, 64
     * click, 128 selection and 256 loadingState.
     */
    public static final void ChartSection(Modifier modifier, Function0 values, List labels, float height, int segmentCount, float barPadding, Function1 onBarClick, Function0 selectedIndex, DorviRixContentState loadingState, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-39003015);
        int modifierDefault = defaults & 1;
        int dirty = modifierDefault != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(values) ? 32 : 16;
        }
        int labelsDefault = defaults & 4;
        // labels has no change comparison. Its group is only stamped when the argument is
        // defaulted.
        if (labelsDefault != 0) {
            dirty |= 128;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(height) ? 2048 : 1024;
        }
        int segmentDefault = defaults & 16;
        if (segmentDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(segmentCount) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(barPadding) ? 131072 : 65536;
        }
        int clickDefault = defaults & 64;
        if (clickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changedInstance(onBarClick) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 128;
        if (selectedDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changedInstance(selectedIndex) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changed(loadingState) ? 67108864 : 33554432;
        }
        Modifier modifierValue;
        List labelList;
        Function0 selectedIndexValue;
        Function1 onBarClickValue;
        // Skipping requires labels to be defaulted, so any call that passes a label list always
        // runs the body. The mask applies the same-or-static test to the other nine groups.
        if (labelsDefault == 4 && (0xb6db6db & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            labelList = labels;
            selectedIndexValue = selectedIndex;
            onBarClickValue = onBarClick;
        } else {
            modifierValue = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier;
            labelList = labelsDefault != 0 ? kotlin.collections.EmptyList.INSTANCE : labels;
            if (heightDefault != 0) {
                height = defaultChartWidth;
            }
            if (segmentDefault != 0) {
                segmentCount = 6;
            }
            if (paddingDefault != 0) {
                barPadding = 5;
            }
            onBarClickValue = clickDefault != 0 ? SectionNoOpConsumer.INSTANCE : onBarClick;
            selectedIndexValue = selectedDefault != 0 ? SectionIndexSupplier.INSTANCE : selectedIndex;
            // The label list is captured in a StepsLabelContent inside a composable lambda with a
            // fixed key.
            ComposableLambda labelsContent = ComposableLambdas.composableLambda(composerImpl, -380495517, new StepsLabelContent(1, labelList));
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onBarClickValue);
            Object barClick = composerImpl.rememberedValue();
            if (clickChanged || barClick == ComposerSentinels.EMPTY) {
                // The click adapter is rebuilt only when onBarClickValue changes.
                barClick = new ClickCallbacks(2, onBarClickValue);
                composerImpl.updateRememberedValue(barClick);
            }
            composerImpl.endReplaceableGroup();
            Function1 barClickAction = (Function1) barClick;
            // The bits are remapped into ChartContent's order. Height moves from bits 10-12 to 7-9
            // through shifted & 0x380, segmentCount from 13-15 to 10-12 through shifted & 0x1c00,
            // and loadingState from 25-27 to 19-21 through dirty >> 6 & 0x380000. Modifier,
            // values, padding and selection keep their positions, 0x6000000 marks the labels
            // lambda static, the click wrapper is left uncertain, and defaults 16 lets
            // ChartContent compute maxValue.
            int shifted = dirty >> 3;
            // The maximum value is left to its default, computed from the values.
            ChartContent(modifierValue, values, height, segmentCount, 0, barPadding, loadingState, selectedIndexValue, labelsContent, barClickAction, composerImpl, dirty & 0xe | 0x6000000 | dirty & 0x70 | shifted & 0x380 | shifted & 0x1c00 | dirty & 0x70000 | dirty >> 6 & 0x380000 | dirty & 0x1c00000, 16);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays ChartSection with the resolved label list, click and selection along with
            // the original bits.
            scope.updateScope(new ChartSectionRecompose(modifierValue, values, labelList, height, segmentCount, barPadding, onBarClickValue, selectedIndexValue, loadingState, changed, defaults));
        }
    }
}
