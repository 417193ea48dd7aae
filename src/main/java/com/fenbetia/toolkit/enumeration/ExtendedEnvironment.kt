package com.fenbetia.toolkit.enumeration

/**
 * Back-end environment chosen in the developer menu for extended pairing. Stored by name
 * (valueOf reads it back); DEV is the default.
 */
enum class ExtendedEnvironment {
    DEV,
    STAGING
}
