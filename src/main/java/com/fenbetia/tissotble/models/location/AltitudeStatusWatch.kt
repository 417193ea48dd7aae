package com.fenbetia.tissotble.models.location

/**
 * Status of a phone altitude sent to the watch (the second byte of a fine position packet);
 * [value] is that byte. The watch knows only a valid and an invalid altitude.
 */
enum class AltitudeStatusWatch(val value: Byte) {
    VALID_ALTITUDE(0x00),
    INVALID_ALTITUDE(0x01),
}
