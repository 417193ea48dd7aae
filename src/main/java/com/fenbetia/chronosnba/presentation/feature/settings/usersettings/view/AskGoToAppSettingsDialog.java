/*
 * An event value carrying one flag that tells whether the app-settings prompt concerns the camera
 * permission; two instances are equal exactly when their flags match.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

public final class AskGoToAppSettingsDialog extends UserSettingsEvent {
    public final boolean isCameraPermission;

    public AskGoToAppSettingsDialog(boolean isCameraPermission) {
        this.isCameraPermission = isCameraPermission;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskGoToAppSettingsDialog)) {
            return false;
        }
        return this.isCameraPermission == ((AskGoToAppSettingsDialog) obj).isCameraPermission;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so events that are equal under equals share a hash code.
        boolean z = this.isCameraPermission;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "AskGoToAppSettingsDialog(isCameraPermission=" + this.isCameraPermission + ")";
    }
}
