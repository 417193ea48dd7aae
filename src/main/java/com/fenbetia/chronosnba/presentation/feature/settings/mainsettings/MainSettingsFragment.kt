/*
 * Builds the main settings screen as a Compose view inside a fragment. onCreateView shows the
 * bottom navigation and hands rendering to MainSettingsScreenContent, while onResume asks the
 * fragment's view model to reload the region code and user each time the screen returns.
 * SettingsContent stacks the profile card, the watch group, configurations, help center and legal
 * groups in one scrolling column. ConnectionSheet wraps that column in a modal bottom sheet whose
 * visibility follows the shared model's popup and force flags. MyWatchesGroup turns each watch's
 * flows into a sorted snapshot list.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.main.MainViewModel
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import components.GroupRow
import components.SettingsTopBar
import app.connection.ConnectionUiState
import dimens.LocalAppDimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.AppModalBottomSheetLayout
import theme.AppTheme
import app.alarm2.SortableWatch
import app.alarm2.WatchState
import app.mainsettings.ui.MainSettingUiState
import app.mainsettings.ui.MainSettingsScreenContent

class MainSettingsFragment : HiltMainSettingsFragment() {

    override val navigationName = "MainSettingsFragment"

    override val screenName = "setting_screen"

    /**
     * Scoped to this fragment, so it is separate from the activity-scoped sharedViewModel below.
     */
    val viewModel: MainSettingsViewModel by viewModels()

    /** The hosting activity's model: connection state, popup and the bottom navigation. */
    val sharedViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed, not
            // merely until the view is detached, so state survives the fragment's view being
            // detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.mainSettingsFragment
            // Runs on every view creation, so the bottom navigation is shown again after any
            // screen that hid it.
            sharedViewModel.showBottomNavigation()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Receives this fragment so the screen content can call back into its composables
                // and view models.
                MainSettingsScreenContent(this@MainSettingsFragment, 1).renderScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads launch coroutines on the injected dispatcher and return at once; their
        // results land in mainSettingUiState later, so the first frame after resuming may still
        // show the previous values.
        viewModel.loadRegionCode()
        viewModel.loadUser() // the profile card's name and login
    }

    @Composable
    fun SettingsContent(
        uiState: ConnectionUiState,
        mainSettingsUiState: MainSettingUiState,
    ) {
        val scrollState = rememberScrollState()
        LocalAppDimensions.current
        // The key is a constant, so the state is created once and kept across recompositions; only
        // the Configurations click sets it to true.
        val configurationsClicked = remember(false) { mutableStateOf(false) }

        Column(modifier = Modifier.fillMaxSize()) {
            // Shares scrollState with the column below, so the top bar can react to how far the
            // content has scrolled.
            SettingsTopBar(scrollState = scrollState) {}

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(30.dp))

                // A missing picture path becomes an empty string rather than null.
                ClickableRow(profilePic = uiState.userPictureFilePath ?: "")

                // My watches
                MyWatchesGroup(uiState.listWatch)

                // Configurations
                ConfigurationsGroup(
                    onClick = { configurationsClicked.value = true }
                )

                // Help center
                HelpCenterGroup(mainSettingsUiState.sendIssueReportEnable)

                // Legal
                LegalGroup()
            }
        }
    }

    @Composable
    fun MyWatchesGroup(listWatchFlow: StateFlow<List<WatchState>>) {

        // Recomposes this group whenever the watch list flow emits a new list.
        val watchList: List<WatchState> = listWatchFlow.collectAsState().value
        // Each watch's name, connection and favorite flows are collected with initial values ("",
        // DISCONNECTED, false), so a new watch appears at once with placeholders. The sort puts
        // favorites first because the key is !isFavorite and false orders before true, then orders
        // by connectionStateApp's natural order, then by name. For example, a favorite named "B"
        // precedes a non-favorite named "A".
        val listWatches = watchList.map { watch ->
            SortableWatch(
                watch.name.collectAsState(initial = "").value,
                watch.macAddress,
                watch.connectionStateAppFlow.collectAsState(
                    initial = ConnectionStateApp.DISCONNECTED
                ).value,
                watch.fontTransferring,
                watch.batteryLevel,
                watch.isFavorite.collectAsState(initial = false).value,
                watch.isPasswordEnabled,
                watch.isSleepModeEnabled,
                watch.isEcoModeEnabled,
                watch.watchId,
                watch.watchType,
                watch.associationDate
            )
        }.sortedWith(
            compareBy<SortableWatch>(
                { !it.isFavorite },
                { it.connectionStateApp },
                { it.name }
            )
        )

        Column(
            modifier = Modifier.padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.SettingScreen_GroupLabel_MyWatches).uppercase(),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.groupLabel,
                )
                // Placed beside the label in a SpaceBetween row, the badge list sits at the far
                // end from the label and scrolls horizontally when badges overflow.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(listWatches) { watch ->
                        WatchConnectionBadge(watch)
                    }
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppTheme.colors.cardBackground,
            ) {
                // Draws the same sorted list inside the card, so badges and widgets appear in one
                // order.
                listWatches.WatchWidgets(this@MainSettingsFragment)
            }
        }
    }

    /**
     * Shows the connection bottom sheet depending on [connectionUiState]
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ConnectionSheet(
        connectionUiState: ConnectionUiState,
        mainSettingsUiState: MainSettingUiState,
    ) {
        val connectionPopup = sharedViewModel.connectionPopup.collectAsState()
        val forceConnectionSheet = sharedViewModel.forceConnectionSheet.collectAsState(initial = false)
        // Vetoes any move to Hidden while the sheet is forced. With forced true and target Hidden,
        // both sides are false, so the sheet stays up. The lambda is remembered once but reads the
        // state's current value on each call.
        val confirmSheetValueChange = remember {
            { value: ModalBottomSheetValue ->
                value != ModalBottomSheetValue.Hidden || !forceConnectionSheet.value
            }
        }
        // With half expansion skipped, show() goes straight to fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = confirmSheetValueChange,
            skipHalfExpanded = true,
        )
        val isSheetHidden = remember {
            derivedStateOf { sheetState.currentValue == ModalBottomSheetValue.Hidden }
        }
        val scope = rememberCoroutineScope()
        // Reruns each time the sheet settles into a new value; whenever it settles at Hidden,
        // another hide is launched.
        LaunchedEffect(sheetState.currentValue) {
            if (isSheetHidden.value) {
                scope.launchBottomSheet(sheetState)
            }
        }
        // Recomputed only when sheetState.isVisible changes, not on every recomposition.
        val isSheetVisible = remember { derivedStateOf { sheetState.isVisible } }

        // Requires the host activity to be MainActivity; the cast throws otherwise. The visibility
        // is reported on every recomposition of this composable.
        val mainActivity = activity as MainActivity
        mainActivity.viewModel.onConnectionChanged(isSheetVisible.value)

        AppModalBottomSheetLayout(
            sheetContent = {
                ConnectionSheetContent(
                    popup = connectionPopup.value,
                    connectionUiState = connectionUiState,
                    isForced = forceConnectionSheet.value,
                    onDismiss = { scope.launchBottomSheet(sheetState) },
                )
            },
            sheetGesturesEnabled = false,
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = AppTheme.colors.bottomSheetBackground,
            scrimColor = AppTheme.colors.scrim.copy(alpha = 0.7f),
        ) {
            SettingsContent(connectionUiState, mainSettingsUiState)
        }

        // && binds tighter than ||, so this reads as (popup present and connection failed) or
        // forced. With no popup but forced true, the sheet is shown. Each branch's effect is keyed
        // on Unit, so it runs once on entering composition; switching branches disposes one effect
        // and starts the other.
        if (connectionPopup.value != null && connectionUiState.connectionFail.value || forceConnectionSheet.value) {
            LaunchedEffect(Unit) {
                scope.launch { sheetState.show() }
            }
        } else {
            LaunchedEffect(Unit) {
                scope.launch { sheetState.hide() }
            }
        }
    }

    @Composable
    private fun ConfigurationsGroup(
        onClick: () -> Unit,
    ) {
        val arrowRight = painterResource(id = R.drawable.ic_arrow_right)
        GroupRow(
            label = stringResource(id = R.string.WatchSettingScreen_GroupLabel_Configurations),
        ) {
            ConfigurationsItem(arrowIcon = arrowRight, onClick = onClick)
        }
    }

    @Composable
    internal fun HelpCenterGroup(sendIssueReportEnable: Boolean) {
        val arrowRight = painterResource(id = R.drawable.ic_arrow_right)
        GroupRow(
            label = stringResource(id = R.string.SettingScreen_GroupLabel_HelpCenter).uppercase(),
        ) {
            HelpCenterItems(arrowIcon = arrowRight, sendIssueReportEnable = sendIssueReportEnable)
        }
    }

    @Composable
    fun LegalGroup() {
        val arrowRight = painterResource(id = R.drawable.ic_arrow_right)
        GroupRow(
            label = stringResource(id = R.string.SettingScreen_GroupLabel_Legal).uppercase(),
        ) {
            LegalItems(arrowIcon = arrowRight)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun CoroutineScope.launchBottomSheet(sheetState: ModalBottomSheetState) {
        this.launch { sheetState.hide() }
    }

    /**
     * The connection sheet's body: the popup's message ([popup] is its string resource, none when
     * null), and a close action unless the sheet is forced open.
     */
    @Composable
    fun ConnectionSheetContent(
        popup: Int?,
        connectionUiState: ConnectionUiState,
        isForced: Boolean,
        onDismiss: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null popup leaves the sheet with no message text.
            if (popup != null) {
                Text(
                    text = stringResource(id = popup),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.body,
                )
            }
            // OK is offered when the sheet is not forced, and also when forced but no watch is
            // paired, so with an empty list the user can still close it.
            if (!isForced || connectionUiState.isWatchListEmpty) {
                Text(
                    text = stringResource(id = android.R.string.ok),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.body,
                    modifier = Modifier.clickable { onDismiss() },
                )
            }
        }
    }

    @Composable
    fun ClickableRow(profilePic: String) {
        // The whole card is one click target that calls navigateToUserAccount; IntrinsicSize.Max
        // makes the card as tall as its tallest child needs.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clickable { navigateToUserAccount() },
            shape = RoundedCornerShape(14.dp),
            backgroundColor = AppTheme.colors.cardBackground,
        ) {
            ProfileRow(profilePic = profilePic)
        }
    }

    companion object {
        /** The value the refresh effect reads before its first run. */
        const val INITIAL_VALUE = 0
    }
}
