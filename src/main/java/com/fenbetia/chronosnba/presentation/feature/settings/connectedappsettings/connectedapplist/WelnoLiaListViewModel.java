package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist;

import com.fenbetia.chronosnba.base.BaseViewModel;

import brireno.LoadWelnoLiaListCoroutine;
import brireno.WelnoLiaListUiState;

import androidx.lifecycle.ViewModelKt;

import app.zip.CoroutineLauncher;

import app.alarm.ui.p_2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;


import androidx.compose.runtime.MutableState;

import app.sync7.WelnoLiaGate;

/**
 * Keeps the connected-app repository, a scope and the list state. The list state starts as a
 * WelnoLiaListUiState built from z_2.a.
 */
public final class WelnoLiaListViewModel extends BaseViewModel {
    public final WelnoLiaGate welnoLiaRepository;
    public final CoroutineDispatcher scope;
    public final MutableState listState;

    public WelnoLiaListViewModel(WelnoLiaGate welnoLiaRepository, CoroutineDispatcher scope) {
        this.welnoLiaRepository = welnoLiaRepository;
        this.scope = scope;
        this.listState = p_2.n1(new WelnoLiaListUiState(EmptyList.INSTANCE));
    }

    /** Loads the connected apps on the view model's dispatcher and publishes them to listState. */
    public final void loadBrireNo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.scope, null, new LoadWelnoLiaListCoroutine(this, null), 2);
    }
}
