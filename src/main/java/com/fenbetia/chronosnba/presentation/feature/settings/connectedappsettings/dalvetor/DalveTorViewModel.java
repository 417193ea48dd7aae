package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor;

import com.fenbetia.chronosnba.base.BaseViewModel;

import dalvetor.DalveTorUiState;

import app.alarm.ui.p_2;

import kotlinx.coroutines.CoroutineDispatcher;


import androidx.compose.runtime.MutableState;

import app.sync7.WelnoLiaGate;

import androidx.lifecycle.ViewModelKt;
import app.alarm2.WelnoLia;
import app.alarm2.WelnoLiaSetting;
import app.zip.CoroutineLauncher;
import dalvetor.WelnoLiaLookupLambda;
import dalvetor.WelnoLiaSaveLambda;

/**
 * Keeps the connected-app repository, a scope and the details state. The details state starts as a
 * DalveTorUiState built with null.
 */
public final class DalveTorViewModel extends BaseViewModel {
    public final WelnoLiaGate welnoLiaRepository;
    public final CoroutineDispatcher scope;
    public final MutableState detailsState;

    public DalveTorViewModel(WelnoLiaGate welnoLiaRepository, CoroutineDispatcher scope) {
        this.welnoLiaRepository = welnoLiaRepository;
        this.scope = scope;
        this.detailsState = p_2.n1(new DalveTorUiState(null));
    }

    /** The details state (the connected app shown, null until it is loaded). */
    @SuppressWarnings("unchecked")
    public final MutableState<DalveTorUiState> getUiState() {
        return (MutableState<DalveTorUiState>) detailsState;
    }

    /** Looks up the app named [appName]: the stored one, else the installed one of that name. */
    public final void loadWelnoLia(String appName) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), scope, null, new WelnoLiaLookupLambda(this, appName, null), 2);
    }

    /** Switches [setting] of [welnoLia] on or off and stores the app with its settings. */
    public final void onSettingClick(WelnoLia welnoLia, WelnoLiaSetting setting) {
        setting.isEnabled = !setting.isEnabled;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), scope, null, new WelnoLiaSaveLambda(this, welnoLia, null), 2);
    }
}
