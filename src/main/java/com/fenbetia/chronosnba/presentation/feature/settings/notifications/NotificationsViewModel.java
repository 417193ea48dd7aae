/*
 * Holds the notifications screen state in a Compose MutableState. The state starts from the
 * observed notification-state setting and an empty app list. A loader job, given this view model,
 * runs on the IO dispatcher; the constructor starts it and load starts it again.
 * setNotificationsEnabled starts a separate update job. Every job is launched in viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.notifications;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import common.Checks;
import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.MutableState;
import app.zip.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.notifications.InstalledAppsLoader;
import app.notifications.NotificationsEnabledUpdate;
import app.notifications.NotificationsUiState;
import app.sync.StepsFlow;
import fd.AlertSettingsSync;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;

public final class NotificationsViewModel extends ViewModel {
    public final AlertSettingsSync notificationRepository;
    /**
     * Stores a NotificationsUiState; getUiState relies on that when it casts the value.
     */
    public final MutableState notificationState;
    private final Context context;
    private final CoroutineDispatcher ioDispatcher;

    public NotificationsViewModel(Context context, AlertSettingsSync notificationRepository, CoroutineDispatcher ioDispatcher) {
        super();
        Checks.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.notificationRepository = notificationRepository;
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        // The app list starts as EmptyList, so no applications appear until the loader delivers
        // its result. The setting flow is wrapped in StepsFlow with 0.
        this.notificationState = WidgetComposables.mutableStateOf(
                new NotificationsUiState(new StepsFlow(notificationRepository.settingsRepository.observeSetting(SettingKey.NOTIFICATION_STATE), 0), EmptyList.INSTANCE));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, null, new InstalledAppsLoader(context, this), 2);
    }

    /** Lists the installed applications again, on the IO dispatcher, as the constructor does. */
    public final void load() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, null, new InstalledAppsLoader(context, this), 2);
    }

    /** On return to the screen: applications may have been installed or removed meanwhile. */
    public final void refresh() {
        load();
    }

    public final void setNotificationsEnabled(boolean enabled) {
        // No dispatcher is passed, unlike load, so this update job is not sent to ioDispatcher.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NotificationsEnabledUpdate(this, enabled), 3);
    }

    /**
     * Casts the current state value, which assumes every writer stores a NotificationsUiState.
     */
    public final NotificationsUiState getUiState() {
        return (NotificationsUiState) notificationState.getValue();
    }
}
