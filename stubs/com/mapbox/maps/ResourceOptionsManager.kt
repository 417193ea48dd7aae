// Stand-in for Mapbox ResourceOptionsManager (Mapbox Maps SDK v10, served only from Mapbox's own repository): hands out resource options for a token.
package com.mapbox.maps

import android.content.Context

class ResourceOptionsManager(val resourceOptions: ResourceOptions) {
    companion object {
        @JvmStatic
        fun getDefault(context: Context, defaultToken: String?): ResourceOptionsManager =
            ResourceOptionsManager(ResourceOptions(defaultToken ?: ""))
    }
}
