/*
 * Shows a developer screen of retention limits as a Compose view inside a fragment, with three
 * number fields and a button that starts a worker. onCreateView builds a ComposeView whose content
 * reads the view model's settingsState and hands it to renderContent, which draws a toolbar above
 * a scrolling column. Each field shows one count from MiroRenUiState and sends edits to a
 * MiroRenLimitSetter built with this fragment and an index from 0 to 2. The button's clicks go to
 * a MiroRenClickHandler built with this fragment and 1.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.miroren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import app.miroren.MiroRenFragmentBase
import app.miroren.MiroRenUiState
import components.ActionButton
import components.Section
import app.alarm.ui.WidgetComposables
import app.miroren.MiroRenClickHandler
import app.miroren.MiroRenLimitSetter
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.doubleTextItem
import textfield.TextFieldModel

class MiroRenFragment : MiroRenFragmentBase() {

    /**
     * The caller's onValueChange gets the edited text as typed, unparsed, so turning it back into
     * a count is left to the handler.
     */
    @Composable
    fun renderActivityItem(
        activityName: String,
        activityCount: Int,
        onValueChange: (String) -> Unit
    ) {
        // The Int is shown as its decimal text, so 12 becomes "12"; edits arrive untyped and are
        // cast to String, and a non-String value would throw ClassCastException.
        val count = activityCount.toString()
        // Each limit is a number field of up to three digits; an edit goes to its limit setter.
        WidgetComposables.doubleTextItem(
            TextFieldModel(activityName, count, 3, Modifier),
            placeholder = {},
            onValueChange = { onValueChange(it as String) }
        )
    }

    /**
     * Fragment-scoped through viewModels(), so the same instance outlives configuration changes.
     */
    val viewModel: MiroRenViewModel by viewModels()

    override val screenName: String? = null

    override val navigationName: String = "MiroRenFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            id = R.id.miroRenFragment
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // The by delegate reads settingsState's current value during composition, so
                // renderContent runs again when that value changes.
                val uiState by viewModel.settingsState
                renderContent(uiState)
            }
        }
    }

    @Composable
    fun renderContent(uiState: MiroRenUiState) = with(uiState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Toolbar with a back action
            d.z("LEAN MANAGEMENT") {
                // Back goes through the activity's dispatcher, so registered back callbacks get
                // the event first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // Only this inner column scrolls, so the toolbar stays fixed; since padding follows
            // verticalScroll, it applies inside the scrolled content.
            Column(
               modifier = Modifier
                   .verticalScroll(rememberScrollState())
                   .padding(horizontal = 15.dp)
                   .fillMaxWidth()
            ) {
                // Row order follows the setter indices: thumbnails 0, created points 1, accessed
                // points 2.
                Section("ACTIVITIES") {
                    // One number field per limit, each stored by its own setter.
                    renderActivityItem("Created thumbnails to keep", nbLastCreatedThumbnailsToKeep, MiroRenLimitSetter(this@MiroRenFragment, 0))
                    renderActivityItem("Created activity points to keep", nbLastCreatedActivityPointsToKeep, MiroRenLimitSetter(this@MiroRenFragment, 1))
                    renderActivityItem("Accessed activity points to keep", nbLastAccessedActivityPointsToKeep, MiroRenLimitSetter(this@MiroRenFragment, 2))
                }
                // The button sits below the section, so it scrolls with the fields.
                ActionButton(text = "Start worker", onClick = MiroRenClickHandler(this@MiroRenFragment, 1))
            }
        }
    }

    /** Entry point with an explicit Composer, for the screen content lambdas. */
    @JvmName("renderContentExplicit")
    fun renderContent(uiState: MiroRenUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Wraps the composable overload in a lambda so it can be invoked with the given composer.
        val content: @Composable () -> Unit = { renderContent(uiState) }
        // Invokes the lambda as a function of a Composer and an Int, with the supplied composer
        // and 0.
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
