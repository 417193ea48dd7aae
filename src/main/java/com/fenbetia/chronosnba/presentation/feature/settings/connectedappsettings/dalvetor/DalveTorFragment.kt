/*
 * Shows the settings of one connected app, chosen by a name that arrives in the navigation
 * arguments. When the content is first composed, a LaunchedEffect asks the view model to load that
 * app. drawContent then reads the current welnoLia from the view model's uiState, derives the
 * screen title from its name resource and hands the object to drawAppDetails. Until a welnoLia is
 * present, the title is an empty string and no settings are drawn. Tapping a setting passes both
 * the app and that setting to viewModel.onSettingClick.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import dalvetor.DalveTorFragmentArgs
import dalvetor.DalveTorFragmentBase
import app.alarm2.WelnoLia
import sections.sectionTitle
import theme.RNTheme

class DalveTorFragment : DalveTorFragmentBase() {
    private val tagName = "DalveTorFragment"
    override val screenName: String = "connected_apps_screen"
    /**
     * Scoped to this fragment by viewModels(), so the loaded app survives configuration changes
     * without reloading a new view model.
     */
    private val viewModel: DalveTorViewModel by viewModels()
    /**
     * The app to show comes only from the navigation arguments. Its name is passed to
     * loadWelnoLia when the screen is composed.
     */
    private val args by navArgs<DalveTorFragmentArgs>()

    override val navigationName: String get() = tagName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, matching the
            // view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.welnoLiaListFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                drawContent()
            }
        }
        return view
    }

    @Composable
    fun drawAppDetails(welnoLia: WelnoLia?) {
        // An early return leaves the settings area empty while uiState holds no welnoLia.
        if (welnoLia == null) return
        val settings = welnoLia.settings
        sectionTitle(stringResource(R.string.SettingScreen_Title), 24) {
            // Draws one clickable Text per setting, in list order. An empty settings list leaves
            // the section with no rows.
            settings.forEach { setting ->
                Text(
                    text = stringResource(setting.titleRes),
                    modifier = Modifier.clickable { viewModel.onSettingClick(welnoLia, setting) }
                )
            }
        }
    }

    @Composable
    fun drawContent() {
        // The constant key true starts the load once when drawContent enters composition, and
        // recomposition does not restart it. Leaving the composition cancels the effect.
        LaunchedEffect(true) {
            viewModel.loadWelnoLia(args.welnoLiaName)
        }

        val welnoLia = viewModel.uiState.value.welnoLia
        // Example: with no welnoLia loaded, or a name whose nameStringRes is null, the safe-call
        // chain yields null and appName falls back to "", so the title is blank.
        val appName = welnoLia?.welnoLiaName?.nameStringRes?.let {
            stringResource(it)
        } ?: ""

        Column(
            modifier = Modifier
                .background(RNTheme.colors.background, RectangleShape)
                .fillMaxSize()
        ) {
            Spacer(modifier = Modifier.height(35.dp))
            // Screen title with back navigation
            d.z(appName) { popBackStack() }
            // Together with the 35.dp spacer above the title, this 27.dp spacer and the inner
            // 30.dp spacer put 57.dp between the title and the settings.
            Spacer(modifier = Modifier.height(27.dp))
            // The 15.dp horizontal padding applies only to the settings block, not to the title
            // row above it.
            Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                Spacer(modifier = Modifier.height(30.dp))
                drawAppDetails(welnoLia)
            }
        }
    }

    companion object
}
