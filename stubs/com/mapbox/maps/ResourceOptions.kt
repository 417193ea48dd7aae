// Stand-in for Mapbox ResourceOptions (Mapbox Maps SDK v10, served only from Mapbox's own repository): the access token a map is made with.
package com.mapbox.maps

class ResourceOptions(val accessToken: String)
