/*
 * Runs the watch firmware update screen as a fragment whose whole view is one ComposeView.
 * onCreateView builds that view and calls viewModel.startDfu; the content then shows one of four
 * panels (error, info, progress or success), chosen from flags on viewModel.uiState. The progress
 * panel receives lambdas that read the current state, swaps its pager pages when the connection
 * drops, and drives the shared timeoutTimer. The success panel's button calls onContinue, which
 * writes the persisted flag and the watch's uploader state before popping the back stack. Back
 * presses are swallowed by a callback registered in each onResume.
 */
package com.fenbetia.chronosnba.presentation.feature.dfu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.tissotwatches.smartwatch.solar.R
import components.PrimaryButton
import app.dfu.AnimatedPage
import app.dfu.BluetoothError
import app.dfu.DfuCountdownTimer
import app.dfu.DfuFragmentArgs
import app.dfu.DfuFragmentHiltBase
import app.dfu.LowBattery
import app.dfu.NoNetworkError
import app.dfu.Page
import app.dfu.RemoteError
import app.dfu.Unknown
import errors.DfuError
import org.json.JSONObject
import theme.AppTheme

/**
 * Fragment base supplied by DfuFragmentHiltBase; this class adds the Compose screen, lifecycle
 * hooks and the continue action that leaves it.
 */
class DfuFragment :

    DfuFragmentHiltBase() {

    /**
     * Also returned as navigationName, so the screen is identified by this literal.
     */
    private val tag = "DfuFragment"

    /**
     * Fragment-scoped view model, created lazily on first access and shared by every composable
     * below.
     */
    val viewModel by viewModels<DfuViewModel>()

    /**
     * Navigation arguments, parsed lazily from the fragment's arguments bundle on first access.
     */
    val args by navArgs<DfuFragmentArgs>()

    /**
     * Starts false; onContinue sets it to true just before leaving the screen.
     */
    var isDfuStarted: Boolean = false

    /**
     * Nullable, so every use goes through a safe call and does nothing while it is null; it is
     * cancelled in onDestroy and on each ShowDfuContent composition, and started only while the
     * connection is lost.
     */
    var timeoutTimer: DfuCountdownTimer? = null

    /**
     * Created enabled (true), so while it is registered the dispatcher hands back presses to it
     * instead of the default handling.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is ignored while this screen is shown.
            }
        }

    override val screenName: String? = null

    override val navigationName: String

        get() = this.tag

    /**
     * Builds the view and starts the update; the view model's state then drives everything shown.
     */
    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?,

    ): View {

        val view = ComposeView(requireContext()).apply {

            // Gives the ComposeView a fixed id from resources.
            id = R.id.dfuFragment

            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,

                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

            // Keeps the display on for as long as this view is attached to a visible window.
            keepScreenOn = true

            // Branch order sets priority: with several flags true, error beats info, info beats
            // progress and progress beats success; with none true the view stays empty.
            setContent {
                val uiState = viewModel.uiState
                if (uiState.isShowErrorContent) {
                    ShowErrorContent(
                        error = uiState.error
                    )
                } else if (uiState.isShowInfoContent) {
                    ShowInfoContent(
                        page = uiState.infoPage,
                    )
                } else if (uiState.isShowProgressContent) {
                    // Values are passed as lambdas so ShowDfuContent reads the fields of uiState
                    // when it calls them, not when this block runs.
                    ShowDfuContent(
                        progressChange = { uiState.progress },
                        textChange = { uiState.text },
                        disconnect = { uiState.disconnect },
                        initialized = { uiState.initialized },
                    )

                } else if (uiState.isShowSuccessContent) {
                    ShowSuccessContent()
                }
            }

        }
        // Runs on every onCreateView, so a view that is created again, for example after returning
        // from the back stack, calls startDfu again.
        viewModel.startDfu()
        return view

    }

    /**
     * Cancels the timer before the fragment is torn down; a null timer makes this a no-op.
     */
    override fun onDestroy() {
        timeoutTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registered with this fragment as lifecycle owner, so the dispatcher only uses the
        // callback while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        viewModel.onResume()
    }

    /**
     * Shows one info page; isAnimation is true, so page.animation must be a raw Lottie resource,
     * and modifier sizes the animation, not the column.
     */
    @Composable
    fun ShowInfoContent(
        page: AnimatedPage,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 15.dp),
        ) {
            DfuOnWatchImgItem(
                title = page.title,
                description = page.description,
                draw = page.animation,
                modifier = modifier,
                isAnimation = true,
            )
        }
    }

    /**
     * Progress panel: a status label with a bar on top, then a pager of explanatory pages that
     * switches to a single connection-lost page while disconnect() is true.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ShowDfuContent(
        progressChange: () -> Int,
        textChange: () -> String,
        disconnect: () -> Boolean,
        initialized: () -> Boolean,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp)
                    .padding(top = 50.dp, bottom = 75.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Three pages shown while the connection holds, in this order; the pager starts on the
            // first.
            val listPage = listOf(
                Page(

                    R.drawable.img_bluetooth_permission,

                    stringResource(R.string.PairWatchDFUProgressScreen_Title_StayClose),

                    stringResource(R.string.PairWatchDFUProgressScreen_Description_StayClose),

                ),
                Page(

                    R.drawable.img_dfu_improvement,

                    stringResource(R.string.PairWatchDFUProgressScreen_Title_ProductImprovements),

                    stringResource(R.string.PairWatchDFUProgressScreen_Description_ProductImprovements),

                ),
                Page(

                    R.drawable.img_solar_autonomy,

                    stringResource(R.string.PairWatchDFUProgressScreen_Title_NewFeatures),

                    stringResource(R.string.PairWatchDFUProgressScreen_Description_NewFeatures),

                )
            )

            // One page that replaces the normal pages while disconnected; with a single page the
            // indicator below is hidden.
            val errorConnectionLost = listOf(
                Page(

                    R.drawable.img_dfu_error,

                    stringResource(R.string.PairWatchDFUConnectionLostScreen_Title),

                    stringResource(R.string.PairWatchDFUConnectionLostScreen_Description_UploadFailed),

                )
            )

            // Runs on every composition of this function before the disconnect check, so the timer
            // is cancelled each time and started again only when disconnect() is true.
            timeoutTimer?.cancel()

            val content =
                if (disconnect()) {
                    // Keyed on disconnect(), which is true here, so onConnectionLost runs once
                    // when this branch enters composition; it runs again only after disconnect()
                    // goes false and then true.
                    LaunchedEffect(disconnect()) {
                        viewModel.onConnectionLost()
                    }
                    timeoutTimer?.start()
                    errorConnectionLost
                } else {
                    listPage
                }

            // The count lambda reads content.size, so the pager shows 3 pages while connected and
            // 1 while disconnected.
            val pagerState = rememberPagerState(initialPage = 0) { content.size }

            // Relaunched whenever the current page changes, animating the pager to that same page.
            LaunchedEffect(pagerState.currentPage) {
                pagerState.animateScrollToPage(pagerState.currentPage)
            }

            // Label and bar read their values through the lambdas at this point of composition.
            DfuProgress(
                text = textChange(),
                progress = progressChange(),
                isInitializingProgress = initialized(),
            )

            // weight(1f, true) gives the pager all height the label and indicator leave free
            // inside the SpaceBetween column.
            HorizontalPager(

                state = pagerState,

                modifier = Modifier.weight(1f, true).fillMaxWidth(),

                contentPadding = PaddingValues(15.dp),

                ) { pager ->

                DfuOnWatchImgItem(
                    title = content[pager].title,

                    description = content[pager].description,

                    draw = content[pager].img,

                    )
            }

            // Shown only for the three-page list; the single connection-lost page has no
            // indicator.
            if (content.size > 1) {
                // Inactive dots use the theme colour at 70% opacity; the active dot colour follows
                // the system dark theme setting.
                val inactiveColor = AppTheme.colors.indicatorInactive.copy(alpha = 0.7f)
                val activeColor =
                    if (isSystemInDarkTheme()) {
                        AppTheme.colors.indicatorActiveDark
                    } else {
                        AppTheme.colors.indicatorActiveLight
                    }
                HorizontalPagerIndicator(
                    pagerState = pagerState,

                    pageCount = content.size,

                    modifier = Modifier.align(Alignment.CenterHorizontally),

                    activeColor = activeColor,

                    inactiveColor = inactiveColor,

                    indicatorWidth = 8.dp,

                    spacing = 16.dp,
                )
            }
        }
    }

    /**
     * Clears the success flag and the watch's update state, then leaves this screen.
     */
    private fun onContinue() {

        // Both writes below happen before popBackStack, so they are done by the time the previous
        // screen returns.
        isDfuStarted = true

        // Stores false under SHOULD_SHOW_SUCCESS_INSTALL_FW in secure storage.
        viewModel.dfuUseCase.secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)
        // Picks the first known device whose serial number equals viewModel.watchId; if none
        // matches, or the firmware info, uploader or state is null, the safe calls skip the
        // assignment of DfuState.READY.
        viewModel.dfuUseCase.watchManager.devices.value.firstOrNull { it.getSerialNumber() == viewModel.watchId }
            ?.getFirmwareInfo()?.dfuUploader?.state?.value = DfuState.READY
        findNavController().popBackStack()
    }

    /**
     * Shared page layout: uppercase title, description, then either a drawable (draw is a drawable
     * id) or a looping Lottie animation (draw is a raw resource id), depending on isAnimation.
     */
    @Composable
    fun DfuOnWatchImgItem(
        title: String,
        description: String,
        draw: Int,
        modifier: Modifier = Modifier,
        isAnimation: Boolean = false,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and description both take 90% of the width and are centred.
            Text(
                text = title.uppercase(),
                modifier = Modifier.fillMaxWidth(0.9f),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(0.9f),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            // modifier is applied only to the image or animation, never to the column or texts.
            if (!isAnimation) {
                Image(
                    painter = painterResource(draw),
                    contentDescription = "",
                    modifier = modifier,
                )
            } else {
                // The composition loads asynchronously and is null until ready, so nothing is
                // drawn for the animation until loading completes.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(draw))
                LottieAnimation(
                    composition = composition,
                    modifier = modifier.size(350.dp),
                    iterations = LottieConstants.IterateForever,
                )
            }
        }
    }

    /**
     * Status label plus progress bar; progress is a percentage from 0 to 100.
     */
    @Composable
    fun DfuProgress(
        text: String = "",
        progress: Int = 0,
        isInitializingProgress: Boolean,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Initializing wins over everything; otherwise an empty text yields a formatted
            // percentage, for example progress 42 gives "42% " followed by the upload string,
            // uppercased; a non-empty text is shown as given, without uppercasing.
            val response = when {
                isInitializingProgress ->
                    stringResource(R.string.PairWatchDFUProgressScreen_Label_Initializing).uppercase()

                text.isEmpty() ->
                    "%d%% ${stringResource(R.string.PairWatchDFUProgressScreen_UploadFirmware)}"
                        .format(progress)
                        .uppercase()

                else -> text
            }
            Text(
                text = response,
                color = AppTheme.colors.text,
                style = AppTheme.typography.caption,
            )
            val progressModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            // While initializing the bar is indeterminate; otherwise progress is scaled to a
            // fraction, so 42 becomes 0.42.
            if (isInitializingProgress) {
                LinearProgressIndicator(
                    modifier = progressModifier,
                    color = AppTheme.colors.progress,
                    backgroundColor = AppTheme.colors.progressBackground,
                )
            } else {
                LinearProgressIndicator(
                    progress = progress / 100f,
                    modifier = progressModifier,
                    color = AppTheme.colors.progress,
                    backgroundColor = AppTheme.colors.progressBackground,
                )
            }
        }
    }

    /**
     * Maps the error to a title, description, button label and button action, then lays them out
     * full screen.
     */
    @Composable
    fun ShowErrorContent(
        error: DfuError
    ) {
        // Each of these when expressions lists every DfuError case; their else branch (the
        // DfuState base is not sealed) treats any other cause like Unknown.
        val title = when (error) {
            BluetoothError,

            RemoteError,

            NoNetworkError,

            Unknown,

                -> R.string.PairWatchDFUFailedScreen_Title

            // Low battery is the only case with its own title; every other error shares the
            // generic failure title.
            LowBattery -> R.string.PairWatchDFUOnWatchScreen_Title_LowBatteryOnWatch
            else -> R.string.PairWatchDFUFailedScreen_Title
        }

        // Each network-related error gets its own description; Unknown and any other value fall
        // back to the generic failure title string.
        val description = when (error) {

            BluetoothError -> R.string.PairWatchDFUFailedScreen_Description_BluetoothError

            NoNetworkError -> R.string.PairWatchDFUFailedScreen_Description_InternetError

            RemoteError -> R.string.PairWatchDFUFailedScreen_Description_BackendError

            Unknown -> R.string.PairWatchDFUFailedScreen_Title

            LowBattery -> R.string.PairWatchDFUOnWatchScreen_Description_LowBatteryOnWatch
            else -> R.string.PairWatchDFUFailedScreen_Title
        }

        // BluetoothError and LowBattery offer Close; every other error offers Try again.
        val primaryActionText = when (error) {

            BluetoothError,

            LowBattery,

                -> R.string.PairWatchDFUFailedScreen_Btn_Close

            RemoteError,

            NoNetworkError,

            Unknown,

                -> R.string.PairWatchDFUFailedScreen_Btn_TryAgain
            else -> R.string.PairWatchDFUFailedScreen_Btn_TryAgain
        }

        // The outer braces are the branch body and the inner braces the returned lambda, so the
        // action runs only when the button is clicked: finishing the activity for Close,
        // viewModel.retry() for Try again.
        val primaryAction: () -> Unit = when (error) {

            BluetoothError,

            LowBattery,

                -> { { activity?.finish() } }

            RemoteError,

            NoNetworkError,

            Unknown,

                -> { { viewModel.retry() } }
            else -> { { viewModel.retry() } }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background),
            ) {
                // The corner cross appears only for errors whose main button retries, so every
                // error screen has some way to finish the activity.
                if (error !is BluetoothError && error !is LowBattery) {
                    Icon(
                        painter = painterResource(R.drawable.cross),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .padding(horizontal = 20.dp, vertical = 20.dp)
                                .clickable { activity?.finish() },
                        tint = AppTheme.colors.text,
                    )
                }
                Column(modifier = Modifier.align(Alignment.Center)) {
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .height(200.dp),
                    ) {
                        // Low battery shows a static image; all other errors show the asset
                        // animation.
                        if (error is LowBattery) {
                            Image(
                                painter = painterResource(R.drawable.img_low_battery),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.Center),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                            )
                        } else {
                            // The error animation is read from the bundled assets.
                            activity?.applicationContext?.assets?.open("animations/error.json")?.bufferedReader()
                                ?.use { reader ->
                                    val json = reader.readText()
                                    // An empty asset shows no animation; the text is parsed with
                                    // JSONObject and serialised again before being handed to
                                    // Lottie, so a malformed file makes JSONObject throw.
                                    if (json.isNotEmpty()) {
                                        // cacheKey = null keeps this composition out of Lottie's
                                        // composition cache.
                                        val composition by rememberLottieComposition(
                                            LottieCompositionSpec.JsonString(JSONObject(json).toString()),
                                            cacheKey = null,
                                        )
                                        LottieAnimation(
                                            composition = composition,
                                            modifier = Modifier.wrapContentSize(),
                                        )
                                    }
                                }
                        }
                    }
                    // Title is uppercased while the description keeps the casing of its resource.
                    Text(
                        text = stringResource(title).uppercase(),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        text = stringResource(description),
                        modifier = Modifier.padding(24.dp),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body,
                    )
                }
                // Pinned to the bottom centre of the full-screen box, on top of the centred
                // content.
                Box(
                    modifier =
                        Modifier
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter),
                ) {
                    // The label is uppercased, and the click calls the action chosen above.
                    PrimaryButton(
                        text = stringResource(primaryActionText).uppercase(),
                        background = SolidColor(AppTheme.colors.primary),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = { primaryAction() },
                    )
                }
            }
        }

    }

    /**
     * Final screen after a successful update: title, asset animation, and a Continue button that
     * runs onContinue.
     */
    @Composable
    fun ShowSuccessContent(
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background),
            ) {
                Column {
                    // The fixed 125 dp top padding places the title below the top edge; the
                    // animation follows it in the same column.
                    Text(
                        text = stringResource(R.string.PairWatchSuccessScreen_Title).uppercase(),
                        modifier = Modifier.padding(top = 125.dp),
                        color = AppTheme.colors.text,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title,
                    )
                    // The success animation is read from the bundled assets.
                    activity?.applicationContext?.assets?.open("animations/success.json")?.bufferedReader()
                        ?.use { reader ->
                            val json = reader.readText()
                            // Same handling as the error animation: an empty asset shows nothing
                            // and the JSON is parsed and re-serialised before use.
                            if (json.isNotEmpty()) {
                                val composition by rememberLottieComposition(
                                    LottieCompositionSpec.JsonString(JSONObject(json).toString()),
                                    cacheKey = null,
                                )
                                // Horizontal and bottom padding of 100 dp shrink the animation's
                                // drawing area.
                                LottieAnimation(
                                    composition = composition,
                                    modifier =
                                        Modifier
                                            .wrapContentSize()
                                            .padding(start = 100.dp, end = 100.dp, bottom = 100.dp),
                                )
                            }
                        }
                }
                Box(
                    modifier =
                        Modifier
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter),
                ) {
                    // Continue is the only way off this screen, since back presses are swallowed;
                    // it clears the flag, resets the uploader state and pops the back stack.
                    PrimaryButton(
                        text = stringResource(R.string.PairWatchSuccessScreen_Btn_Continue),
                        background = SolidColor(AppTheme.colors.primary),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = {
                            onContinue()
                        },
                    )
                }
            }
        }
    }
}
