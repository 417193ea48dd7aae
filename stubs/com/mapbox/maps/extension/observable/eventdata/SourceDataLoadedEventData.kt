// Stand-in for Mapbox SourceDataLoadedEventData (Mapbox Maps SDK v10, served only from Mapbox's own repository): which source finished loading.
package com.mapbox.maps.extension.observable.eventdata

data class SourceDataLoadedEventData(val id: String)
