/*
 * Shows the watch's language choice as a Compose screen hosted in a fragment and lets the user
 * pick one. onCreate starts loading the languages for the watch id from the navigation arguments,
 * in the view model's coroutine scope. onCreateView returns a ComposeView whose content reads the
 * view model's uiState and hands it down through renderLanguagesScreen, renderLanguagesContent and
 * one renderLanguageItem per language. A tap on an item goes back to viewModel.selectLanguage, and
 * the check mark follows the selectedLanguage flow held in the state.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.languages.BaseHiltFragment
import app.languages.LanguagesFragmentArgs
import app.languages.LanguagesUiState
import app.languages.loadLanguages
import app.ui.components.ContentCard
import app.ui.components.SettingsItem
import theme.AppTheme
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch

class LanguagesFragment : BaseHiltFragment() {
    override val navigationName = "LanguagesFragment"
    override val screenName: String? get() = null

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives configuration
     * changes while the fragment itself is recreated.
     */
    val viewModel by viewModels<LanguagesViewModel>()
    val navArgs by navArgs<LanguagesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navArgs delegate reads the fragment's arguments on first access, so a missing
        // argument bundle fails here, not inside the coroutine.
        val args = navArgs

        // The coroutine is tied to the view model's lifetime, not the view's; because onCreate
        // runs again after a recreation with the same view model, loading is started again each
        // time.
        viewModel.viewModelScope.launch {
            loadLanguages(viewModel, args.watchId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            id = R.id.languagesFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // The state is read through .value and cast to LanguagesUiState; a value of any
                // other type throws ClassCastException during composition.
                val state = viewModel.uiState.value as LanguagesUiState
                renderLanguagesScreen(state)
            }
        }
    }

    @Composable
    fun renderLanguagesScreen(state: LanguagesUiState) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Screen header: title and back action
                d.z(
                    stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_Title_Languages),
                    0,
                    { findNavController().navigateUp() },
                    currentComposer,
                    0,
                    2
                )
                Text(
                    text = stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_Description_Languages),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).align(Alignment.Start),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body
                )
                // Only this inner Box scrolls, so the header and description stay in place while a
                // long language list moves beneath them.
                Box(Modifier.align(Alignment.CenterHorizontally).verticalScroll(rememberScrollState())) {
                    renderLanguagesContent(state)
                }
            }
        }
    }

    @Composable
    fun renderLanguagesContent(state: LanguagesUiState) {
        // Until the flow emits, ENGLISH counts as selected, so English shows the check mark until
        // the real selection arrives.
        val selectedLanguage by state.selectedLanguage.collectAsState(initial = Language.ENGLISH)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(id = R.string.WatchSettingLanguageAndFontsScreen_GroupLabel_Languages).uppercase(),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).align(Alignment.Start),
                color = AppTheme.colors.sectionLabel,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body
            )

            ContentCard(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(14.dp),
                backgroundColor = AppTheme.colors.cardBackground
            ) {
                // An item is checked when it equals the selected language; with languages
                // [ENGLISH, FRENCH] and FRENCH selected, only the second row gets the icon, and
                // any duplicate entry equal to the selection would be checked as well.
                state.languages.forEach { language ->
                    renderLanguageItem(language as Language, language == selectedLanguage)
                }
            }
        }
    }

    @Composable
    fun renderLanguageItem(language: Language, isChecked: Boolean) {
        // The painter is loaded for every row, and a null trailingIcon is what hides it on
        // unchecked rows.
        val checkImage = painterResource(id = R.drawable.ic_check_green)
        // A click only forwards the language to the view model; the check moves once
        // selectedLanguage emits the new value.
        SettingsItem(
            title = stringResource(id = language.res),
            trailingIcon = if (isChecked) checkImage else null,
            backgroundColor = Color.Transparent,
            onClick = { viewModel.selectLanguage(language) }
        )
    }
}
