/*
 * Shows the watch's font choices as a Compose screen inside a fragment, and sends the tapped font
 * to the watch. onCreateView hosts FontsContent, which renders the view model's ui state as a
 * title bar, a description, FontList and a transfer warning. FontList checks the font equal to the
 * state's fontFlow value. FontItem starts the upload and sets the view model's loading flag around
 * it, so other taps and back navigation are ignored until the upload ends.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.tissotwatches.smartwatch.solar.R
import components.CardContainer
import fontsettings.nav.FontsUiState
import fontsettings.nav.HiltFontsFragment
import java.util.Locale
import kotlinx.coroutines.launch
import theme.appColors
import theme.appTypography
import widgets.WidgetCheck

class FontsFragment : HiltFontsFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val fragmentName = "FontsFragment"

    /**
     * Scoped to this fragment by viewModels(), so its init reads the watchId argument from the
     * fragment's arguments and it survives configuration changes.
     */
    val viewModel: FontsViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches, so it survives detach and reattach during back-stack
            // transitions.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            id = R.id.fontsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Reading _uiState.value inside setContent subscribes the composition to that
                // snapshot state, so each copy the view model assigns recomposes the screen.
                FontsContent(viewModel._uiState.value)
            }
        }
    }


    @Composable
    fun FontItem(
        font: LanguageFont,
        confirmed: Boolean,
        loading: Boolean,
        ) {
        // Loaded for every item but passed as the icon only when confirmed is true, so only the
        // selected font shows the check.
        val check = painterResource(R.drawable.ic_check_green)
        WidgetCheck(
            text = stringResource(font.res),
            icon = check.takeIf { confirmed },
            backgroundColor = Color.Transparent
        ) {
            // loading is the value from the last composition. When it is true the tap does
            // nothing; setting it true here makes the next recomposition ignore further taps.
            if (!loading) viewModel.setToggleEnabled(true)
            // The tapped font is then sent to the watch, which becomes the checked one, and the
            // loading state ends once that is done.
            if (!loading) viewModel.scope.launch {
                // If no watch matches or the upload fails, fontsFlow keeps its old value and the
                // check stays put, but loading is still cleared below.
                viewModel.findWatch()?.let { watch ->
                    viewModel.setFontUseCase.uploadLanguageFont(watch, font).onSuccess { viewModel.fontsFlow.value = font }
                }
                viewModel.setToggleEnabled(false)
            }
        }
    }

    @Composable
    fun FontList(
        uiState: FontsUiState,
        confirmed: Boolean
        ) {
        // Starts as null, so no row is checked until fontFlow's first value is collected.
        val selectedFont = uiState.fontFlow.collectAsState(null)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.WatchSettingLanguageAndFontsScreen_GroupLabel_Fonts).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).align(Alignment.Start),
                color = appColors().groupLabel,
                textAlign = TextAlign.Start,
                style = appTypography().body
            )
            CardContainer(Modifier.padding(16.dp), RoundedCornerShape(14), appColors().cardBackground) {
                // FontList's confirmed argument is FontsContent's loading flag passed on to
                // FontItem's loading, while the check is computed per font by equality. For
                // example, with three fonts whose second equals the collected value, only the
                // second row is checked.
                uiState.fonts.forEach { font ->
                    FontItem(font as LanguageFont, font == selectedFont.value, confirmed)
                }
            }
        }
    }


    @Composable
    fun FontsContent(
        uiState: FontsUiState
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val loading = uiState.loading
                // Back navigation is blocked while a transfer is running
                d.z(stringResource(R.string.WatchSettingLanguageAndFontsScreen_Title_Fonts)) {
                    if (!loading) findNavController().popBackStack()
                }
                Text(
                    text = stringResource(R.string.WatchSettingLanguageAndFontsScreen_Description_FontsScreen),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).align(Alignment.Start),
                    color = appColors().description,
                    textAlign = TextAlign.Start,
                    style = appTypography().body
                )
                // The Box stacks its children, so the warning Row is drawn at the bottom centre
                // over the same area as the list.
                Box(modifier = Modifier.fillMaxHeight()) {
                    FontList(uiState, loading)
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 32.dp).align(Alignment.BottomCenter)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_attention_note),
                            contentDescription = "",
                            modifier = Modifier.padding(4.dp).align(Alignment.CenterVertically),
                            tint = appColors().warningIcon
                        )
                        Text(
                            text = stringResource(R.string.WatchSettingLanguageAndFontsScreen_WarningDescription_TransferRequired),
                            modifier = Modifier.padding(4.dp).align(Alignment.CenterVertically),
                            color = appColors().warningText,
                            style = appTypography().body
                        )
                    }
                }
            }
        }
    }


    /**
     * navigationName reports fragmentName to the base class, while screenName stays null.
     */
    override val navigationName: String? get() = fragmentName

    override val screenName: String? = null

    /** FontsContent with an explicit Composer, for the screen content lambdas. */
    @JvmName("FontsContentExplicit")
    fun FontsContent(uiState: FontsUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { FontsContent(uiState) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
