/*
 * Adapts the full-screen map view model into a callback that forwards every map action to its
 * onAction.
 */
package app.fullmap

import app.activity.map.MapAction as FullScreenMapAction
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel

internal class FullScreenMapActionHandler(
    private val model: ActivityDetailFullScreenMapViewModel
) : (FullScreenMapAction) -> Unit {
    override fun invoke(action: FullScreenMapAction) {
        model.onAction(action)
    }
}
