/*
 * Builds the watch's language-and-fonts settings screen as Compose content inside a fragment, plus
 * a bottom overlay that reports a font upload to the watch. onCreateView creates a ComposeView
 * whose content draws the screen and then the overlay, and both read the same state object from
 * the view model. The screen shows the current language as a row that opens a language list for
 * the same watch id. It also shows a font card, whose button starts an upload through the view
 * model's font use case, but only when the watch type, firmware and language allow fonts. The
 * overlay picks its content from the font transfer state and remembers the last progress, so an
 * interruption shows where it stopped.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import c2.c0_2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.tissotwatches.smartwatch.solar.R
import feature.languagesfonts.BaseLanguagesFontsFragment
import feature.languagesfonts.LanguagesFontsFragmentArgs
import feature.languagesfonts.LanguagesFontsUiState
import app.mywatch.ConnectedState
import app.mywatch.ConnectingState
import app.mywatch.DisconnectedState
import app.mywatch.IdleFontTransferState
import app.mywatch.TransferringState
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.res
import feature.languagesfonts.LanguagesFontsFragmentDirections
import java.util.Locale
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Supplies the navigation and screen names that BaseLanguagesFontsFragment asks for, and hosts
 * every composable below as a member, so they can all reach viewModel, args and the nav
 * controller.
 */
class LanguagesFontsFragment : BaseLanguagesFontsFragment() {

    /**
     * Fixed identifiers returned to the base class through its overrides.
     */
    override val navigationName: String = "LanguagesFontsFragment"
    override val screenName: String = "watch_setting_language_and_fonts_screen"

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is the one
     * instance used by onResume, the composables and the upload button.
     */
    val viewModel: LanguagesFontsViewModel by viewModels()

    /**
     * watchId is forwarded to the language list, and watchType decides font support in screen.
     */
    val args: LanguagesFontsFragmentArgs by navArgs()

    /**
     * Read by fontTransferOverlay: while true, the overlay stays visible even in the idle transfer
     * state.
     */
    var forceLoading = false

    var hasLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Cleared before each view is built, so a recreated view starts without a forced overlay.
        forceLoading = false
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            id = R.id.languagesAndFontsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Both composables get the state value read at composition time, cast to
            // LanguagesFontsUiState, and the overlay is emitted after the screen.
            setContent {
                screen(viewModel.uiState.value as LanguagesFontsUiState)
                fontTransferOverlay(viewModel.uiState.value as LanguagesFontsUiState)
            }
        }
    }

    /**
     * Runs on every resume, including the return from the language list, so the watch font is
     * synced again after the language may have changed.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Captured once, so the null check and the launched call see the same watch; with no
        // watch, nothing is launched.
        val watch = model.watch
        if (watch != null) {
            // Launched in viewModelScope with the view model's scope as extra context, so the sync
            // is tied to the view model's lifetime rather than this view's.
            model.viewModelScope.launch(model.scope) {
                model.setFontUseCase.syncWatchFont(watch)
            }
        }
    }

    /**
     * Chooses its content from the transfer state. TransferringState shows live progress,
     * DisconnectedState shows a warning with the last progress seen, and ConnectedState shows the
     * success animation. For example, if progress reaches 45 and the state then becomes
     * DisconnectedState, the red bar stays at 0.45.
     */
    @Composable
    private fun fontTransferOverlay(uiState: LanguagesFontsUiState) {
        val fontTransfer = uiState.fontView
        // Stays visible while a transfer is forced or any non-idle transfer state is shown
        val visible = forceLoading || fontTransfer !is IdleFontTransferState
        // Remembered across recompositions, so the interrupted view can still read the progress
        // after TransferringState is gone. It starts at 0, so an interruption before any progress
        // shows an empty bar.
        val lastProgress = remember { mutableIntStateOf(0) }
        // The offset lambdas return the content's full height, so the overlay enters from, and
        // leaves toward, one full height below its place.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 16.dp),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                when (fontTransfer) {
                    is TransferringState -> {
                        // Written during composition each time a TransferringState is drawn,
                        // keeping the last value for DisconnectedState.
                        lastProgress.intValue = fontTransfer.progress
                        fontTransferInProgress(fontTransfer.progress)
                    }
                    is DisconnectedState -> fontTransferInterrupted(lastProgress.intValue)
                    is ConnectedState -> showSuccessAnimation()
                    is ConnectingState -> Unit // starting: the overlay shows, with no message yet
                    else -> Unit
                }
            }
        }
    }

    @Composable
    private fun showErrorAnimation() {
        animatedMessage(R.string.Common_Label_FontTransferInterrupted, "animations/error.json")
    }

    /**
     * Uses a warning-tinted icon and error-coloured text and bar; the bar stays at the progress it
     * is given, since nothing updates it after a disconnect.
     */
    @Composable
    private fun fontTransferInterrupted(progress: Int) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(80.dp, 74.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.warning)
        )
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferInterrupted),
            modifier = Modifier.padding(top = 14.dp, bottom = 14.dp),
            color = AppTheme.colors.error,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.copy(fontWeight = c0_2.j)
        )
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferCharacters),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.copy(fontWeight = c0_2.f)
        )
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferReconnectWatch),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // Progress is a percentage: dividing by 100f maps 0..100 onto the indicator's 0..1 range,
        // so 37 becomes 0.37. Of the fixed 47 dp height, 16 dp top and 24 dp bottom padding leave
        // a 7 dp bar.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier
                .fillMaxWidth()
                .height(47.dp)
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 24.dp),
            color = AppTheme.colors.error,
            backgroundColor = AppTheme.colors.progressTrack,
            strokeCap = StrokeCap.Round
        )
    }

    @Composable
    private fun fontTransferInProgress(progress: Int) {
        // Follows the system dark setting, not an app-level theme choice.
        val animationRes =
            if (isSystemInDarkTheme()) R.raw.search_font_dark else R.raw.search_font_light
        // The composition is loaded asynchronously and is null until ready, so LottieAnimation
        // draws nothing at first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        Box(
            modifier = Modifier
                .height(86.dp)
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // Loops for as long as the state stays TransferringState and this branch stays in
            // composition.
            LottieAnimation(composition, iterations = LottieConstants.IterateForever)
        }
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferInProgress),
            modifier = Modifier.padding(bottom = 16.dp),
            color = AppTheme.colors.accent,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.copy(fontWeight = c0_2.j)
        )
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferCharacters),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.copy(fontWeight = c0_2.f)
        )
        Text(
            text = stringResource(id = R.string.Common_Label_FontTransferProcess),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // Same geometry as the interrupted bar but in the accent colour, so a stopped transfer
        // changes only the colour and text.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier
                .fillMaxWidth()
                .height(47.dp)
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 24.dp),
            color = AppTheme.colors.accent,
            backgroundColor = AppTheme.colors.progressTrack,
            strokeCap = StrokeCap.Round
        )
    }

    /**
     * Shown once the transfer state reaches ConnectedState.
     */
    @Composable
    private fun showSuccessAnimation() {
        animatedMessage(R.string.Common_Label_FontTransferSuccess, "animations/success.json")
    }

    @Composable
    fun fontSection(uiState: LanguagesFontsUiState, modifier: Modifier) {
        // fonts is null until fontFlow first emits, which keeps the transfer button disabled until
        // then.
        val fonts by uiState.fontFlow.collectAsState(initial = null)
        // Locale.ROOT keeps the upper-casing independent of the device locale; the Turkish dotted
        // i, for example, would change under a Turkish locale.
        Text(
            text = stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_GroupLabel_Fonts)
                .uppercase(Locale.ROOT),
            modifier = modifier,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.label
        )
        Card(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(14.dp),
            backgroundColor = AppTheme.colors.cardBackground,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The upload starts only if the view model holds a watch at click time, and the
                // current fonts value is passed as a LanguageFont.
                Button(
                    onClick = { viewModel.watch?.let { w -> viewModel.viewModelScope.launch(viewModel.scope) { viewModel.setFontUseCase.uploadLanguageFont(w, fonts as com.fenbetia.chronosnba.domain.model.settings.LanguageFont) } } },
                    enabled = fonts != null
                ) {
                    Text(text = stringResource(id = R.string.Common_Label_FontTransferToWatch))
                }
            }
        }
    }

    /**
     * Shows the selected language as a tappable row that leads to the language list.
     */
    @Composable
    fun languageItem(state: LanguagesFontsUiState, isReadonly: Boolean) {
        val arrowIcon = painterResource(id = R.drawable.ic_arrow_right)
        // Until languageFlow emits, English is assumed; the Language value is turned into a string
        // resource through res.
        val languageRes = (state.languageFlow.collectAsState(initial = Language.ENGLISH).value as Language).res
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_GroupLabel_Languages)
                    .uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .align(Alignment.Start),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.label
            )
            Card(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppTheme.colors.cardBackground,
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Passes the watch id on, so the language list targets the same watch.
                            findNavController().navigate(
                                LanguagesFontsFragmentDirections.actionLanguagesAndFontsFragmentToLanguages(args.watchId)
                            )
                        }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = languageRes),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body
                    )
                    Icon(painter = arrowIcon, contentDescription = null)
                }
            }
        }
    }

    /**
     * Lays out the title bar, the description, the language row and, only when font support holds,
     * the font section.
     */
    @Composable
    fun screen(uiState: LanguagesFontsUiState) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The lambda passed with the title navigates up from this destination.
                d.z(stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_Title)) {
                    findNavController().navigateUp()
                }
                Text(
                    text = stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_Description),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .align(Alignment.Start),
                    color = AppTheme.colors.description,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.label
                )
                // English is assumed until the flow emits, so font support is first judged against
                // English and redrawn when the real language arrives.
                val language by uiState.languageFlow.collectAsState(initial = Language.ENGLISH)
                // The watch type comes from the navigation arguments, while the firmware version
                // comes from the view model's watch; both are needed for font support.
                val watchType = WatchType.fromValue(args.watchType)
                val watch = viewModel.watch
                // Fonts can only be sent to a supported watch and not for Chinese or Japanese
                val hasFontSupport = watch != null &&
                    watchType.hasFontSupport(watch.firmwareVersion()) &&
                    language != Language.CHINESE &&
                    language != Language.JAPANESE
                languageItem(uiState, !hasFontSupport)
                if (hasFontSupport) {
                    // The modifier passed in only places the section label; the card below it
                    // keeps its own padding.
                    fontSection(
                        uiState,
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 4.dp)
                            .align(Alignment.Start)
                    )
                }
            }
        }
    }

    /**
     * Shared by the success and error messages: the activity and the animation asset path go to
     * d.n inside a 75 dp box, with the message text centred below it.
     */
    @Composable
    private fun animatedMessage(messageRes: Int, animationAsset: String) {
        Box(
            modifier = Modifier
                .size(75.dp)
                .padding(bottom = 16.dp)
        ) {
            // Called with requireActivity(), so this must only compose while the fragment is
            // attached to an activity.
            d.n(requireActivity(), animationAsset)
        }
        Text(
            text = stringResource(id = messageRes),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}
