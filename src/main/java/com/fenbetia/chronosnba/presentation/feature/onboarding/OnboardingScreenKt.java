/*
 * Two composables for the onboarding goal step. GoalSetupInfo lays out a row with the setup-goal
 * description and an info icon whose click runs onMoreClick, and it skips its body when that
 * callback is unchanged. OnboardingContent remembers a coroutine scope, then builds a scrollable
 * column holding GoalSetupInfo and the predefined goal selector fed from the view model's UI
 * state. It passes the sheet state, picker state and scope to the goal actions. Each composable
 * registers itself to be re-run with the same arguments when its restart group needs
 * recomposition.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.z8_2;

import b0.e1_2;

import com.tissotwatches.smartwatch.solar.R;

import app.jobs.e0_2;

import app.presentation.lambdas.g0_2;

import app.onboarding3.OnClickInvoker;

import app.onboarding.OnBoardingSelectionHandler;

import androidx.compose.runtime.ScopeUpdateScope;
import q0.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import q0.SkippableUpdaters;
import androidx.compose.runtime.CompositionLocalMap;

import app.alarm.ui.WidgetComposables;

import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;

public abstract class OnboardingScreenKt {

    public static final void GoalSetupInfo(kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer, int changed) {
        int $dirty;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-691309971);
        // Bits 14 hold the change state of onMoreClick; when the caller left them 0,
        // changedInstance decides: 4 if the instance differs from last time, 2 if it is the same.
        if ((changed & 14) == 0) {
            $dirty = changed | (composerImpl.changedInstance(onMoreClick) ? 4 : 2);
        } else {
            $dirty = changed;
        }

        // The body is skipped only when onMoreClick is known unchanged (bit value 2, with neither
        // 1 nor 8 set) and the composer allows skipping. For example, changed 0 with the same
        // callback gives $dirty 2, and 2 & 11 is 2, so it skips; a new callback gives 4, and 4 &
        // 11 is 0, so it recomposes.
        if (($dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical alignment = mq.a_2.V;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0F, 25, 0.0F, 0.0F, 13);
            // Row layout node
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = e1_2.a(b0.k_2.a, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            g0_2 nodeFactory = androidx.compose.ui.node.g.b;
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.ui.layout.r_2.o(rowModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                e0_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is made with the factory; on later ones the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f);
            sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.g.i;
            // The compound key hash is written into the node only when inserting or when the
            // stored value no longer equals it.
            if (composerImpl.getInserting() || !dl.b_2.e(composerImpl.rememberedValue(), compositeKeyHash)) {
                ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            ee.o_2.r(0, content, q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, 2058660585);
            String text = sa.a_2.u0(R.string.OnboardingSetupGoalScreen_Description_SetupGoal, composerImpl);
            androidx.compose.ui.text.TextStyle textStyle = cq.a_2.r0(composerImpl).h();
            long colorH = cq.a_2.k0(composerImpl).H();
            z8_2.b(text, null, colorH, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(modifierCompanion, 9), composerImpl, 6);
            androidx.compose.ui.graphics.painter.Painter icon = com.bumptech.glide.c.L(R.drawable.ic_info, composerImpl);
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d.q(modifierCompanion, 13);
            // Remembered click handler, recreated when onMoreClick changes
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onMoreClick);
            Object onClick = composerImpl.rememberedValue();
            // The handler is rebuilt and stored only when onMoreClick changed or the slot still
            // holds m6.s_2.e_2; otherwise the same OnClickInvoker is reused, so the icon's click
            // modifier gets a stable lambda.
            if (clickChanged || onClick == m6.s_2.e_2) {
                onClick = new OnClickInvoker(onMoreClick, 8);
                composerImpl.updateRememberedValue(onClick);
            }

            composerImpl.endReplaceableGroup();
            androidx.compose.foundation.a_2.c(icon, "", androidx.compose.foundation.a_2.m(iconModifier, false, (kotlin.jvm.functions.Function0) onClick, 7), null, null, 0.0F, null, composerImpl, 56, 120);
            ee.o_2.y(composerImpl, false, true, false, false);
        }

        // A null result means nothing is to be restarted; otherwise the scope gets a restart
        // object built from the original changed value and onMoreClick.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ee.OneArgumentRestart(changed, 3, onMoreClick));
        }

    }

    public static final void OnboardingContent(OnBoardingViewModel viewModel, ModalBottomSheetState bottomSheetState, MutableState bottomSheetPicker, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(469403092);

        // Remembered coroutine scope of the composition
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        // The scope holder is created from v.h_2.u only on first composition and read back from
        // the slot afterwards, so the same scope survives recompositions.
        Object scopeHolder = remembered == m6.s_2.e_2 ? v.h_2.u(app.jobs.ApiConstants.x(composerImpl), composerImpl) : remembered;
        composerImpl.endReplaceableGroup();
        // Its field a is the CoroutineScope passed below to both goal actions.
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).a;
        composerImpl.endReplaceableGroup();

        ScrollState scrollState = androidx.compose.foundation.a_2.q(composerImpl);
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.a_2.s(androidx.compose.foundation.layout.d.e(androidx.compose.ui.Modifier.Companion, 1.0F), scrollState);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = mq.a_2.Z;
        // Column layout node
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = b0.y_2.a(b0.k_2.c, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        g0_2 nodeFactory = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.ui.layout.r_2.o(columnModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            e0_2.L();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }

        sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f);
        sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.g.i;
        if (composerImpl.getInserting() || !dl.b_2.e(composerImpl.rememberedValue(), compositeKeyHash)) {
            ee.o_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }

        content.invoke(q0.SkippableUpdaters.r2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // ShowGoalInfoAction and SelectGoalAction both receive the same sheet state, picker state
        // and scope, so both work on the one sheet and picker passed in.
        GoalSetupInfo(new ShowGoalInfoAction(bottomSheetState, bottomSheetPicker, scope), composerImpl, 0);
        // getUiState() is read three times, once each for the goal options, selected goal and goal
        // value; selections go to an OnBoardingSelectionHandler on the view model.
        WidgetComposables.PredefinedGoalSelector(null, viewModel.getUiState().goalOptions, viewModel.getUiState().selectedGoal, viewModel.getUiState().goalValue, new OnBoardingSelectionHandler(viewModel, 0), new SelectGoalAction(bottomSheetState, bottomSheetPicker, scope), composerImpl, 0, 1);

        // This composable has no skip check, so each recomposition of its group runs the whole
        // body; the restart lambda re-calls it with the same view model, sheet state, picker state
        // and changed value.
        ScopeUpdateScope restartScope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composerImpl, false, true, false, false);
        if (restartScope != null) {
            restartScope.updateScope(new OnBoardingScreenLambda(viewModel, bottomSheetState, bottomSheetPicker, changed));
        }
    }
}
