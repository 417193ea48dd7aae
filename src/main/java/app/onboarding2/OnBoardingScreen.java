/*
 * Draws the onboarding pager in Compose: it checks that every argument is non-null, opens a
 * restart group, and passes the pager state, the modifier and a page-content lambda to
 * DailyStepsState.Pager. The lambda is built from the view model, callback, bottom-sheet state and
 * picker. After the group closes, a recomposer holding the same arguments is registered so the
 * runtime can run this call again.
 */
package app.onboarding2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.pushtag.ComposableLambdas;

import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel;

import foundation.DailyStepsState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import shared.ContinuationResults;

import androidx.compose.ui.Modifier;

public abstract class OnBoardingScreen {
    public static final void OnBoardingPager(Modifier modifier, final OnBoardingViewModel viewModel, final SendPendingLogsContinuation callback, final ModalBottomSheetState bottomSheetState, final MutableState bottomSheetPicker, final PagerState pagerState, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
        Intrinsics.checkNotNullParameter(bottomSheetPicker, "bottomSheetPicker");
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        Composer composerImpl = (Composer) composer;
        // Must be paired with endRestartGroup below; any early return between the two would leave
        // the group open.
        composerImpl.startRestartGroup(1290515811);
        // One value, cast to float, used as the padding on all four sides.
        float padding = (float) 30;
        // The caller's flag int i goes to the page content lambda unchanged, and shifted and
        // masked into the pager's own flag argument.
        DailyStepsState.Pager(pagerState, modifier, new PaddingValuesImpl(padding, padding, padding, padding, null), null, 0, 50, ContinuationResults.verticalAlignment, null, false, false, null, null, ComposableLambdas.composableLambda(composerImpl, 219119526, new OnBoardingPagerContent(viewModel, callback, i, bottomSheetState, bottomSheetPicker)), composerImpl, 0x61b0180 | i >> 15 & 0xe, 384, 3736);
        // The scope returned here can be null, and then no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the runtime re-run this composable with the same arguments
            scope.updateScope(new OnBoardingPagerRecomposer(modifier, viewModel, callback, bottomSheetState, bottomSheetPicker, pagerState, i));
        }
    }
}
