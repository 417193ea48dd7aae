/*
 * Map buttons as callbacks: arg 0 posts ErrorMapState and any other value posts LoadingMapState.
 * Each goes to the fragment's view model, looked up on every press.
 */
package app.fullmap

import app.activity.map.ErrorMapState
import app.activity.map.LoadingMapState
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment

internal class FullScreenMapButtonAction(
    private val view: ActivityDetailFullScreenMapFragment,
    private val arg: Int,
) : () -> Unit {
    override fun invoke() {
        val model = view.viewModelOf()
        if (arg == 0) {
            model.onAction(ErrorMapState.INSTANCE)
        } else {
            model.onAction(LoadingMapState.INSTANCE)
        }
    }
}
