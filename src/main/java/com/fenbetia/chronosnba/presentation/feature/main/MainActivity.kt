/*
 * Hosts the app's main tab screen in Compose. An injected view model supplies a UI state, and
 * contentScreen renders it as a layout with a bottom navigation bar, a find-my-phone bottom sheet,
 * update and live-game alerts, and location permission prompts. The fragment nav host's
 * NavController decides which tab is marked and whether the bar shows, and tab clicks navigate
 * through the same controller. onCreate registers the view model in the activity's store before
 * setContent, then starts collectors for the view model's flows, which can finish the activity,
 * recreate it or open settings. onResume and onPause flip the view model's background flag, and
 * onResume also recomputes whether the location dialog shows.
 */
package com.fenbetia.chronosnba.presentation.feature.main

import components.AppAlertDialog
import alerts.LiveGameNotification
import alerts.MandatoryRedirectAlert
import alerts.NewVersionAlert
import alerts.OutdatedVersionAlert
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.login.ActivityInjector
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import components.PrimaryButton
import components.ScreenContainer
import components.DialogButton as AlertButton
import layouts.MainLayout
import app.logging.TogLogger as Logger
import app.main.MainActivityUiState
import app.main.MainActivityEventCollector
import app.main.LifecycleCreatedStateLauncher
import app.main.LocationPermissionEffect
import app.main.MainViewModel
import app.main.copy
import main.TabItem
import java.util.Locale
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.SheetHeader
import theme.appColors
import theme.appTypography
import utils.hasLocationPermission

class MainActivity : ActivityInjector(2) {

    /**
     * Field-injected, then replaced in onCreate by the instance held in the activity's
     * ViewModelStore. On a first creation that is this same injected object. After a configuration
     * change the retained store returns the earlier instance, and the newly injected one is
     * dropped.
     */
    @Inject
    lateinit var viewModel: MainViewModel

    /**
     * Ignores its Boolean argument and always finishes the activity. onCreate passes it to
     * contentScreen as onCloseApp, so the mandatory-update alert's close button ends here.
     */
    val closeAppAction: (Boolean) -> Unit = { finish() }

    /** The bottom bar as a tab's screen sees it: a screen may hide it while the bar would cover its content (the view model keeps the flag). */
    val navigationBar = NavigationBar()

    /**
     * Inner so it can reach the activity's viewModel. It holds no state of its own and writes the
     * same flag as BottomBarManager.
     */
    inner class NavigationBar {
        fun setVisible(shown: Boolean) = viewModel.setNavBarVisibility(shown)
    }

    /**
     * Reports no screen name for this activity.
     */
    override fun getScreenName(): String? = null

    /**
     * Draws at most one update alert, chosen by appCompatibilityState, then checks the store-error
     * alert and the live-game confirmation independently, so several can show at once. For
     * example, UPDATE_MANDATORY with a pending liveGameConfirmation shows both
     * OutdatedVersionAlert and LiveGameNotification. Each button only reports to the view model,
     * so an alert goes away only when a later state drops its flag.
     */
    @Composable
    private fun showUpdatePrompt(uiState: MainActivityUiState, onCloseApp: (Boolean) -> Unit) {
        when (uiState.appCompatibilityState) {
            AppCompatStatus.UPDATE_AVAILABLE -> {
                NewVersionAlert(
                    goToStore = { viewModel.onGoToStoreClicked() },
                    dismiss = { viewModel.dismissUpdate() }
                )
            }
            // This alert has no dismiss. Besides going to the store, its only exit is
            // onCloseApp(true).
            AppCompatStatus.UPDATE_MANDATORY -> {
                OutdatedVersionAlert(
                    goToStore = { viewModel.onGoToStoreClicked() },
                    closeApp = { onCloseApp(true) }
                )
            }
            else -> Unit
        }

        if (uiState.shouldShowErrorWhileOpeningStorePopUp) {
            MandatoryRedirectAlert(onDismiss = { viewModel.dismissStoreError() })
        }

        // A non-null confirmation both triggers the notification and is passed into it.
        uiState.liveGameConfirmation?.let {
            LiveGameNotification(
                confirmation = it,
                proceed = { viewModel.confirmLiveGame() },
                dismiss = { viewModel.dismissLiveGame() }
            )
        }
    }

    /**
     * The bottom bar is drawn only when three flags all hold: the current destination is a tab,
     * the destination listener has fired at least once, and the view model's navBarVisibility is
     * true. For example, on the dashboard after a screen called setVisible(false), the bar stays
     * hidden.
     */
    @Composable
    private fun scaffold(
        modifier: Modifier,
        bottomBarVisible: State<Boolean>,
        navigationReady: State<Boolean>,
        uiState: MainActivityUiState
    ) {
        MainLayout(
            topBar = {},
            modifier = modifier.systemBarsPadding()
        ) {
            // collectAsState turns the view model's flow into Compose state, so a setVisible call
            // from any screen recomposes this bar.
            val navBarVisible by viewModel.navBarVisibility.collectAsState()
            renderBottomNavigation(uiState, bottomBarVisible.value && navigationReady.value && navBarVisible)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun contentScreen(uiState: MainActivityUiState, onCloseApp: (Boolean) -> Unit = {}) {
        // Runs on every recomposition and lets content draw behind the system bars.
        // systemBarsPadding in scaffold and navigationBarsPadding on the bar keep content out of
        // the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Saveable, so after recreation the bar keeps its last visibility until the listener fires
        // again.
        val bottomBarVisible = rememberSaveable { mutableStateOf(true) }
        // Stays false until the first destination callback, so the bar remains hidden while the
        // nav host has no destination.
        val navigationReady = rememberSaveable { mutableStateOf(false) }
        // initialValue applies only when the state is first created. Later changes to
        // shouldDisplayFindMyPhoneBottomSheet move the sheet through the effect below.
        val sheetState = rememberModalBottomSheetState(initialValue = uiState.shouldDisplayFindMyPhoneBottomSheet)
        // Used by the sheet's close and stop buttons, which run outside composition and need a
        // scope to call the suspending hide().
        val scope = rememberCoroutineScope()
        // The sheet follows the watch's ringing: it opens while the watch rings the phone and closes when it stops.
        LaunchedEffect(uiState.shouldDisplayFindMyPhoneBottomSheet) {
            if (uiState.shouldDisplayFindMyPhoneBottomSheet == ModalBottomSheetValue.Expanded) sheetState.show() else sheetState.hide()
        }
        // Once the nav host (inflated by MainLayout) has a destination, the bar shows on the four tab destinations and
        // marks the one shown.
        LaunchedEffect(Unit) {
            // NavController calls a newly added listener right away for the current destination,
            // if there is one, and again on every change.
            getNavController().addOnDestinationChangedListener { _, destination, _ ->
                val tab = listOf(R.id.dashboardFragment, R.id.dailyStepsFragment, R.id.activityListFragment, R.id.mainSettingsFragment).indexOf(destination.id)
                bottomBarVisible.value = tab >= 0
                navigationReady.value = true
                if (tab >= 0) viewModel.updateState { it.copy(selectedTabIndex = tab) }
            }
        }

        // The sheet wraps only the scaffold, so it slides over the tabs. The alerts and the
        // location prompt are drawn after it, so they appear above both.
        ScreenContainer(screenBackground = appColors().screenBackground) {
            ModalBottomSheetLayout(
                sheetState = sheetState,
                sheetContent = { findMyPhoneSheet(sheetState, scope) }
            ) {
                scaffold(Modifier, bottomBarVisible, navigationReady, uiState)
            }
            showUpdatePrompt(uiState, onCloseApp)
            // The location prompts while the view model asks for them (no location permission, or the watch lacks it).
            if (uiState.shouldShowCheckYourLocationPermissionDialog) requestLocationPermissions()
        }
    }

    /** Shows or hides the bottom navigation bar, for the screen hosted now (the view model keeps the flag). */
    inner class BottomBarManager {
        /**
         * Writes the same view model flag as NavigationBar.setVisible.
         */
        fun setVisible(visible: Boolean) = viewModel.setNavBarVisibility(visible)
    }

    /**
     * Returns a new wrapper on each call. Every wrapper writes the same view model flag.
     */
    fun bottomBarManager(): BottomBarManager = BottomBarManager()

    /**
     * Looks the nav host up by id on each call. The cast fails if that fragment is missing or of
     * another type, so call this only after MainLayout has inflated it.
     */
    private fun getNavController(): NavController {
        val supportFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return supportFragment.navController
    }

    /**
     * Nothing is composed while isVisible is false, so the badge states here are dropped and
     * rebuilt when the bar comes back.
     */
    @Composable
    fun renderBottomNavigation(uiState: MainActivityUiState, isVisible: Boolean) {
        if (isVisible) {
            // Only the dashboard item gets a badge state from the view model. The other three
            // share one saveable state that nothing here sets to true.
            val dashboardBadge = viewModel.showDashboardBadge.collectAsState(initial = false)
            val tabBadge = rememberSaveable { mutableStateOf(false) }
            // Each item's last argument must equal its position in the list used by
            // contentScreen's listener, because selection compares item.index with
            // selectedTabIndex. Labels are uppercased with Locale.ROOT, so the case mapping does
            // not depend on the device language.
            val navigationItems = listOf(
                TabItem(R.drawable.ic_tabbar_dashboard_inactive, R.drawable.ic_tabbar_dashboard_active,
                    stringResource(R.string.Common_Label_BottomNavigation1).uppercase(Locale.ROOT), R.id.dashboardFragment,
                    dashboardBadge, 0
                ),
                TabItem(R.drawable.ic_tabbar_activity_inactive, R.drawable.ic_tabbar_activity_active,
                    stringResource(R.string.Common_Label_BottomNavigation2).uppercase(Locale.ROOT), R.id.dailyStepsFragment,
                    tabBadge, 1
                ),
                TabItem(R.drawable.ic_tabbar_outtracking_inactive, R.drawable.ic_tabbar_outtracking_active,
                    stringResource(R.string.Common_Label_BottomNavigation3).uppercase(Locale.ROOT), R.id.activityListFragment,
                    tabBadge, 2
                ),
                TabItem(R.drawable.ic_tabbar_settings_inactive, R.drawable.ic_tabbar_settings_active,
                    stringResource(R.string.Common_Label_BottomNavigation4).uppercase(Locale.ROOT), R.id.mainSettingsFragment,
                    tabBadge, 3
                )
            )

            BottomNavigation(
                modifier = Modifier.navigationBarsPadding(),
                backgroundColor = appColors().navigationBackground
            ) {
                navigationItems.forEach { item ->
                    val selected = uiState.selectedTabIndex == item.index
                    // The click uses launchSingleTop, so tapping the current tab does not stack a
                    // second copy. It pops everything above the graph's start destination but
                    // keeps that destination, so the back stack holds at most the start
                    // destination plus the chosen tab. Selection is not set here; the destination
                    // listener sets it once navigation happens.
                    BottomNavigationItem(
                        selected = selected,
                        onClick = {
                            val navController = getNavController()
                            navController.navigate(
                                item.destinationId, null,
                                NavOptions.Builder().setLaunchSingleTop(true)
                                    .setPopUpTo(navController.graph.startDestinationId, false).build()
                            )
                        },
                        icon = {
                            Icon(
                                painter = painterResource(if (selected) item.activeIcon else item.inactiveIcon),
                                contentDescription = null
                            )
                        },
                        label = { Text(text = item.label) }
                    )
                }
            }
        }
    }

    /**
     * Works through three steps in order: coarse and fine location, then background location, then
     * GPS state. Each recomposition evaluates them again, so once a step is granted the next one
     * shows.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun requestLocationPermissions() {
        // The permission result map goes to onLocationPermissionsResult.
        val locationPermissionsState = rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            onPermissionsResult = { viewModel.onLocationPermissionsResult(it) }
        )

        // Background location only exists as a separate permission from API 29 on
        val backgroundPermissionState = if (Build.VERSION.SDK_INT >= 29) {
            rememberPermissionState(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            // Below API 29 the fine-location state is used instead. The background branch is
            // reached only after fine is granted, so on those versions that step is skipped and
            // the flow moves to the GPS check.
            rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (!locationPermissionsState.allPermissionsGranted) {
            AppAlertDialog(
                title = stringResource(R.string.DashboardScreen_AlertTitle_LocationPermission),
                message = stringResource(R.string.DashboardScreen_AlertMessage_LocationPermission),
                confirmButton = AlertButton(stringResource(R.string.DashboardScreen_AlertTitle_LocationPermission), null) {
                    // Opens the system prompt for both permissions in one request.
                    locationPermissionsState.launchMultiplePermissionRequest()
                },
                dismissButton = AlertButton(stringResource(R.string.Common_Alert_Deny), null) {
                    viewModel.onLocationPermissionDenied()
                }
            )
        } else if (!backgroundPermissionState.status.isGranted) {
            // Keyed on Unit, so the background request runs once while this branch stays in
            // composition.
            LaunchedEffect(Unit) {
                (app.main.BackgroundLocationRequest(this@MainActivity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        } else {
            checkGpsEnabled()
        }
    }

    @Composable
    fun checkGpsEnabled() {
        val locationManager = com.bumptech.glide.d.l0(this)?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AppAlertDialog(
                title = stringResource(R.string.Common_AlertTitle_LocationDisabled),
                message = stringResource(R.string.Common_AlertDescription_LocationDisabled),
                confirmButton = AlertButton(stringResource(R.string.Common_Alert_GoToSettings), null) {
                    // Opens the system location source settings screen.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                dismissButton = AlertButton(stringResource(R.string.Common_Alert_Deny), appColors().negativeAction) {
                    viewModel.onLocationDisabledDismissed()
                }
            )
        } else {
            viewModel.onGpsEnabled()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun findMyPhoneSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SheetHeader(
                title = stringResource(R.string.CommonScreen_PopOverTitle_FindMyPhone),
                onClose = { scope.launch { sheetState.hide() } },
                onBack = {},
                testTag = ""
            )
            Spacer(modifier = Modifier.height(40.dp))
            findMyPhoneAnimation()
            Spacer(modifier = Modifier.height(40.dp))
            PrimaryButton(
                text = stringResource(R.string.CommonScreen_PopOverBtn_FindMyPhone).uppercase(Locale.ROOT),
                textStyle = appTypography().button.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
                onClick = {
                    viewModel.stopFindMyPhone()
                    scope.launch { sheetState.hide() }
                }
            )
            Spacer(modifier = Modifier.height(44.dp))
        }
    }

    @Composable
    fun findMyPhoneAnimation() {
        val animationRes = if (isSystemInDarkTheme()) R.raw.find_my_phone_dark else R.raw.find_my_phone
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        Box(
            modifier = Modifier.size(302.dp),
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabs' screens share this view model (activityViewModels()): the activity's store keeps the injected one.
        viewModel = ViewModelProvider(this, viewModelFactory { initializer { viewModel } })[MainViewModel::class.java]
        enableEdgeToEdge()

        // This screen's uiState comes from bottomSheetState. The view model's uiState flow is
        // collected separately below.
        setContent {
            val uiState by viewModel.bottomSheetState.collectAsState()
            contentScreen(uiState, closeAppAction)
        }

        // Each collector runs in its own lifecycleScope coroutine, so all of them are cancelled
        // when the activity is destroyed. They are not bound to the started or resumed states, so
        // events are still handled while the activity is in the background.
        lifecycleScope.launch {
            viewModel.navigationEvents.collect(MainActivityEventCollector(this@MainActivity, 0)) // a watch's update under way: its screen
        }
        lifecycleScope.launch {
            viewModel.uiState.collect(app.main.NavigationTargetCollector(this@MainActivity)) // a watch tapped on the dashboard: its settings screen
        }
        lifecycleScope.launch { LifecycleCreatedStateLauncher(this@MainActivity).run() } // a new app or firmware release note opens
        lifecycleScope.launch {
            viewModel.closeAppEvents.collect { finish() }
        }
        lifecycleScope.launch {
            viewModel.locationSettingsEvents.collect {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
        lifecycleScope.launch {
            // recreate() rebuilds the activity and keeps the ViewModelStore, so the same view
            // model serves the new instance.
            viewModel.restartEvents.collect { recreate() }
        }
        lifecycleScope.launch {
            // Runs in its own coroutine, so if observeLiveGames suspends it does not hold up the
            // launches above.
            viewModel.observeLiveGames()
        }

        // Only on a fresh start. After recreation the same intent would be delivered again and
        // would follow the same game a second time.
        if (savedInstanceState == null) handleLiveGameIntent(intent)
    }

    /**
     * Does nothing unless the intent carries the game id extra. Both boolean extras default to
     * false when absent. For example, id "123" with only the force extra set leads to
     * followLiveGame("123", true, false).
     */
    fun handleLiveGameIntent(intent: Intent?) {
        intent?.getStringExtra("NOTIFICATION_LIVE_GAME")?.let { gameId ->
                Logger.d(TogPrivacy.N, "Nba gameId received $gameId")
                val notificationPayload =
                    intent.getBooleanExtra("NOTIFICATION_LIVE_GAME_FORCE_GAME_OVER", false)
                val fakeNotificationPayload =
                    intent.getBooleanExtra("NOTIFICATION_FAKE_LIVE_GAME", false)
                // Launched in viewModelScope, so following the game continues even if the activity
                // is destroyed in the meantime.
                viewModel.viewModelScope.launch {
                    viewModel.followLiveGame(
                        gameId, notificationPayload
                        ,
                        fakeNotificationPayload
                    )
                }
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the activity instance already exists, a notification's intent arrives here rather
        // than in onCreate, so it gets the same handling.
        handleLiveGameIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared first, before any of the permission work below.
        viewModel.isInBackground = false
        // Checked on each resume, so coming back from the system permission or settings screens
        // updates the dialog flag.
        val permissionGranted = hasLocationPermission(this@MainActivity)
        viewModel.viewModelScope.launch {
                // Without location permission the "check your location permission" dialog shows.
                viewModel.updateState { it.copy(shouldShowCheckYourLocationPermissionDialog = !permissionGranted) }
            }
        if (hasLocationPermission(this@MainActivity)) {
            viewModel.viewModelScope.launch {
                    // onDismissed and LocationPermissionEffect run one after the other in a single
                    // coroutine, so their order is fixed.
                    viewModel.onDismissed()
                    // The watches asking for the phone's position: their tracking starts again.
                    LocationPermissionEffect(viewModel)
                }
        }
    }

    override fun onPause() {
        // Set before super.onPause(), the reverse of onResume's order.
        viewModel.isInBackground = true
        super.onPause()
    }

    companion object {
        /** The tab the main screen opens on. */
        const val DEFAULT_INDEX = 0

        /**
         * The main screen in the explicit-composer form (the activity content lambda's call): the
         * screen for the view model's combined state, of which [rawState] (its uiState value) is one
         * input; [onCloseApp] closes the app from the update prompt.
         */
        @JvmStatic
        fun mainContent(
            activity: MainActivity, rawState: Any?, onCloseApp: (Boolean) -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            // Reads bottomSheetState just as onCreate's content does, so both entry points draw
            // the same screen.
            val content: @Composable () -> Unit = {
                val uiState by activity.viewModel.bottomSheetState.collectAsState()
                activity.contentScreen(uiState, onCloseApp)
            }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }
}
