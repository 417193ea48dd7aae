/*
 * Shows a full-screen map inside a fragment by hosting Compose in a ComposeView. onCreateView
 * builds a view that fills its parent and renders FullScreenMapContent, passing this fragment and
 * the value 1. The view model is scoped to this fragment and created on first access through
 * viewModels().
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel
import com.tissotwatches.smartwatch.solar.R
import app.fullmap.FullScreenMapContent
import app.fullmap.InjectedFragmentBase
import mapdata.MapRenderer

class ActivityDetailFullScreenMapFragment : InjectedFragmentBase() {

    val viewModel: ActivityDetailFullScreenMapViewModel by viewModels()

    /** The screen's view model, under the name the map content uses. */
    fun viewModelOf(): ActivityDetailFullScreenMapViewModel = viewModel

    private val tag = "ActivityDetailFullScreenMapFragment"
    /**
     * Computed on each read, but it always returns the fixed tag; screenName stays null.
     */
    override val navigationName: String? get() = tag
    override val screenName: String? = null

    /**
     * lateinit: it must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapSettings: MapRenderer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A fixed id lets the view system match saved view state back to this view.
            id = R.id.activityDetailFullScreenMapFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                FullScreenMapContent(this@ActivityDetailFullScreenMapFragment, 1).renderContent()
            }
        }
    }
}
