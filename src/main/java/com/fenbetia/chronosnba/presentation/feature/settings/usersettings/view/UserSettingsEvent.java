/*
 * The common base type for the events the user-settings screen exchanges; it holds no state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

public abstract class UserSettingsEvent
{
}
