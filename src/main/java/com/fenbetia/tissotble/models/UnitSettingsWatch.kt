package com.fenbetia.tissotble.models

/**
 * Watch-side values of the unit settings: one enum per measured quantity, each constant
 * carrying the byte the watch uses.
 */
class UnitSettingsWatch {

    /** Unit the watch shows height of the user in. */
    enum class Height(val value: Byte) {
        CM(0x00),
        FEET_AND_INCH(0x01);

        companion object {
            /** The constant sent as [value]; CM for a byte the app does not know. */
            fun fromValue(value: Byte): Height = entries.firstOrNull { it.value == value } ?: CM
        }
    }

    /** Unit the watch shows weight of the user in. */
    enum class Weight(val value: Byte) {
        KG(0x00),
        LB(0x01);

        companion object {
            /** The constant sent as [value]; KG for a byte the app does not know. */
            fun fromValue(value: Byte): Weight = entries.firstOrNull { it.value == value } ?: KG
        }
    }

    /** Unit the watch shows temperatures in. */
    enum class Temperature(val value: Byte) {
        CELSIUS(0x00),
        FAHRENHEIT(0x01);

        companion object {
            /** The constant sent as [value]; CELSIUS for a byte the app does not know. */
            fun fromValue(value: Byte): Temperature = entries.firstOrNull { it.value == value } ?: CELSIUS
        }
    }

    /** Unit the watch shows energy (calories) in. */
    enum class Energy(val value: Byte) {
        KCAL(0x00);

        companion object {
            /** The constant sent as [value]; KCAL for a byte the app does not know. */
            fun fromValue(value: Byte): Energy = entries.firstOrNull { it.value == value } ?: KCAL
        }
    }

    /** Unit the watch shows distances in. */
    enum class Distance(val value: Byte) {
        KM(0x00),
        MI(0x01);

        companion object {
            /** The constant sent as [value]; KM for a byte the app does not know. */
            fun fromValue(value: Byte): Distance = entries.firstOrNull { it.value == value } ?: KM
        }
    }

    /** Unit the watch shows horizontal speed in. */
    enum class HorizontalSpeed(val value: Byte) {
        KMPH(0x00),
        MPH(0x01);

        companion object {
            /** The constant sent as [value]; KMPH for a byte the app does not know. */
            fun fromValue(value: Byte): HorizontalSpeed = entries.firstOrNull { it.value == value } ?: KMPH
        }
    }

    /** Unit the watch shows vertical speed in. */
    enum class VerticalSpeed(val value: Byte) {
        M_S(0x00),
        M_MIN(0x01),
        M_H(0x02),
        FT_MIN(0x03),
        FT_S(0x04),
        FT_H(0x05);

        companion object {
            /** The constant sent as [value]; M_S for a byte the app does not know. */
            fun fromValue(value: Byte): VerticalSpeed = entries.firstOrNull { it.value == value } ?: M_S
        }
    }

    /** Unit the watch shows elevation (altitude) in. */
    enum class Elevation(val value: Byte) {
        M(0x00),
        FT(0x01);

        companion object {
            /** The constant sent as [value]; M for a byte the app does not know. */
            fun fromValue(value: Byte): Elevation = entries.firstOrNull { it.value == value } ?: M
        }
    }

    /** Unit the watch shows barometric pressure in. */
    enum class Pressure(val value: Byte) {
        MBAR(0x00),
        MMHG(0x01),
        INHG(0x02),
        HPA(0x03);

        companion object {
            /** The constant sent as [value]; MBAR for a byte the app does not know. */
            fun fromValue(value: Byte): Pressure = entries.firstOrNull { it.value == value } ?: MBAR
        }
    }

    /** Unit the watch shows angles (compass) in. */
    enum class Angle(val value: Byte) {
        DEGREES(0x00);

        companion object {
            /** The constant sent as [value]; DEGREES for a byte the app does not know. */
            fun fromValue(value: Byte): Angle = entries.firstOrNull { it.value == value } ?: DEGREES
        }
    }
}
