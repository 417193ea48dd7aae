/*
 * Shows a Compose screen inside a fragment for picking a favourite NBA team, with all state read
 * from NbaSelectionViewModel.uiState. onCreateView hosts screen() in a ComposeView and puts a
 * confirmation dialog on top whenever the state holds a selected team. screen() stacks a header
 * row over a two-column grid of teams, or shows a placeholder with an explanation when the network
 * is unavailable. Tapping a team calls viewModel.onTeamClick. Done and the dialog's OK both run
 * the same DispatchLambda step, and Cancel calls clearSelection.
 */
package com.fenbetia.chronosnba.presentation.feature.nba

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.tissotwatches.smartwatch.solar.R
import components.DialogButton
import components.AppAlertDialog
import listeners.NbaSelectionListener
import app.logos.TeamLogos
import app.nba.parcel.NbaTeam
import app.nba.NbaSelectionFragmentHilt
import app.nba.NbaSelectionUiState
import theme.AppTheme.colors as appColors
import theme.AppTheme.typography as appTypography
import java.util.Locale

class NbaSelectionFragment : NbaSelectionFragmentHilt() {

    /**
     * Exposed through navigationName. screenName stays null.
     */
    private val fragmentTag = "NbaSelectionFragment"
    override val screenName: String? = null
    override val navigationName: String? get() = fragmentTag

    /**
     * Must be assigned before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: NbaSelectionListener
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and is shared by every composable here.
     */
    internal val viewModel: NbaSelectionViewModel by viewModels()

    /** Whether the favourite-team pop-over asks the user to pick a team (Done pressed with none picked). */
    internal var isSelectTeamAsked by androidx.compose.runtime.mutableStateOf(false)
    /**
     * Hands out a setter for isSelectTeamAsked. Because the property is backed by Compose state,
     * any composable that reads it recomposes after a write.
     */
    internal val askSelectTeam: (Boolean) -> Unit = { ask -> isSelectTeamAsked = ask }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            // Gives the root view a fixed resource id, so the view hierarchy can find it by that
            // id.
            id = com.tissotwatches.smartwatch.solar.R.id.nbaFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Keeps the composition until the view tree's lifecycle is destroyed. This matches the
            // fragment's view lifecycle rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                screen()
                // The dialog depends only on selectedNbaTeam. It stays in the composition for as
                // long as that value is non-null, for example until clearSelection changes the
                // state.
                val uiState by viewModel.uiState.collectAsState()
                if (uiState.selectedNbaTeam != null) {
                    showConfirmDialog()
                }
            }
        }
    }

    @Composable
    fun screen() {
        // Collected here too, so the screen recomposes independently of the dialog check in
        // onCreateView.
        val uiState by viewModel.uiState.collectAsState()

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.background(appColors.screenBackground, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content(uiState)

                // The network flag alone picks the body. With the network available the team grid
                // is shown; without it, the favourite-team texts and the ball placeholder are
                // shown, and no teams are listed at all.
                if (uiState.isNetworkAvailable) {
                    teamListSheet(uiState)
                } else {
                    favoriteTeamHeader()
                    placeholderView()
                }
            }
        }
    }

    @Composable
    fun content(uiState: NbaSelectionUiState) {
        Column(
            modifier = Modifier
                .background(appColors.sheetBackground, RectangleShape)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            header(uiState)
        }
    }

    @Composable
    fun favoriteTeamHeader() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors.headerBackground)
                .wrapContentHeight()
        ) {
            Text(
                text = stringResource(id = R.string.NBAScreen_PopOverTitle_FavoriteTeam),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(40.dp, 20.dp, 40.dp, 12.dp)
                    .align(Alignment.CenterHorizontally),
                style = appTypography.body,
                color = appColors.popOverText,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.NBAScreen_PopOverDescription_FavoriteTeam),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, end = 40.dp, bottom = 20.dp)
                    .align(Alignment.CenterHorizontally),
                style = appTypography.body.copy(fontWeight = FontWeight.SemiBold),
                color = appColors.popOverText,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun teamListSheet(uiState: NbaSelectionUiState) {
        // Two fixed columns with 40dp between rows. Each cell gets half the width, minus the 24dp
        // horizontal padding that teamItem applies on each side.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(40.dp)
        ) {
            // One cell per entry of listNbaTeam, in list order. An empty list renders an empty
            // grid under the header.
            items(uiState.listNbaTeam) { team ->
                teamItem(team, uiState)
            }
        }
    }

    @Composable
    fun placeholderView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // Padding is applied after size, so the 90dp box keeps its size and the drawable is
            // fitted into the top 90×60dp of it.
            Image(
                painter = painterResource(id = R.drawable.ic_nba_ball),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(90.dp)
                    .padding(bottom = 30.dp)
            )
            Text(
                text = stringResource(id = R.string.NBAScreen_Description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .align(Alignment.CenterHorizontally),
                style = appTypography.body,
                color = appColors.descriptionText,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun header(uiState: NbaSelectionUiState) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.cross),
                contentDescription = "",
                tint = appColors.primaryText,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 20.dp)
                    .clickable { parentFragmentManager.popBackStack() }
            )
            Text(
                text = stringResource(id = R.string.NBAScreen_Title_SelectTeam).uppercase(
                    Locale.ROOT
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .align(Alignment.Center),
                style = appTypography.title.copy(fontWeight = FontWeight.Bold),
                color = appColors.primaryText,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.Common_Done),
                style = appTypography.title.copy(fontWeight = FontWeight.Bold),
                color = appColors.actionText,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 20.dp)
                    .clickable { app.dashboard.DispatchLambda(18, uiState, this@NbaSelectionFragment)() },
                textAlign = TextAlign.End
            )
        }
    }

    @Composable
    private fun showConfirmDialog() {
        // Reads strings during composition, because stringResource is only callable from a
        // composable. That is why the button labels are resolved here and not in the click
        // lambdas.
        val confirmTitle = stringResource(id = R.string.NBAScreen_AlertTitle_TeamSelected)
        // Confirming takes Done's step (DispatchLambda 18), while cancelling calls clearSelection.
        val ok = DialogButton(stringResource(id = R.string.Common_Alert_OK), null) {
            app.dashboard.DispatchLambda(18, viewModel.uiState.value, this@NbaSelectionFragment)()
        }
        val cancel = stringResource(id = R.string.Common_Alert_Cancel)
        AppAlertDialog(
            title = confirmTitle,
            message = "",
            confirmButton = ok,
            dismissButton = DialogButton(cancel, appColors.primaryText) {
                viewModel.clearSelection()
            }
        )
    }

    /** One team's row of the list (see teamItem), for the restart of its composition. */
    @Composable
    fun teamRow(team: NbaTeam, uiState: NbaSelectionUiState) = teamItem(team, uiState)

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun teamItem(team: NbaTeam, uiState: NbaSelectionUiState) {
        // The logo URL depends on both the team id and the current system theme, so switching the
        // theme recomposes with a different URL.
        val logoUrl = TeamLogos.logoUrl(team.teamId, isSystemInDarkTheme())
        val selectedTeam = uiState.selectedNbaTeam
        // Selection is matched by teamId, not by object equality, so a different NbaTeam instance
        // with the same id still counts as selected.
        val isSelected = selectedTeam != null && selectedTeam.teamId == team.teamId

        val itemModifier = Modifier
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(appColors.highlight.copy(alpha = if (isSelected) 0.1f else 0f))
            .clickable { viewModel.onTeamClick(team, isSelected) }

        Column(
            // In dark theme the selected team is also outlined
            modifier = if (isSelected && isSystemInDarkTheme()) {
                // Uses the same 15dp radius as the clip, so the outline follows the rounded
                // background.
                itemModifier.border(1.dp, appColors.highlightBorder, RoundedCornerShape(15.dp))
            } else {
                itemModifier
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same drawable serves as both the loading and the failure placeholder, so an
            // unreachable URL looks the same as an image that is still loading. With size 100dp
            // and 12dp top padding, the image is drawn in 100×88dp.
            GlideImage(
                model = logoUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp)
                    .padding(top = 12.dp),
                contentScale = ContentScale.Fit,
                loading = placeholder(R.drawable.no_team_logo),
                failure = placeholder(R.drawable.no_team_logo)
            )
            Text(
                text = "${team.market} ${team.name.orEmpty()}",
                modifier = Modifier.padding(vertical = 8.dp),
                style = appTypography.label,
                color = appColors.primaryText,
                textAlign = TextAlign.Center
            )
        }
    }
}
