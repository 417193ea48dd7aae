/*
 * A fixed set of user-settings events that carry no data, each a shared singleton; the class does
 * not override equals, so events compare by identity and each constant differs from all the
 * others.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

public final class NoArgUserSettingsEvent extends UserSettingsEvent
{
    public static final NoArgUserSettingsEvent onBackPressed = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onDismiss = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onCancel = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onConfirm = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onOpenCamera = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onOpenGallery = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onRequestCameraPermission = new NoArgUserSettingsEvent();
    public static final NoArgUserSettingsEvent onOpenAppSettings = new NoArgUserSettingsEvent();

}
