// Stand-in for Mapbox MapInitOptions (Mapbox Maps SDK v10, served only from Mapbox's own repository): the options a MapView is made with.
package com.mapbox.maps

import android.content.Context

class MapInitOptions(
    val context: Context,
    val resourceOptions: ResourceOptions = ResourceOptionsManager.getDefault(context, null).resourceOptions,
)
