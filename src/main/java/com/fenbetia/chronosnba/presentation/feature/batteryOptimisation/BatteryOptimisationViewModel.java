/*
 * Holds the injected BatteryOptimisationHelper as batteryOptimisationUseCase and adds no state or
 * methods of its own.
 */
package com.fenbetia.chronosnba.presentation.feature.batteryOptimisation;

import com.fenbetia.chronosnba.base.BaseViewModel;

import app.sync7.BatteryOptimisationHelper;

public final class BatteryOptimisationViewModel extends BaseViewModel {
    public final BatteryOptimisationHelper batteryOptimisationUseCase;

    public BatteryOptimisationViewModel(BatteryOptimisationHelper batteryOptimisationUseCase) {
        this.batteryOptimisationUseCase = batteryOptimisationUseCase;
    }
}
