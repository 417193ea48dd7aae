/*
 * Shows a developer screen of feature flags as a Compose view inside a fragment, with one switch
 * row per flag. onCreateView builds a ComposeView whose content collects the view model's
 * featureFlagsState and passes each emitted state, cast to MeldaLorUiState, to renderContent, so
 * every new value recomposes the list. A toggle goes back through onFeatureToggled, and
 * requiresRestart decides per flag whether the attention icon appears, matching the note at the
 * top.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.meldalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import app.meldalor.MeldaLorFragmentBase
import app.meldalor.MeldaLorUiState
import securestore.FeatureFlag
import components.Section
import theme.appColors
import theme.appTypography

class MeldaLorFragment : MeldaLorFragmentBase() {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * serves both renderContent overloads and the switch callbacks.
     */
    val viewModel: MeldaLorViewModel by viewModels()

    override val screenName: String? = null

    override val navigationName: String = "MeldaLorFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            id = R.id.miroRenFragment
            // Disposing when the view tree's lifecycle owner is destroyed ties the composition to
            // the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // collectAsState subscribes while this content is composed; the cast throws
                // ClassCastException if featureFlagsState emits anything other than a
                // MeldaLorUiState.
                val uiState = viewModel.featureFlagsState.collectAsState().value as MeldaLorUiState
                renderContent(uiState)
            }
        }
    }

    @Composable
    fun renderContent(uiState: MeldaLorUiState) = with(uiState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp)
        ) {
            // Toolbar with a back action
            d.z("FEATURE FLIPPING") {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // run before the default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawAttentionIcon()
                Text(
                    text = "Feature flags with this icon require a restart of the app",
                    color = appColors().noteText,
                    style = appTypography().note
                )
            }
            Section {
                // filterIsInstance keeps only FeatureFlag entries and skips any other element; an
                // empty list leaves the section empty.
                featureFlags.filterIsInstance<FeatureFlag>().forEach { feature ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the key all remaining width, which pushes the icon and
                        // switch to the row's end.
                        Text(text = feature.key, modifier = Modifier.weight(1f))
                        if (viewModel.requiresRestart(feature)) {
                            drawAttentionIcon()
                        }
                        // The switch mirrors the state's value: it moves only after
                        // onFeatureToggled leads to a new featureFlagsState emission.
                        Switch(
                            checked = feature.enabled,
                            onCheckedChange = { enabled -> viewModel.onFeatureToggled(feature, enabled) }
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun drawAttentionIcon() {
        Image(
            painter = painterResource(id = R.drawable.ic_attention_note),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
    }

    /** Entry point with an explicit Composer, for the screen content lambdas. */
    @JvmName("renderContentExplicit")
    fun renderContent(uiState: MeldaLorUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Wraps the composable overload in a lambda so it can be called with the supplied
        // composer.
        val content: @Composable () -> Unit = { renderContent(uiState) }
        // Calls the lambda as a function of a Composer and an Int, passing the given composer and
        // 0.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
