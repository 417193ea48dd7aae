/*
 * Builds the activity detail screen: a top bar whose action opens the MENU sheet, a body chosen by
 * activity type, and the bottom sheet host placed after them in one Box. Every sheet opening goes
 * through ShowBottomSheetAction, which writes a BottomSheetValue into sheetValueState and shows
 * the sheet held in sheetStateRef, so the bodies, top bar and host all share that state and
 * holder.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import activitydetail.ActivityDetailFragmentAction
import activitydetail.ActivityDetailUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.tissotwatches.smartwatch.solar.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

internal class ActivityDetailScreenContent(private val sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>, private val fragment: ActivityDetailFragment, private val contentState: ActivityDetailUiState, private val sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>, private val scope: CoroutineScope) {
    @Composable
    operator fun invoke() {
        Box {
            Column {
                val title = stringResource(R.string.ActivitySummaryScreen_Title_Hiking)
                com.bumptech.glide.d.B(
                    title,
                    onNavigationClick = ActivityDetailFragmentAction(fragment, 2),
                    actionIconRes = R.drawable.ic_kebab_menu,
                    onActionClick = ShowBottomSheetAction(sheetValueState, ActivityDetailFragment.BottomSheetValue.MENU, sheetStateRef, scope)
                )
                // Two actions passed to whichever body is chosen: one opens the TRAINING_ZONE
                // sheet, the other the MISSING_DATA sheet.
                val show_BottomSheetAction = ShowBottomSheetAction(sheetValueState, ActivityDetailFragment.BottomSheetValue.TRAINING_ZONE, sheetStateRef, scope)
                val show_BottomSheetAction2 = ShowBottomSheetAction(sheetValueState, ActivityDetailFragment.BottomSheetValue.MISSING_DATA, sheetStateRef, scope)
                // WORKOUT gets WorkoutContent with separate ui state fields inside a Box with the
                // theme background; every other type hands the whole ui state to ActivityContent.
                when (contentState.activity.activityType) {
                    ActivityType.WORKOUT -> {
                        Box(androidx.compose.foundation.layout.d.e(Modifier, 1.0f).background(AppTheme.colors.background)) {
                            fragment.WorkoutContent(contentState.profile, contentState.activity, contentState.samples, contentState.statistics, contentState.zones, contentState.splits, show_BottomSheetAction, show_BottomSheetAction2)
                        }
                    }
                    else -> {
                        fragment.ActivityContent(contentState, show_BottomSheetAction, show_BottomSheetAction2)
                    }
                }
            }
            // Coming after the Column in the Box, the host is drawn above the content; it gets the
            // sheet state the holder has at this composition.
            fragment.BottomSheetHost(scope, sheetStateRef.element, sheetValueState)
        }
    }
}
