package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

/** Whether the screen explains why the camera permission is asked before asking again. */
data class PermissionRationaleState(val show: Boolean)
