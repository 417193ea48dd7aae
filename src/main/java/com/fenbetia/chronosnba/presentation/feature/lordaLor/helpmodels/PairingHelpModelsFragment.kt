/*
 * Shows a Compose screen inside a Fragment where the user picks one of two watch models before
 * going on to pairing help. onCreateView wraps HelpContent in a full-size ComposeView. In
 * HelpContent, each model cell's lambda navigates to the pairing help destination with that
 * model's WatchType, and the top bar's lambda pops the back stack. The screen and navigation names
 * are fixed strings overridden from BaseFragment.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.helpmodels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import components.TissotCellView
import app.analytics.BaseFragment
import screens.PairingHelpModelsFragmentArgs
import theme.appColors
import theme.appTypography

class PairingHelpModelsFragment : BaseFragment() {

    /**
     * navArgs resolves this lazily from the fragment's arguments bundle on first access, so
     * reading it while no arguments are set throws.
     */
    internal val args: PairingHelpModelsFragmentArgs by navArgs()

    private val logTag = "PairingHelpModelsFragment"
    /**
     * A getter over logTag, so the navigation name always matches the log tag string.
     */
    override val navigationName: String get() = logTag

    override val screenName: String = "pair_watch_model_list_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so
            // composed content and its navigation lambdas do not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.pairingHelpModelsFragment
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                HelpContent()
            }
        }

        return composeView
    }

    @Composable
    fun HelpContent() {
        // SpaceBetween spreads the five children over the full height, pinning the first to the
        // top and the last to 45 dp above the bottom because of the bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background)
                .padding(bottom = 45.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top bar with an empty title and a back arrow
            d.z("", R.drawable.ic_baseline_arrow_back_24) { findNavController().popBackStack() }

            Text(
                text = stringResource(id = R.string.PairWatchModelListScreen_Title).uppercase(),
                modifier = Modifier.fillMaxWidth(0.8f),
                color = appColors().primaryText,
                textAlign = TextAlign.Center,
                style = appTypography().title
            )

            Text(
                text = stringResource(id = R.string.PairWatchModelListScreen_Description),
                modifier = Modifier.fillMaxWidth(0.8f),
                color = appColors().primaryText,
                textAlign = TextAlign.Center,
                style = appTypography().body.copy(fontWeight = FontWeight.Bold)
            )

            // The Box centres the row of model cells as one group, so the two cells stay side by
            // side in the middle instead of stretching across the width.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two cells differ only in their WatchType, and each passes its own value
                    // to actionToPairingHelp, so the help screen learns which model was chosen.
                    TissotCellView(WatchType.FenbetiaTTouchConnect) {
                        findNavController().navigate(
                            PairingHelpModelsFragmentDirections.actionToPairingHelp(WatchType.FenbetiaTTouchConnect)
                        )
                    }
                    TissotCellView(WatchType.FenbetiaSportConnect) {
                        findNavController().navigate(
                            PairingHelpModelsFragmentDirections.actionToPairingHelp(WatchType.FenbetiaSportConnect)
                        )
                    }
                }
            }

            // Uses 90% of the width, wider than the title and description, and merge sets Medium
            // weight on top of the body style.
            Text(
                text = stringResource(id = R.string.PairWatchModelListScreen_HelpText),
                modifier = Modifier.fillMaxWidth(0.9f),
                color = appColors().secondaryText,
                textAlign = TextAlign.Center,
                style = appTypography().body.merge(TextStyle(fontWeight = FontWeight.Medium))
            )
        }
    }
}
