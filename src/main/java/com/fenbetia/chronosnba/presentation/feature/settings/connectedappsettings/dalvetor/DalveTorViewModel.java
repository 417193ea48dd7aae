package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor;

import com.fenbetia.chronosnba.base.BaseViewModel;

import dalvetor.DalveTorUiState;

import app.alarm.ui.p_2;

import kotlinx.coroutines.CoroutineDispatcher;


import androidx.compose.runtime.MutableState;

import app.sync7.WelnoLiaGate;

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
}
