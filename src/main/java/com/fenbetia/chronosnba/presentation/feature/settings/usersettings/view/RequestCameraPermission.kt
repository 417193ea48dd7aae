package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

/**
 * The picture's permission was refused before: the screen explains why it is asked
 * ([isCameraPermission] false: the gallery's, true: the camera's), as [AskGoToAppSettingsDialog] does.
 */
data class RequestCameraPermission(val isCameraPermission: Boolean) : UserSettingsEvent()
