package com.fenbetia.tissotble.models.eventlogs

import app.eventlogs.HasId

/**
 * Averages the watch reports in its event logs (battery, temperature, consumption...).
 * Each constant's one-byte id is its place in the watch's list, from 0.
 */
enum class AverageIdentifier : HasId {
    BATTERY_VOLTAGE,
    BATTERY_CAPACITY,
    CONSUMPTION,
    SOLAR_CELL_CURRENT,
    TEMPERATURE,
    ;

    override fun getId(): Byte = ordinal.toByte()

    companion object {
        /** The constant with the given id, or null for an id the app doesn't know. */
        @JvmStatic
        fun fromId(id: Byte): AverageIdentifier? = entries.firstOrNull { it.getId() == id }
    }
}
