package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist;

import com.fenbetia.chronosnba.base.BaseViewModel;

import brireno.WelnoLiaListUiState;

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
}
