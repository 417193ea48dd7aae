/*
 * Shows the step-goal screen as Compose content inside a Hilt fragment. onCreateView builds a
 * full-size ComposeView whose content reads the view model's stepGoalState, casts it to
 * SetStepGoalUiState and hands it to renderContent. renderContent lays out a header, a
 * description, a wheel picker of goal values and a bottom reset button. Header and button clicks
 * go to SetStepGoalClickAction with the fragment and a different number each, and picker
 * selections go to StepSelectedAction. renderStepPicker finds the current goal's position in the
 * value list and keeps the pager on it.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.b1_2
import androidx.navigation.NavController
import com.bumptech.glide.d.A
import com.tissotwatches.smartwatch.solar.R
import components.AppButton
import app.dispatch.DispatchLambda as StepSelectedAction
import app.stepsgoal.Hilt_SetStepGoalFragment
import stepgoal.SetStepGoalClickAction
import app.stepsgoal.SetStepGoalUiState
import theme.AppTheme
import theme.WheelPicker

class SetStepGoalFragment : Hilt_SetStepGoalFragment() {

    companion object {
        /** Opens the step goal screen. */
        @JvmStatic
        fun navigate(navController: NavController) {
            // The same resource id is also set on the ComposeView in onCreateView.
            navController.navigate(R.id.setStepGoalFragment)
        }
    }

    private val tag = "SetStepGoalFragment"

    override val screenName = "step_goal_screen"

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    val viewModel by viewModels<SetStepGoalViewModel>()


    /**
     * Returns the private tag, so the navigation name and the tag are the same string.
     */
    override val navigationName: String? get() = tag

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.setStepGoalFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The cast throws ClassCastException if the state holds any other type.
                val uiState = viewModel.stepGoalState.value as SetStepGoalUiState
                renderContent(uiState)
            }
        }
        return composeView
    }

    @Composable
    fun renderContent(uiState: SetStepGoalUiState) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
        ) {
            Column {
                A(
                    title = stringResource(R.string.StepGoalScreen_PopOverTitle_DefineGoal),
                    actionText = stringResource(R.string.Common_Done),
                    onBackClick = SetStepGoalClickAction(this@SetStepGoalFragment, 0),
                    onActionClick = SetStepGoalClickAction(this@SetStepGoalFragment, 2)
                )

                Text(
                    text = stringResource(R.string.StepGoalScreen_PopOverDescription_DefineGoal),
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 40.dp),
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.body
                )

                // Selectable goals: 100 to 999900 in steps of 100
                val listSteps = arrayListOf<String>()
                // Because 999990 is not reached by steps of 100 from 100, the last value added is
                // 999900, giving 9999 entries; the list is rebuilt on each recomposition of this
                // block.
                for (i in 100..999990 step 100) {
                    listSteps.add(i.toString())
                }

                // The picker receives the goal as an Int and matches it against these strings by
                // text.
                renderStepPicker(uiState.selectedGoal, listSteps)
            }

            Box(
                modifier = Modifier
                    .padding(bottom = 30.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The button text is upper-cased after the string resource is loaded.
                AppButton(
                    text = stringResource(R.string.StepGoalScreen_Btn_ResetMyGoal).uppercase(),
                    textColor = Color.White,
                    background = b1_2.e(AppTheme.colors.primary),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = SetStepGoalClickAction(this@SetStepGoalFragment, 3)
                )
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderStepPicker(value: Int, listSteps: List<String>) {
        // The initial page is only used when the pager state is first remembered. indexOf returns
        // -1 for a goal not in the list, for example 150 or 1000000.
        val pagerState = rememberPagerState(listSteps.indexOf(value.toString())) { listSteps.size }
        // The starting index passed here is the same lookup used for the pager's initial page.
        WheelPicker(
            Modifier.fillMaxWidth(),
            DpSize(375.dp, 190.dp),
            listSteps.indexOf(value.toString()),
            listSteps,
            7,
            pagerState,
            enabled = true,
            onItemSelected = StepSelectedAction(17, this, listSteps)
        )
        // Keep the picker in sync when the selected goal changes
        LaunchedEffect(value) {
            // scrollToPage jumps without animation, and a new goal value cancels any earlier run
            // of this effect.
            pagerState.scrollToPage(listSteps.indexOf(value.toString()))
        }
    }

}
