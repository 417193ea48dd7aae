/*
 * Joins widget ids with commas, e.g. ids a and b give "a,b", dropping position and enable.
 */
@file:JvmName("WidgetModelKt")

package com.fenbetia.chronosnba.data.local.database.model

fun List<WidgetModel>.toCouchDBModel(): String {
    return this.joinToString(",") { it.widgetId }
}
