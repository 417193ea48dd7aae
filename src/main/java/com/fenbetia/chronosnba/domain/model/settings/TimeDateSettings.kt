package com.fenbetia.chronosnba.domain.model.settings

/**
 * Names the time and date settings' domain constants. The settings themselves travel in
 * app.settings.TimeDateSettings.
 */
class TimeDateSettings private constructor() {

    /** Days of the week, Monday first. */
    enum class Weekdays {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY
    }
}
