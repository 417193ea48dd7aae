/*
 * Shows the connected apps as a list in a Compose screen inside a Fragment and lets the user open
 * one of them. onCreateView returns a ComposeView whose content is WelnoLiaListScreen. That screen
 * asks the view model to load once, reads its current listState and passes a non-empty list to
 * BrireNoCardSection, which wraps drawBrireNo's rows in a labelled settings group.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import app.alarm2.WelnoLia
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import brireno.DalveTorNavAction
import brireno.WelnoLiaListFragmentBase
import brireno.WelnoLiaListUiState
import components.AppDivider
import components.ValueRow
import components.SettingsGroup
import theme.AppTheme

class WelnoLiaListFragment : WelnoLiaListFragmentBase() {
    private val tag = "WelnoLiaListFragment"
    override val screenName = "connected_apps_screen"
    /**
     * The navigation name is the same string as the private tag.
     */
    override val navigationName: String? get() = tag

    /**
     * Scoped to this fragment and created lazily on first access, which happens inside the
     * composition.
     */
    val viewModel: WelnoLiaListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // UI does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.welnoLiaListFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                WelnoLiaListScreen()
            }
        }
    }

    @Composable
    fun WelnoLiaListScreen() {
        // A constant key runs the load once per composition, not again on recomposition; a
        // recreated view starts a new composition and loads again.
        LaunchedEffect(key1 = true) {
            viewModel.loadBrireNo()
        }

        // The cast throws if listState's value is not a WelnoLiaListUiState.
        val state = viewModel.listState.value as WelnoLiaListUiState

        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(35.dp))
            // Screen title with a back action
            d.z(stringResource(R.string.SettingBrireNoScreen_Title).uppercase()) {
                requireActivity().onBackPressed()
            }
            Spacer(modifier = Modifier.height(27.dp))
            Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                Text(
                    text = stringResource(R.string.SettingBrireNoScreen_Description),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.body.copy(fontWeight = FontWeight.Medium)
                )
                Spacer(modifier = Modifier.height(30.dp))
                // With an empty list the whole group, including its label, is left out instead of
                // showing an empty card.
                if (state.welnoLiaList.isNotEmpty()) {
                    BrireNoCardSection(welnoLiaList = state.welnoLiaList)
                }
            }
        }
    }

    @Composable
    fun BrireNoCardSection(
        welnoLiaList: List<*>
    ) {
        SettingsGroup(
            stringResource(R.string.SettingBrireNoScreen_GroupLabel_Applications).uppercase(),
            24.dp
        ) {
            drawBrireNo(appList = welnoLiaList)
        }
    }

    /**
     * One row per connected app, dividers between them; a tap opens the app's consent screen with
     * the app's stored title.
     */
    @Composable
    fun drawBrireNo(appList: List<*>) {
        // Loaded once and shared by every row.
        val arrowIcon = painterResource(R.drawable.ic_arrow_right)
        // Elements that are not WelnoLia are dropped before indexing, so a divider goes before
        // every kept app but the first: three apps give two dividers.
        appList.filterIsInstance<WelnoLia>().forEachIndexed { index, app ->
            if (index > 0) {
                AppDivider()
            }
            val title = app.welnoLiaName.name
            // The label splits on underscores and capitalises each word, so FOO_BAR shows as Foo
            // Bar, while navigation receives the raw FOO_BAR.
            ValueRow(
                label = title.split('_').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } },
                value = "",
                icon = arrowIcon,
                onClick = { findNavController().navigate(DalveTorNavAction(title)) },
            )
        }
    }
}
