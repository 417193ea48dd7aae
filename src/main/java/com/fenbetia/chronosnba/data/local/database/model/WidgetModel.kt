/*
 * Widget entry whose position and enable flag can change in place.
 */
package com.fenbetia.chronosnba.data.local.database.model

data class WidgetModel(
    val widgetId: String,
    var widgetPosition: Int,
    var enable: Boolean)
