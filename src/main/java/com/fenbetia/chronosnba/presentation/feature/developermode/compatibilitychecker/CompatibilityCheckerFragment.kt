/*
 * Renders a developer screen that lists watches with their compatibility states. The fragment
 * returns a ComposeView whose content collects the view model's uiState flow and hands each new
 * value to ShowScreen. ShowScreen stacks a title bar and one card that holds a ShowCheckerUi block
 * per list entry. Each block turns the entry's compatibility state into a label and a colour, adds
 * a version row when the state carries one, and draws a divider between entries. The lowercase
 * methods run the same composables through a Composer that the caller passes in.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import cards.RoundedCard
import app.compatibility.CheckerUi
import app.compatibility.CompatibilityCheckerFragmentBase
import app.compatibility.CompatibilityCheckerUiState
import com.tissotwatches.smartwatch.solar.R
import app.auth3.NoFirmware as Compatible
import app.auth3.CompatibleVersion
import app.auth3.NoCompatibleVersion as Incompatible
import app.auth3.IncompatibleVersion
import components.ScaffoldWithTitle
import components.TextLeftRight
import theme.colors

class CompatibilityCheckerFragment : CompatibilityCheckerFragmentBase() {

    override val screenName: String? = null
    /**
     * The view model is created lazily by viewModels() on first access and is scoped to this
     * fragment, so it survives configuration changes.
     */
    private val viewModel: CompatibilityCheckerViewModel by viewModels()
    val logTag = "CompatibilityCheckerFragment"
    /**
     * Navigation reports the log tag string, while screenName stays null.
     */
    override val navigationName: String? get() = logTag

    @Composable
    fun ShowScreen(uiState: CompatibilityCheckerUiState) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScaffoldWithTitle(
                title = "Compatibility Checker",
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )
            // Every entry except the last is followed by a divider. With three entries, lastIndex
            // is 2, so indices 0 and 1 get a divider and index 2 does not. An empty list leaves
            // the card with no rows.
            RoundedCard {
                (uiState.compatibilityList as List<CheckerUi>).forEachIndexed { index, checker ->
                    ShowCheckerUi(checker, showDivider = index != uiState.compatibilityList.lastIndex)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        id = R.id.compatibilityCheckerFragment
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setContent {
            // collectAsState subscribes for as long as this content stays composed, and each new
            // uiState value recomposes ShowScreen.
            val uiState by viewModel.uiState.collectAsState()
            ShowScreen(uiState as CompatibilityCheckerUiState)
        }
    }

    @Composable
    fun ShowCheckerUi(checkerUI: CheckerUi, showDivider: Boolean = true) {

        val state = checkerUI.compatibility

        // First row: the watch name with a verdict. The version-carrying states and the two plain
        // states each pick their label explicitly, and any other state falls back to "Compatible"
        // in the primary colour.
        TextLeftRight(
            left = checkerUI.watchName,
            right = when (state) {
                is IncompatibleVersion, Incompatible -> "Incompatible"
                is CompatibleVersion, Compatible -> "Compatible"
                else -> "Compatible"
            },
            rightTextColor = when (state) {
                is IncompatibleVersion, Incompatible -> colors.error
                is CompatibleVersion, Compatible -> colors.primary
                else -> colors.primary
            }
        )

        // Second row: IncompatibleVersion or CompatibleVersion reads "New Version Available" in
        // the error colour, and every other state reads "No Version Available" in the primary
        // colour. For example, an IncompatibleVersion shows "Incompatible", then "New Version
        // Available", then its version string.
        TextLeftRight(
            left = "",
            right = when (state) {
                is IncompatibleVersion, is CompatibleVersion -> "New Version Available"
                Incompatible, Compatible -> "No Version Available"
                else -> "No Version Available"
            },
            rightTextColor = when (state) {
                is IncompatibleVersion, is CompatibleVersion -> colors.error
                Incompatible, Compatible -> colors.primary
                else -> colors.primary
            }
        )
        // Only the two version-carrying states add a third row, and the smart casts let each of
        // them read its version.
        if (state is CompatibleVersion)
            ShowVersionText(state.version)
        if (state is IncompatibleVersion)
            ShowVersionText(state.version)

        if (showDivider) {
            Divider(color = colors.outline)

        }
    }

    @Composable
    fun ShowVersionText(version: String) {
        // A single row with an empty left side and the version on the right.
        TextLeftRight(left = "", right = version)
    }

    /** Entry point with an explicit Composer, for the screen content lambdas. */
    fun showVersionText(changed: Int, composer: androidx.compose.runtime.Composer, version: String) {
        // The composable lambda is cast to its Composer-taking function form and invoked with the
        // given composer and a changed mask of 0.
        val content: @Composable () -> Unit = { ShowVersionText(version) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** Entry point with an explicit Composer and the default mask (bit 2: the divider's default), for the item lambdas. */
    fun showCheckerUi(checkerUI: CheckerUi, showDivider: Boolean, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
        // Bit 2 of defaults means the caller left showDivider at its default, so the divider is
        // drawn. defaults = 2 with showDivider = false still draws it, while defaults = 0 follows
        // showDivider.
        val content: @Composable () -> Unit = { ShowCheckerUi(checkerUI, defaults and 2 != 0 || showDivider) }
        // composer must be non-null here, because the !! below throws a NullPointerException
        // otherwise.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, 0)
    }

    /** Entry point with an explicit Composer, for the screen content lambdas. */
    fun showScreen(uiState: CompatibilityCheckerUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Runs ShowScreen through the same cast-and-invoke pattern as showVersionText.
        val content: @Composable () -> Unit = { ShowScreen(uiState) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
