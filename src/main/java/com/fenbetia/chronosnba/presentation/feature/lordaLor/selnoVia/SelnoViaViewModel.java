/*
 * Keeps the PairingStateRepository passed to its constructor in a public final field and adds no
 * state or behaviour beyond BaseViewModel.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia;

import com.fenbetia.chronosnba.base.BaseViewModel;

import sync.PairingStateRepository;

public final class SelnoViaViewModel extends BaseViewModel {

    public final PairingStateRepository pairingState;

    public SelnoViaViewModel(PairingStateRepository pairingStateRepository) {
        this.pairingState = pairingStateRepository;
    }
}
