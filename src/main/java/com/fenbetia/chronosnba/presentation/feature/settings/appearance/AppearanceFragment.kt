/*
 * Shows the appearance settings screen as Compose content inside a fragment and lets the user pick
 * a light, dark or system theme. onCreateView builds a ComposeView that collects
 * viewModel.appearanceState and passes the current AppearanceUiState down through
 * drawScreenContent and drawThemeSection to three drawAppearanceOption calls. Each option compares
 * its own Appearance with the state's theme to pick a checked or unchecked icon. A tap both saves
 * the choice through the view model and applies it right away. Because the checked icon is drawn
 * from the collected state, the marker moves only after appearanceState emits the new theme.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.appearance.AppearanceUiState
import app.appearance.HiltFragmentBase
import app.appearance.saveAppearance
import app.appearance.applyAppearance
import app.ui.screens.ScreenComposables
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import cards.sectionCard
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.tissotwatches.smartwatch.solar.R
import theme.RNTheme

class AppearanceFragment : HiltFragmentBase() {
    /**
     * Returned by navigationName, so the navigation name is always this fixed class-name string.
     */
    private val tagName = "AppearanceFragment"
    override val screenName: String = "setting_appearance_screen"
    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes. The same instance feeds the collected state and receives the save in
     * drawAppearanceOption.
     */
    internal val viewModel: AppearanceViewModel by viewModels()

    override val navigationName: String get() = tagName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // Compose content lives exactly as long as the fragment's view rather than ending on
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Gives the ComposeView a fixed resource id, so the view carries a stable id each time
            // the fragment recreates it.
            id = R.id.appearanceFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // collectAsState keeps a subscription while composed, and every new AppearanceUiState
            // recomposes the whole screen with the latest theme.
            setContent {
                drawScreenContent(
                    appearanceUiState = viewModel.appearanceState.collectAsState().value as AppearanceUiState
                )
            }
        }
        return view
    }

    @Composable
    fun drawScreenContent(appearanceUiState: AppearanceUiState) {
        // Centering children horizontally is what turns the 0.9-width texts and card into centered
        // blocks, each with a 5% margin on either side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(RNTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Screen title with back navigation
            d.z(stringResource(R.string.SettingAppearanceScreen_Title).uppercase()) { findNavController().popBackStack() }

            // Uses the same 0.9 width and 15.dp vertical padding as the group label below, so both
            // texts line up on one left edge.
            Text(
                text = stringResource(R.string.SettingAppearanceScreen_Description),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(top = 15.dp, bottom = 15.dp),
                color = RNTheme.colors.primaryText,
                textAlign = TextAlign.Start,
                style = RNTheme.typography.regular
            )

            drawThemeSection(appearanceUiState = appearanceUiState)
        }
    }

    @Composable
    fun drawThemeSection(appearanceUiState: AppearanceUiState) {
        // Upper-cased at draw time from the string resource, so translations need no upper-case
        // copies.
        Text(
            text = stringResource(R.string.SettingAppearanceScreen_GroupLabel_Theme).uppercase(),
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(top = 15.dp, bottom = 15.dp),
            color = RNTheme.colors.groupLabelText,
            textAlign = TextAlign.Start,
            style = RNTheme.typography.regular
        )

        // Holds the options in the fixed order light, dark, system. Each receives the same current
        // theme, and the three Appearance values differ, so at most one option can show as
        // selected.
        sectionCard(
            Modifier
                .fillMaxWidth(0.9f)
                .padding(top = 23.dp),
            RoundedCornerShape(14.dp),
            RNTheme.colors.cardBackground
        ) {
            drawAppearanceOption(
                newAppearance = Appearance.LIGHT,
                appearance = appearanceUiState.theme,
                labelRes = R.string.SettingAppearanceScreen_LightThemeTitle,
                iconRes = R.drawable.appearance_light
            )

            drawAppearanceOption(
                newAppearance = Appearance.DARK,
                appearance = appearanceUiState.theme,
                labelRes = R.string.SettingAppearanceScreen_DarkThemeTitle,
                iconRes = R.drawable.appearance_dark
            )

            drawAppearanceOption(
                newAppearance = Appearance.AUTO,
                appearance = appearanceUiState.theme,
                labelRes = R.string.SettingAppearanceScreen_SystemThemeTitle,
                iconRes = R.drawable.appearance_system
            )
        }
    }

    @Composable
    fun drawAppearanceOption(
        newAppearance: Appearance,
        appearance: Appearance,
        labelRes: Int,
        iconRes: Int,
        modifier: Modifier = Modifier
    ) {
        // Example: if the state's theme is DARK, only the DARK call gets true here. That option
        // shows checked_button, while LIGHT and AUTO show unchecked_button.
        val isAppearanceSelected = appearance == newAppearance
        val buttonRes = if (isAppearanceSelected) R.drawable.checked_button else R.drawable.unchecked_button

        // The click modifier sits on the whole column, so the icon, label and check image together
        // form one tap target.
        Column(
            modifier = modifier
                .padding(top = 23.dp)
                .clickable {
                    // Saved in the view model's scope; applied at once to the app's screens.
                    viewModel.viewModelScope.launch { saveAppearance(viewModel, newAppearance) }
                    // Runs directly in the click handler, outside the launched coroutine, so
                    // applying the appearance does not wait for the save to complete.
                    ScreenComposables.applyAppearance(requireContext(), newAppearance)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both images use the option label as their content description, so a screen reader
            // announces the option name for the icon and for the check mark.
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.padding(top = 16.dp)
            )

            Text(
                text = stringResource(labelRes),
                modifier = Modifier.padding(top = 17.dp),
                color = RNTheme.colors.optionText,
                style = RNTheme.typography.regular
            )

            Image(
                painter = painterResource(buttonRes),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.padding(top = 16.dp, bottom = 19.dp)
            )
        }
    }
}
