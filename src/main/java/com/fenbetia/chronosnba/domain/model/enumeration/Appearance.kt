package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * The app's colour theme: follow the system (AUTO), or force light or dark.
 */
enum class Appearance {
    AUTO,
    LIGHT,
    DARK
}
