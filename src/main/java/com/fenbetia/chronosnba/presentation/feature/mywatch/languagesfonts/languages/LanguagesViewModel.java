/*
 * Builds the language screen's initial UI state once, in the constructor, and keeps it in uiState
 * next to the injected watch service and settings sync.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.settings.Language;

import app.compose.text.f1_2;

import kotlin.collections.EmptyList;

import app.languages.LanguagesUiState;

import app.ble2.FenbetiaBleService;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.compose.runtime.MutableState;

import app.sync.UserInterfaceSettingsSync;

import app.alarm.ui.WidgetComposables;

public final class LanguagesViewModel extends BaseViewModel {

    public final FenbetiaBleService watchManager;

    public final UserInterfaceSettingsSync userInterfaceRepository;

    public final MutableState uiState;

    public LanguagesViewModel(FenbetiaBleService watchManager, UserInterfaceSettingsSync userInterfaceRepository, CoroutineDispatcher appContext){
        this.watchManager = watchManager;
        this.userInterfaceRepository = userInterfaceRepository;

        EmptyList languages = EmptyList.INSTANCE;

        Flow selectedLang = f1_2.X(Language.ENGLISH);

        // Until uiState is given a new value, the screen holds an empty first string, no
        // languages, and a selection flow built by f1_2.X from Language.ENGLISH.
        this.uiState = WidgetComposables.createState(new LanguagesUiState("", languages, selectedLang));
    }

}
