/*
 * A marker type for the user-settings fragment's generated component, which HiltInjectedFragment
 * casts to before injecting.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

public interface UserSettingsFragmentComponent {}
