package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor;

import com.fenbetia.chronosnba.base.BaseViewModel;

import dalvetor.DalveTorUiState;

import app.alarm.ui.p_2;

import kotlinx.coroutines.CoroutineDispatcher;


import app.compose.p1_2;

import app.sync7.WelnoLiaGate;

/**
 * Keeps the connected-app repository, a scope and the details state. The details state starts as a
 * DalveTorUiState built with null.
 */
public final class DalveTorViewModel extends BaseViewModel {
    public final WelnoLiaGate welnoLiaRepository;
    public final CoroutineDispatcher scope;
    public final p1_2 detailsState;

    public DalveTorViewModel(WelnoLiaGate welnoLiaRepository, CoroutineDispatcher scope) {
        this.welnoLiaRepository = welnoLiaRepository;
        this.scope = scope;
        this.detailsState = p_2.n1(new DalveTorUiState(null));
    }
}
