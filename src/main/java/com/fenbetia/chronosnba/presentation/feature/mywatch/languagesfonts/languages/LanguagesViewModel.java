package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.model.settings.Language;

import app.compose.text.f1_2;

import kotlin.collections.z_2;

import app.languages.LanguagesUiState;

import app.ble2.FenbetiaBleService;

import mo.l_2;

import po.d;

import app.compose.p1_2;

import app.sync.UserInterfaceSettingsSync;

import app.alarm.ui.WidgetComposables;

/**
 * Holds the watch manager and the user interface settings sync, and exposes the language screen
 * state.
 */
public final class LanguagesViewModel extends BaseViewModel {

    public final FenbetiaBleService watchManager;

    public final UserInterfaceSettingsSync userInterfaceRepository;

    public final p1_2 uiState;

    /**
     * The initial state is built here with an empty string and English preselected. Nothing is
     * read from the watch or the settings sync.
     */
    public LanguagesViewModel(FenbetiaBleService watchManager, UserInterfaceSettingsSync userInterfaceRepository, d appContext){
        this.watchManager = watchManager;
        this.userInterfaceRepository = userInterfaceRepository;

        z_2 languages = z_2.a;

        l_2 selectedLang = f1_2.X(Language.ENGLISH);

        this.uiState = WidgetComposables.createState(new LanguagesUiState("", languages, selectedLang));
    }

}
