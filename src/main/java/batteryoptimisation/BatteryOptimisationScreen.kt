/*
 * Lays out the battery optimisation screen as one centred column. A close icon sits at the top
 * right. Two equal weighted spacers float the title and description in the middle, and the
 * exemption button and a learn-more link sit at the bottom. Taps go out through
 * BatteryOptimisationActionLambda objects, each built from the fragment and a kind number. The
 * learn-more link shows the caller's bottom sheet through the caller's coroutine scope. The system
 * bar colour is pushed to the controller after each successful composition, so the bars match the
 * background.
 */
package batteryoptimisation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.permission.BatteryOptimisationActionLambda
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.google.accompanist.systemuicontroller.SystemUiController
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The battery optimisation screen: a close cross (leaves for the settings), the title and
 * description, the button that asks for the exemption (BatteryOptimisationActionLambda kind 1) and
 * a link that opens the explanation sheet of [sheetState].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BatteryOptimisationScreen(
    systemBarsController: SystemUiController,
    fragment: BatteryOptimisationFragment,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    // This is read once so that the side effect and the column background use the same colour
    // value.
    val backgroundColor = AppTheme.colors.background
    // The system bars take the screen's background.
    SideEffect { systemBarsController.setSystemBarsColor(backgroundColor) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row fills the width only so that Arrangement.End can push the cross to the right
        // edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The click passes kind 0 to the action lambda, the same lambda type the button below
            // receives with kind 1.
            Icon(
                painter = painterResource(R.drawable.cross),
                contentDescription = "",
                modifier = Modifier.size(16.dp).clickable(onClick = BatteryOptimisationActionLambda(fragment, 0)),
                tint = AppTheme.colors.textPrimary,
            )
        }
        // This spacer and the weighted one after the description split the leftover height evenly.
        // The title and description therefore stay centred between the cross and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.PermissionBatteryOptimizationScreen_Title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.PermissionBatteryOptimizationScreen_Description),
            color = AppTheme.colors.description,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        AppTheme.ThemedButton(
            stringResource(R.string.PermissionBatteryOptimizationScreen_Btn_DisableIt),
            BatteryOptimisationActionLambda(fragment, 1),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // ModalBottomSheetState.show() is a suspending animation, so the click handler only
        // launches it in the caller's scope and returns at once.
        TextButton(onClick = { scope.launch { sheetState.show() } }) {
            Text(
                text = stringResource(R.string.PermissionBatteryOptimizationScreen_Btn_LearnMore),
                color = AppTheme.colors.accent,
                style = AppTheme.typography.linkStyle(),
            )
        }
    }
}
