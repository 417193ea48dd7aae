/*
 * Suspends while collecting the view model's events, passing each to an EventCollector for this
 * fragment.
 */
package app.fullmap

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment

internal suspend fun FullScreenMapLoader(view: ActivityDetailFullScreenMapFragment) {
    view.viewModelOf().events.collect(EventCollector(view, 7))
}
