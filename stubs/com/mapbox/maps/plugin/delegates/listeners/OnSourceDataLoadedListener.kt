// Stand-in for Mapbox OnSourceDataLoadedListener (Mapbox Maps SDK v10, served only from Mapbox's own repository): the source-loaded callback.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData

fun interface OnSourceDataLoadedListener {
    fun onSourceDataLoaded(eventData: SourceDataLoadedEventData)
}
