/*
 * Draws one of three composable screens chosen by kind. Four untyped constructor slots change
 * meaning with kind, and each branch casts them to the types it expects. Kind 0 is the
 * battery-optimisation prompt, with its controls wired to BatteryOptimisationActionLambda and
 * ScreenEffectLauncher. Kind 1 stacks the watch screen's two sections, and any other kind renders
 * three display items through a factory that the caller supplies. onDrag reads the same slots
 * differently and acts only for kind 2. A kind whose slots hold the wrong types fails with
 * ClassCastException at the first cast.
 */
package app.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.tissotwatches.smartwatch.solar.R
import app.ui.screens.ScreenComposables
import kotlinx.coroutines.CoroutineScope
import model.DisplayItem
import systembars.SystemBarsController
import theme.appColors
import theme.appTypography
import timezone.TimezoneItem
import watch.WatchState
import java.util.Locale

class PermissionScreenContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Colours the system bars with the same background colour the column uses, so the
                // bars and the content match.
                SystemBarsController.setBarsColor(first as SystemBarsController, appColors().background)
                val fragment = second as BatteryOptimisationFragment
                val scope = third as CoroutineScope
                val sheetState = fourth as ModalBottomSheetState
                Column(
                    modifier =
                        Modifier
                            .background(appColors().background)
                            .padding(
                                horizontal = 16.dp,
                            ),
                    horizontalAlignment = mq.a_2.Z,
                ) {
                    Spacer(
                        Modifier.height(
                            10.dp,
                        ),
                    )
                    // The third argument is the action with kind 0, which calls the fragment's
                    // navigateToSettings.
                    com.bumptech.glide.d.z(
                        "",
                        R.drawable.cross,
                        BatteryOptimisationActionLambda(fragment, 0),
                    )
                    Spacer(
                        Modifier.height(
                            40.dp,
                        ),
                    )
                    Image(
                        painter = painterResource(R.drawable.battery_optimisation),
                        contentDescription = null,
                    )
                    Spacer(Modifier.height(30.dp))
                    // Uppercasing with Locale.ROOT keeps the title independent of the device
                    // language's casing rules, such as the Turkish dotted i.
                    Text(
                        text = stringResource(R.string.PermissionBatteryOptimizationScreen_Title).uppercase(Locale.ROOT),
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Center,
                        style = appTypography().title,
                    )
                    Spacer(Modifier.height(26.dp))
                    Text(
                        text = com.bumptech.glide.d.H(R.string.PermissionBatteryOptimizationScreen_Description),
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Center,
                        style = appTypography().body.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // weight(1f) inside the Column takes all leftover height, which pushes the
                    // button and the link to the bottom.
                    Spacer(Modifier.weight(1f))
                    // The kind 1 action checks the exemption state when tapped and launches the
                    // matching settings intent.
                    ScreenComposables.BorderedButton(
                        text = stringResource(R.string.PermissionBatteryOptimizationScreen_Btn_DisableIt).uppercase(Locale.ROOT),
                        textStyle = appTypography().body.copy(fontWeight = FontWeight.SemiBold),
                        border = androidx.lifecycle.b1_2.e(appColors().border),
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        onClick = BatteryOptimisationActionLambda(fragment, 1),
                    )
                    Spacer(Modifier.height(27.dp))
                    Text(
                        text = stringResource(R.string.PermissionBatteryOptimizationScreen_Btn_LearnMore).uppercase(Locale.ROOT),
                        modifier = Modifier.clickable(onClick = ScreenEffectLauncher(0, sheetState, scope)),
                        color = appColors().accent,
                        style =
                            appTypography().body.copy(
                                fontWeight = FontWeight.SemiBold,
                                textDecoration = TextDecoration.Underline,
                            ),
                    )
                    Spacer(Modifier.height(30.dp))
                }
            }

            1 -> {
                // The top section receives all four values. The bottom section receives every
                // value except the third.
                val fragment = first as MyWatchFragment
                val state = second as androidx.compose.runtime.MutableState<Any?>
                val secondState = third as q0.g1_2
                val watchState = fourth as WatchState
                Column(horizontalAlignment = mq.a_2.Z) {
                    MyWatchFragment.TopSection(
                        fragment,
                        state,
                        secondState,
                        watchState,
                    )
                    MyWatchFragment.BottomSection(
                        fragment,
                        state,
                        watchState,
                    )
                }
            }

            else -> {
                // Display items sit in the first, third and fourth slots. The second slot holds
                // the factory that maps an item and a colour to a composable.
                val firstItem = first as DisplayItem
                val itemContent = second as (Pair<DisplayItem, Color>) -> (@Composable () -> Unit)
                val secondItem = third as DisplayItem
                val thirdItem = fourth as DisplayItem
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalAlignment = mq.a_2.T1,
                ) {
                    // The factory returns a composable lambda, and the trailing () invokes it in
                    // place. The first two items use textPrimary and the last uses secondary.
                    itemContent(Pair(firstItem, appColors().textPrimary))()
                    itemContent(Pair(secondItem, appColors().textPrimary))()
                    itemContent(Pair(thirdItem, appColors().secondary))()
                }
            }
        }
    }

    /**
     * floatValue is treated as the drag amount. At 6 or more the third slot's callback runs, below
     * -6 the fourth slot's callback runs, and values in between do nothing. For example, 7.5 fires
     * the third callback, -6.5 fires the fourth, and -3 fires neither.
     */
    fun onDrag(
        change: PointerInputChange,
        floatValue: Float,
    ) {
        when (kind) {
            2 -> {
                val d2 = first as TimezoneItem
                // Locked rows ignore drags completely.
                if (d2.isLocked) {
                    return
                }
                // Looks up the row by id in the view model's current list instead of relying on
                // the captured item. If no row matches, k is null, the NONE check fails and
                // neither callback runs.
                val k = (second as TimezonesListFragment).viewModel.timezoneItems().find { it.id == d2.id }
                // Only rows whose current type is NONE react to a swipe.
                if (k?.type == TimezoneType.NONE) {
                    if (floatValue >= 6.0f) {
                        (third as () -> Unit).invoke()
                    } else if (floatValue < -6.0f) {
                        (fourth as () -> Unit).invoke()
                    }
                }
            }

            else -> {}
        }
    }
}
