/*
 * Renders the My Watch screen as a callable composable. A full-screen box holds a scrolling column
 * with the watch name, image, settings, a firmware-dependent find-watch button, favorite controls,
 * details, configuration, an optional developer button and a remove button, and it layers an
 * overlay and a remove dialog over that column. Watch flows are collected into state, so new
 * emissions recompose the rows that read them. The three sheet-related click handlers all receive
 * the same sheetState, sheetValue and scope, so they act on one shared bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import app.mywatch.MyWatchUiState
import app.mywatch.MyWatchFragmentActions
import app.mywatch.MyWatchToggleHandler
import app.mywatch.PointerGestureCollector
import app.mywatch.TransferringState
import app.dashboard.DispatchLambda
import app.ui.screens.ScreenComposables
import app.ui.compose3.ValueSupplier
import policies.StatusEqualityPolicy
import theme.AppTheme
import app.alarm.ui.WidgetComposables
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * padding is a plain FloatRef, not Compose state, so changing its element does not trigger
 * recomposition by itself; the value is read only when invoke runs again.
 */
@OptIn(ExperimentalMaterialApi::class)
class MyWatchScreenContent(
    private val fragment: MyWatchFragment,
    private val dragState: androidx.compose.ui.focus.FocusManager,
    private val uiState: MyWatchUiState,
    private val iconRes: Int,
    private val padding: Ref.FloatRef,
    private val sheetValue: MutableState<MyWatchFragment.BottomSheetValue>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    /**
     * As an operator invoke, an instance is called like a composable function, and it reads the
     * constructor values on each call.
     */
    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // statusBarsPadding keeps content clear of the status bar. Box draws its children in
        // order, so the overlay and the dialog column added after the scrolling column sit on top
        // of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // pointerInput is keyed on Unit, so its gesture block starts once and keeps running
            // across recompositions, even though a new PointerGestureCollector is built each time.
            Column(
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit, PointerGestureCollector(dragState, fragment))
                    .verticalScroll(rememberScrollState())
            ) {
                // The name is an empty string until the flow first emits; this collection does not
                // depend on the lifecycle, unlike the firmware collection below.
                WidgetComposables.WatchNameRow(
                    name = uiState.watch.name.collectAsState("").value,
                    callbacks = MyWatchFragmentActions(fragment, 1)
                )

                Box(modifier = Modifier.fillMaxWidth()) {
                    // fillMaxWidth treats padding.element as a fraction of the available width;
                    // for example, 0.5 makes the image half as wide.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(padding.element)
                            .padding(top = 24.dp)
                            .align(Alignment.Center),
                        alignment = Alignment.Center
                    )
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    WidgetComposables.SettingsGroupSection(
                        uiState, MyWatchToggleHandler(fragment, 0)
                    )

                    // Collected only while the fragment's view lifecycle is at least STARTED, and
                    // it starts as an empty string.
                    val status = uiState.watch.fwVersion
                        .collectAsStateWithLifecycle(
                            initialValue = "",
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            minActiveState = Lifecycle.State.STARTED
                        )

                    // Both states are derived from the collected status; the second one decides
                    // whether the find-my-watch button is shown.
                    val warning = remember(status) { derivedStateOf(StatusEqualityPolicy(), ValueSupplier(status, 10)) }
                    // Both remember calls are keyed, so the derived states are rebuilt when the
                    // status, uiState or warning they were built with change.
                    val disable = remember(uiState, warning) {
                        // structuralEqualityPolicy makes readers of disable recompose only when a
                        // newly derived value is not equal to the previous one.
                        derivedStateOf(structuralEqualityPolicy(), DispatchLambda(13, uiState, warning))
                    }

                    if (disable.value == true) {

                        // Locale.ROOT keeps the uppercasing independent of the device language.
                        // isWarning is true only while the connection flow reports CONNECTED, and
                        // before the first emission it is DISCONNECTED.
                        ScreenComposables
                            .ActionButton(
                                label = stringResource(
                                    id = R.string.WatchSettingScreen_Btn_VelnoZa
                                ).uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 15.dp),
                                colorTheme = AppTheme.currentTheme().buttonColor,
                                isWarning = uiState.watch.connectionStateAppFlow
                                    .collectAsState(ConnectionStateApp.DISCONNECTED).value == ConnectionStateApp.CONNECTED,
                                callbacks = FindWatchClickHandler(sheetState, sheetValue, fragment, scope)
                            )

                    }
                    // Favorite controls appear only when the view model lists more than one watch:
                    // with one watch neither control is shown, and with two one of them is.
                    val isWarning = fragment.viewModel.watches.size > 1
                    if (isWarning) {
                        // isFavorite starts as false, so the set-favorite button shows until the
                        // flow emits.
                        if (uiState.watch.isFavorite.collectAsState(false).value) {
                            WidgetComposables.clickableText(
                                name = stringResource(R.string.WatchSettingScreen_Btn_MyPreferredWatch).uppercase(
                                    Locale.ROOT),
                                onClickListener = PreferredWatchClickHandler(sheetState, sheetValue, scope)
                            )

                        } else {
                            // Text, colour, modifier and icon are resolved here in composable
                            // scope and captured by the content lambda, which lays them out as the
                            // icon followed by the text in one vertically centered row.
                            val text = stringResource(R.string.WatchSettingScreen_Btn_SetFavoriteWatch).uppercase(
                                Locale.ROOT)
                            val colorTheme = AppTheme.currentTheme().primary
                            val modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp)
                            val icon = painterResource(R.drawable.ic_baseline_star_24)
                            ScreenComposables.FavoriteButton(
                                content = {
                                    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                                        Icon(painter = icon, contentDescription = null, tint = colorTheme)
                                        Text(text = text, color = colorTheme)
                                    }
                                },
                                callbacks = FavoriteWatchClickHandler(sheetState, sheetValue, scope)
                            )
                        }
                    }


                    // The details and configuration handlers are new objects built from the
                    // fragment on every recomposition.
                    WidgetComposables.DetailsSection(uiState, MyWatchFragmentActions(fragment, 5))

                    WidgetComposables.ConfigurationSection(
                        uiState = uiState,
                        callbacks = MyWatchFragmentActions(fragment, 6),
                        handler = MyWatchToggleHandler(fragment, 1),
                        syncSetHandler = MyWatchToggleHandler(fragment, 2),
                        triggerUpdate = DispatchLambda(12, fragment, uiState),
                        getList = MyWatchFragmentActions(fragment, 2),
                        getEvent = MyWatchFragmentActions(fragment, 3)
                    )


                    // Shown only in developer mode; the label is a fixed string rather than a
                    // string resource.
                    if (uiState.devMode) {
                        ScreenComposables
                            .ActionButton(
                                label = "Sleep Watch".uppercase(Locale.ROOT),
                                colorTheme = AppTheme.currentTheme().secondary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                callbacks = MyWatchFragmentActions(fragment, 4)
                            )
                    }

                    // The current name is passed to the remove handler, and it is empty before the
                    // first emission.
                    val result = uiState.watch.name.collectAsState("").value

                    // While the font view is a TransferringState, the remove button gets 80dp of
                    // bottom padding instead of 16dp.
                    val disableClick = uiState.fontView is TransferringState

                    ScreenComposables.ActionButton(
                        label = stringResource(
                            id = R.string.WatchSettingScreen_Btn_RemoveWatch
                        ).uppercase(Locale.ROOT),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = if (disableClick) 80.dp else 16.dp),
                        colorTheme = AppTheme.currentTheme().error,
                        callbacks = DispatchLambda(11, fragment, result)
                    )
                }
            }

            // Drawn after the scrolling column, so the overlay appears above it, centered in the
            // box.
            fragment.Overlay(Modifier.align(Alignment.Center))

            // The remove dialog is placed in a column pinned to the bottom center of the box.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                MyWatchFragment.showRemoveDialog(fragment, uiState)
            }
        }
    }
}
