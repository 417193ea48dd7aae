/*
 * View model for the permissions screen. It holds a PermissionsUIState in Compose state and, once
 * per class load, records whether the device maker is one of three listed names.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings;

import android.os.Build;

import androidx.lifecycle.SavedStateHandle;

import com.fenbetia.chronosnba.base.BaseViewModel;

import common.Checks;
import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.MutableState;
import app.permissions.PermissionsUIState;

import java.util.Locale;

public final class PermissionsViewModel extends BaseViewModel {
    public static final boolean isSpecialOem;
    public final MutableState<PermissionsUIState> permissionState;

    static {
        String manufacturer = Build.MANUFACTURER;
        Checks.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Locale.ROOT makes the lowercasing independent of the user's locale, so "SAMSUNG" becomes
        // "samsung" on every device.
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The match is exact after lowercasing: "Samsung" matches, "samsung electronics" does not.
        isSpecialOem = Checks.areEqual(lowerCase, "samsung") || Checks.areEqual(lowerCase, "huawei") || Checks.areEqual(lowerCase, "honor");
    }

    public PermissionsViewModel(SavedStateHandle savedStateHandle) {
        super();
        Checks.checkNotNullParameter(savedStateHandle, "state");
        this.permissionState = WidgetComposables.mutableStateOf(new PermissionsUIState());
    }
}
