package com.fenbetia.chronosnba.presentation.feature.mywatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.mywatch.MyWatchContentLambda
import app.mywatch.MyWatchFragmentArgs
import app.mywatch.MyWatchFragmentBase
import app.mywatch.MyWatchScreenLambda
import app.mywatch.MyWatchUiState
import app.mywatch.WatchDialogClickListener
import app.login.DismissDialogListener
import app.mywatch.watchFlowCollectCoroutine
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import theme.appColors

/**
 * The watch hub: the selected watch's picture, name, settings, find-my-watch and favourite
 * sheets, and its removal. Injection (MyWatchFragmentBase) fills developerModeRepository and
 * firebaseAnalyticsRepository.
 */
@OptIn(ExperimentalMaterialApi::class)
class MyWatchFragment : MyWatchFragmentBase() {

    /** What the bottom sheet shows. */
    enum class BottomSheetValue { UNKNOWN, FIND_MY_WATCH, SET_WATCH_FAVORITE, WATCH_ALREADY_FAVORITE, LEARN_MORE_FAVORITE }

    val viewModel: MyWatchViewModel by viewModels()

    val args: MyWatchFragmentArgs by lazy { MyWatchFragmentArgs.fromBundle(requireArguments()) }

    /** The last dialog of each kind; a new one dismisses the previous one first. */
    @JvmField var alertDialog: m.AppAlertDialog? = null
    @JvmField var progressDialog: m.AppAlertDialog? = null
    @JvmField var removedDialog: m.AppAlertDialog? = null
    @JvmField var removeWatchDialog: m.AppAlertDialog? = null

    override val navigationName: String = "MyWatchFragment"

    override val screenName: String = "watch_settings_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { MyWatchContentLambda(this@MyWatchFragment, 1)() }
        }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    override fun onDestroyView() {
        // Dialogs hold the old view's window; they go with it.
        alertDialog?.e()
        progressDialog?.e()
        removedDialog?.e()
        removeWatchDialog?.e()
        super.onDestroyView()
    }

    /** The picture of the screen's watch model. */
    fun backgroundImage(): Int =
        if (viewModel.getUiState().watch.watchType == WatchType.FenbetiaTTouchConnect) {
            R.drawable.img_watch_ttouch_connect_solar
        } else {
            R.drawable.img_watch_sport_connect
        }

    /** Shows or hides the loading indicator drawn over the screen. */
    fun showProgress(show: Boolean) {
        setNavigationVisible(show)
    }

    /**
     * Asks whether a watch that is not connected should be removed anyway; a positive answer
     * goes to [onDialogAction].
     */
    fun showDialog(show: Boolean) {
        alertDialog?.e()
        if (!show) return
        val builder = m.AlertDialogBuilder(requireContext())
        builder.b.f = getString(R.string.WatchSettingScreen_AlertDescription_RemoveDisconnectedWatch)
        builder.g(WatchDialogClickListener(this, 1))
        val params = builder.b
        params.i = params.a.getText(R.string.Common_Alert_Cancel)
        params.j = DismissDialogListener(2)
        alertDialog = builder.a()
        alertDialog?.show()
    }

    /** Removes the watch once the user confirmed it in the dialog of [showDialog]. */
    fun onDialogAction(confirmed: Boolean) {
        if (!confirmed) return
        showProgress(true)
        val watchCount = (viewModel.watchManager.watchList.value as List<*>).size
        lifecycleScope.launch { watchFlowCollectCoroutine(this@MyWatchFragment, watchCount) }
    }

    // ---- composables ----

    /** The screen: the watch content under its bottom sheet. */
    @Composable
    fun ScreenContent() {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val sheetValue = remember { mutableStateOf(BottomSheetValue.UNKNOWN) }
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(sheetState.currentValue) {
            (MyWatchSheetHiddenEffect(sheetState, this@MyWatchFragment, scope, sheetValue, null)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                // OK hides the sheet; once hidden, MyWatchSheetHiddenEffect resets it (and the ringing)
                @Suppress("UNCHECKED_CAST")
                SheetContent(this@MyWatchFragment, sheetState, sheetValue as MutableState<Any?>, scope) {
                    scope.launch { sheetState.hide() }
                }
            },
        ) {
            @Suppress("UNCHECKED_CAST")
            val uiState = viewModel.uiState.value as MyWatchUiState
            MyWatchContent(uiState, sheetState, sheetValue, scope)
        }
    }

    /** The watch content under its bottom sheet ([ScreenContent], which follows the view model's state from [uiState] on). */
    @Composable
    fun MyWatchContent(uiState: MyWatchUiState) {
        ScreenContent()
    }

    @Composable
    private fun MyWatchContent(
        uiState: MyWatchUiState,
        sheetState: ModalBottomSheetState,
        sheetValue: MutableState<BottomSheetValue>,
        scope: CoroutineScope,
    ) {
        // The picture takes 60% of the width.
        val widthFraction = Ref.FloatRef().apply { element = 0.6f }
        MyWatchScreenContent(
            this, LocalFocusManager.current, uiState, backgroundImage(), widthFraction, sheetValue, scope, sheetState,
        )()
    }

    /** Only the watch's part of the screen, for [item]. */
    @Composable
    fun WatchPanel(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        val uiState = viewModel.uiState.value as MyWatchUiState
        MyWatchContent(uiState)
    }

    /** What is drawn over the screen: the ring state of find-my-watch. */
    @Composable
    fun ScreenOverlay() {
        @Suppress("UNCHECKED_CAST")
        val ringing = viewModel.ringingState.value as RingingState
        RingingContent(ringing, Modifier)
    }

    /** The loading indicator, while [showProgress] is on. */
    @Composable
    fun Overlay(modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        val visible = (navigationVisible as StateFlow<Boolean>).collectAsState().value
        if (visible) {
            Box(modifier) { CircularProgressIndicator(color = appColors().accent) }
        }
    }

    /** A line telling whether the watch rings, has stopped or cannot be reached. */
    @Composable
    fun RingingContent(state: RingingState, modifier: Modifier?) {
        val text = when (state) {
            RingingState.RINGING -> stringResource(R.string.FindMyWatch_Label_Ringing)
            RingingState.NOT_RINGING -> return
            RingingState.DISCONNECTED -> stringResource(R.string.FindMyWatch_Label_Disconnected)
        }
        Text(text = text, color = appColors().text, modifier = (modifier ?: Modifier).padding(16.dp))
    }

    /** A section title, with an optional string resource for its subtitle. */
    @Composable
    fun SectionHeader(title: String, subtitleRes: Int?) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = title, color = appColors().text)
            if (subtitleRes != null) Text(text = stringResource(subtitleRes), color = appColors().text)
        }
    }

    // ---- the same composables, for callers that hand over their Composer ----

    fun RingingContent(state: RingingState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        inComposition(composer) { RingingContent(state, modifier) }

    fun ringingContent(state: RingingState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        inComposition(composer) { RingingContent(state, modifier) }

    fun sectionHeader(title: String, subtitleRes: Int?, composer: Composer, changed: Int) =
        inComposition(composer) { SectionHeader(title, subtitleRes) }

    private fun inComposition(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** Request code of the screen's permission requests. */
        const val REQUEST_CODE = 1001

        /** The whole screen, for [fragment]; [item] is not needed to draw it. */
        @JvmStatic
        @Composable
        fun ScreenContent(fragment: MyWatchFragment, item: Any?) {
            MyWatchScreenLambda(fragment, 0)()
        }

        /** The bottom sheet's content for the current [sheetValue]. */
        @JvmStatic
        @Composable
        fun SheetContent(
            fragment: MyWatchFragment,
            sheetState: ModalBottomSheetState,
            sheetValue: MutableState<Any?>,
            scope: CoroutineScope,
            onClose: () -> Unit,
        ) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                when (sheetValue.value) {
                    BottomSheetValue.FIND_MY_WATCH -> {
                        @Suppress("UNCHECKED_CAST")
                        val ringing = fragment.viewModel.ringingState.value as RingingState
                        fragment.RingingContent(ringing, Modifier)
                    }
                    BottomSheetValue.SET_WATCH_FAVORITE ->
                        Text(stringResource(R.string.WatchSettingScreen_Sheet_SetFavoriteWatch), color = appColors().text)
                    BottomSheetValue.WATCH_ALREADY_FAVORITE ->
                        Text(stringResource(R.string.WatchSettingScreen_Sheet_WatchAlreadyFavorite), color = appColors().text)
                    BottomSheetValue.LEARN_MORE_FAVORITE ->
                        Text(stringResource(R.string.WatchSettingScreen_Sheet_LearnMoreFavorite), color = appColors().text)
                    else -> Unit
                }
                Text(
                    text = stringResource(R.string.Common_Alert_OK),
                    color = appColors().accent,
                    modifier = Modifier.padding(top = 16.dp).clickable { onClose() },
                )
            }
        }

        /** Same, for callers that hand over their Composer. */
        @JvmStatic
        @JvmName("SheetContentPlain")
        fun SheetContent(
            fragment: MyWatchFragment,
            sheetState: ModalBottomSheetState,
            sheetValue: MutableState<Any?>,
            scope: CoroutineScope,
            onClose: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val content: @Composable () -> Unit = { SheetContent(fragment, sheetState, sheetValue, scope, onClose) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }

        /** The remove-watch prompt is a dialog (DispatchLambda 11); nothing is drawn in place. */
        @JvmStatic
        @Composable
        fun showRemoveDialog(fragment: MyWatchFragment, uiState: MyWatchUiState) {
            LaunchedEffect(uiState.watch.watchId) {
                fragment.removeWatchDialog?.e()
                fragment.removeWatchDialog = null
            }
        }

        /** Opens the sheet with the value the caller set. */
        @JvmStatic
        fun updateBottomSheet(
            sheetState: ModalBottomSheetState,
            sheetValue: MutableState<*>,
            fragment: MyWatchFragment,
            scope: CoroutineScope,
        ) {
            scope.launch { sheetState.show() }
        }

        /** Closes the sheet and puts its value back to UNKNOWN. */
        @JvmStatic
        fun hideBottomSheet(
            sheetState: ModalBottomSheetState,
            sheetValue: MutableState<*>,
            fragment: MyWatchFragment,
            scope: CoroutineScope,
        ) {
            // From the next frame on: the caller (MyWatchSheetHiddenEffect) reads the value first
            @Suppress("UNCHECKED_CAST")
            scope.launch { withFrameNanos { }; BottomSheetResetCoroutine(sheetState, sheetValue as MutableState<BottomSheetValue>) }
        }
    }
}
