package com.fenbetia.chronosnba.data.local.database.model

/**
 * Data class that holds the values for cycling logic
 *
 * @property packageName package name of the app
 * @property region region of the app
 */
data class CyclingEventAppModel(
    var packageName: String,
    var region: String,
)
