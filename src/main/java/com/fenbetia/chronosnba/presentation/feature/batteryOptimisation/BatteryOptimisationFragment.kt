/*
 * Shows a screen that asks the user to exempt the app from battery optimisations, and leaves it
 * once the system reports the exemption. The fragment hosts a Compose bottom-sheet layout. The
 * screen content and the sheet content share one sheet state and one coroutine scope. The
 * exemption is checked both in onResume and when an activity launched through settingsLauncher
 * returns. Both checks call navigateToSettings, whose one-shot flag makes sure only the first of
 * them navigates.
 */
package com.fenbetia.chronosnba.presentation.feature.batteryOptimisation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.permission.BatteryOptimisationFragmentArgs
import app.permission.BatteryOptimisationFragmentHilt
import batteryoptimisation.BatteryOptimisationScreen
import com.tissotwatches.smartwatch.solar.R
import theme.AppModalBottomSheetLayout
import theme.appColors
import theme.appTypography
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.accompanist.systemuicontroller.rememberSystemUiController as rememberSystemBarsController

class BatteryOptimisationFragment : BatteryOptimisationFragmentHilt() {
    companion object

    val logTag: String = "BatteryOptimisationFragment"
    val trackingScreenName: String = "permission_battery_optimization_screen"

    /**
     * The overridden name members return the two constant fields above.
     */
    override val screenName: String get() = trackingScreenName

    override val navigationName: String get() = logTag

    val args by navArgs<BatteryOptimisationFragmentArgs>()

    val viewModel by viewModels<BatteryOptimisationViewModel>()

    /**
     * Kept only in this fragment instance and not saved in any Bundle, so a recreated fragment
     * starts again at false.
     */
    private var hasLeftScreen = false

    /**
     * The Activity Result API requires registration before the fragment is created, so this is
     * done in a property initializer. The result code is ignored, and the callback asks
     * PowerManager directly whether the exemption is now granted.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val context = viewModel.batteryOptimisationUseCase.observer.application
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
            navigateToSettings()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so the composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.batteryOptimisationFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            setContent {
                BottomSheetHost()
            }
        }
    }

    // Leaves this screen once the app is already exempt from battery optimisations
    override fun onResume() {
        super.onResume()
        // Uses the application context held by the view model's use case rather than
        // requireContext(). The package name checked is this app's own.
        val context = viewModel.batteryOptimisationUseCase.observer.application
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
            navigateToSettings()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetHost() {
        // Starts hidden. The same state and scope go both to the sheet content and to
        // BatteryOptimisationScreen, so either side acts on one shared sheet.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // The scope belongs to this composition, so coroutines launched from clicks are cancelled
        // when the composition is disposed.
        val scope = rememberCoroutineScope()
        val systemBarsController = rememberSystemBarsController()
        AppModalBottomSheetLayout(
            sheetContent = {
                BottomSheetContent(sheetState, scope)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = appColors().sheetBackground,
            scrimColor = Color(0xBF000000),
            content = {
                BatteryOptimisationScreen(systemBarsController, this@BatteryOptimisationFragment, scope, sheetState)
            }
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetContent(sheetState: ModalBottomSheetState, scope: CoroutineScope) {
        Column {
            Spacer(Modifier.height(22.dp))
            // The row holds a 16dp icon, the title and a 16dp spacer. SpaceBetween gives equal
            // gaps around the title, so the title is centred across the row's width.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 11.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.cross),
                    contentDescription = "",
                    modifier = Modifier.height(16.dp).width(16.dp).clickable {
                        // hide is a suspend function, so it has to be launched in a coroutine
                        // instead of being called directly from the click lambda.
                        scope.launch {
                            sheetState.hide()
                        }
                    },
                    tint = appColors().textPrimary
                )
                Text(
                    text = stringResource(R.string.PermissionBatteryOptimizationScreen_PopOverTitle).uppercase(Locale.ROOT),
                    color = appColors().textPrimary,
                    style = appTypography().title
                )
                // Matches the icon's 16dp width so the title stays centred.
                Spacer(Modifier.width(16.dp))
            }

            Spacer(Modifier.height(22.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 6.dp),
                color = appColors().divider,
                thickness = 1.dp
            )

            Spacer(Modifier.height(22.dp))
            Column(modifier = Modifier.padding(horizontal = 18.dp)) {
                Text(
                    text = stringResource(R.string.PermissionBatteryOptimizationScreen_PopOverDescription_Title),
                    color = appColors().textPrimary,
                    style = appTypography().body.copy(fontWeight = FontWeight.Bold)
                )

                Spacer(Modifier.height(22.dp))
                Text(
                    text = stringResource(R.string.PermissionBatteryOptimizationScreen_PopOverDescription),
                    color = appColors().textPrimary,
                    style = appTypography().body.copy(fontWeight = FontWeight.Normal)
                )
            }

            Spacer(Modifier.height(44.dp))
        }
    }

    fun navigateToSettings() {
        // Guards against navigating twice, for example when the settings result callback and the
        // following onResume both see the exemption.
        if (hasLeftScreen) return
        hasLeftScreen = true
        val navController = findNavController()
        // When isFirstWatchOnboarding is true, the back stack is cleared down to the graph's start
        // destination, and the settings deep link is opened unless the flow came from the
        // dashboard. When it is false, the fragment just navigates up.
        when (args.isFirstWatchOnboarding) {
            true -> {
                // Passing inclusive = false keeps the start destination itself on the stack and
                // removes everything above it.
                navController.popBackStack(navController.graph.findStartDestination().id, false)
                if (!args.isNavigatingFromDashboard) {
                    navController.navigate(Uri.parse("example://mainSettingsFragment"))
                }
            }
            false -> {
                navController.navigateUp()
            }
        }
    }
}
