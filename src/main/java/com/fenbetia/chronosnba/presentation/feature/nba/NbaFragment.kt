/*
 * Hosts an NBA screen built in Compose inside a fragment. A header holds a toolbar, a title and
 * logo, and card tabs. The body shows schedule, standings or statistics content, or an error
 * message when no network is available. Every composable reads one NbaUiState collected from
 * NbaViewModel, and user actions flow back through the view model (setSelectedCard, updateState)
 * or the navigation controller. A refresh requested through the navigation argument is recorded in
 * onCreateView and started in the following onResume.
 */
package com.fenbetia.chronosnba.presentation.feature.nba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import app.nba.NbaFragmentArgs
import app.nba.NbaFragmentHilt
import app.nba.NbaUiState
import app.internal.StandingsScreen
import app.logos.TeamLogos
import theme.AppTheme

/**
 * Overrides navigationName and screenName from NbaFragmentHilt with fixed strings. The view is a
 * ComposeView rather than an inflated layout.
 */
class NbaFragment : NbaFragmentHilt() {

    private val tag = "NbaFragment"
    override val navigationName: String? get() = tag

    override val screenName = "nba_screen"

    /**
     * Set from the navigation argument whenever the view is created, and cleared on the next
     * onResume. The fetch therefore starts at most once for each created view, not on every
     * resume.
     */
    private var pendingLoad = false
    private val navArgs by navArgs<NbaFragmentArgs>()

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and shared by all the
     * composables below, which read it directly.
     */
    val viewModel: NbaViewModel by viewModels()

    //return ComposeView instead of using XML layout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only records the request here; the fetch itself waits until onResume.
        pendingLoad = navArgs.shouldRefreshNbaFavoriteTeam
        return ComposeView(requireContext()).apply {
            id = R.id.nbaFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ScreenContent()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the launch, so a later resume within the same view cannot
        // start a second fetch.
        if (pendingLoad) {
            pendingLoad = false
            // Runs in the view model's scope, so the fetch is not tied to this fragment's
            // lifecycle or view.
            viewModel.viewModelScope.launch {
                viewModel.fetchAllNbaData()
            }
        }
        // A pending lastGameUpdate is handed to the activity, then nulled, so each value set on
        // the view model is launched only once.
        viewModel.lastGameUpdate?.let {
            it.launchWhenCreated(viewModel, requireActivity())
            viewModel.lastGameUpdate = null
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun DetailsHeader(uiState: NbaUiState) {
        // Title and logo share one Box: the title sits at the bottom start and the logo is
        // centered at the end, so long titles can run under the logo.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // Standings show the season, the other cards the favorite team
            val title = if (uiState.cardType == CardType.STANDINGS) uiState.season.orEmpty()
            else uiState.favoriteTeamName.orEmpty()
            Text(
                text = title.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp)
                    .align(Alignment.BottomStart),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.title,
            )

            // Standings use a fixed league logo. Other cards look up the favorite team's logo for
            // the current light or dark theme. With no favorite team id the model is null, and
            // no_team_logo is the placeholder for loading and failure.
            val logoUrl = if (uiState.cardType == CardType.STANDINGS) {
                "https://nba-assets.example/prod/logos/league/primary.png"
            } else {
                uiState.favoriteTeamId?.let { TeamLogos.logoUrl(it, isSystemInDarkTheme()) }
            }
            GlideImage(
                model = logoUrl,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(110.dp, 110.dp)
                    .padding(end = 20.dp),
                contentScale = ContentScale.Fit,
                loading = placeholder(R.drawable.no_team_logo),
                failure = placeholder(R.drawable.no_team_logo),
            )
        }
    }

    @Composable
    fun NbaHeader(uiState: NbaUiState) {
        // The background colour is drawn first, then the header drawable is painted over it,
        // cropped to fill the column.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.headerBackground)
                .paint(painterResource(R.drawable.background_header_nba), contentScale = ContentScale.Crop)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Toolbar()
            DetailsHeader(uiState)
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                ScreenTabs(uiState)
            }
        }
    }

    @Composable
    private fun ErrorState() {
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            Image(
                painter = painterResource(R.drawable.ic_nba_ball),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(90.dp, 90.dp)
                    .padding(bottom = 30.dp),
            )
            Text(
                text = stringResource(R.string.NBAScreen_Description_GamesNotLoadedNetworkError),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
    }

    @Composable
    private fun ScreenContent() {
        // Any new NbaUiState emitted by the view model recomposes the header and body with it.
        val uiState by viewModel.getUiState().collectAsState()

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.background(AppTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                NbaHeader(uiState)
                ScreenBody(uiState)
            }
        }
    }

    @Composable
    fun ScreenBody(uiState: NbaUiState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Network availability is checked before the card type, so without a network every
            // card shows the error state.
            if (uiState.isNetworkAvailable) {
                when (uiState.cardType) {
                    CardType.SCHEDULE -> {
                        // The schedule content receives the view model, nav controller and
                        // activity as arguments.
                        ScheduleContent(uiState, viewModel, findNavController(), requireActivity())
                    }

                    // A standings tab picked becomes the state's standings index and type.
                    CardType.STANDINGS -> StandingsScreen(uiState) { index, type ->
                        viewModel.updateState { it.copy(selectedStandingsIndex = index, standingsType = type) }
                    }

                    // Statistics content gets only the state, with no callback into the view
                    // model.
                    CardType.STATISTICS -> StatisticsContent(uiState)

                    else -> {}
                }
            } else {
                // Replaces the whole body with a centered ball icon and the network error text.
                ErrorState()
            }
        }
    }

    @Composable
    private fun ScreenTabs(uiState: NbaUiState) {
        // remember has no key, so it keeps the first selectedCardIndex. Later changes to
        // uiState.selectedCardIndex do not move the tab unless this composable leaves composition.
        // A click updates both the local index and the view model.
        val selectedTab = remember { mutableIntStateOf(uiState.selectedCardIndex) }

        TabRow(
            selectedTabIndex = selectedTab.intValue,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            backgroundColor = Color.Transparent,
            contentColor = AppTheme.colors.primary,
            divider = {},
        ) {
            // Builds one tab per CardType entry in declaration order, so the index sent to
            // setSelectedCard is the enum ordinal. Labels are the raw enum names, for example
            // SCHEDULE.
            CardType.entries.forEachIndexed { index, cardType ->
                Tab(
                    selected = index == selectedTab.intValue,
                    onClick = {
                        selectedTab.intValue = index
                        viewModel.setSelectedCard(index)
                    },
                    text = {
                        Text(text = cardType.name)
                    },
                )
            }
        }
    }

    @Composable
    private fun Toolbar() {
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The close icon pops this fragment off the back stack. Padding comes before clickable
            // here, so the 20dp padding lies outside the touch area.
            Icon(
                painter = painterResource(R.drawable.cross),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 20.dp)
                    .clickable { findNavController().popBackStack() },
                tint = AppTheme.colors.primary,
            )

            // The toolbar collects the state flow on its own. A null title falls back to the
            // schedule title string, and both are upper-cased.
            Text(
                text = viewModel.getUiState().collectAsState().value.title?.uppercase()
                    ?: stringResource(R.string.NBAScreen_Title_Schedule).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .align(Alignment.Center),
                color = AppTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )

            // Opens the selection screen. Here clickable comes before padding, so the 20dp
            // horizontal padding is part of the touch area, unlike the close icon.
            Icon(
                painter = painterResource(R.drawable.ic_kebab_menu),
                contentDescription = "",
                modifier = Modifier
                    .clickable { findNavController().navigate(R.id.action_nbaFragment_to_nbaSelectionFragment) }
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 20.dp),
                tint = AppTheme.colors.primary,
            )
        }
    }
}
