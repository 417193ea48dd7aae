package com.fenbetia.chronosnba.presentation.ui.common

/**
 * The watch's connection as the settings screen shows it (see app.ui.compose3.SettingsScreenContent):
 * not connected, connecting, connected, or connected with a font transfer running (FONT_PROGRESS)
 * or waiting for the watch to come back (FONT_ON_HOLD).
 */
enum class ConnectionUiStatus {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    FONT_PROGRESS,
    FONT_ON_HOLD,
}
