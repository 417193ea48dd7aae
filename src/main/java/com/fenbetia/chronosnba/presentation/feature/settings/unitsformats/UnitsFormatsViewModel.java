/*
 * Holds the units-and-formats settings screen state in a state flow seeded with defaults, and
 * starts loading work as soon as the view model is built. The constructor stores the two settings
 * sources, creates the flow, and then launches a UnitsFormatsLoader that is given this view model.
 * The loader runs on the supplied dispatcher within the view model scope, so it ends when the view
 * model is cleared. Readers observe the flow, and the loader holds this instance, so it can reach
 * the public sources and the flow.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.unitsformats;

import androidx.lifecycle.ViewModel;

import app.settings.units.UnitsFormatUiState;
import app.settings.units.UnitsFormatsLoader;
import app.sync.FormatSettingsManager;
import app.sync.UnitSettingsRepository;
import app.zip.CoroutineLauncher;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class UnitsFormatsViewModel extends ViewModel
{
    public final UnitSettingsRepository unitSettingsRepository;
    public final FormatSettingsManager userPreferences;

    public final MutableStateFlow<UnitsFormatUiState> _state;
    /**
     * _state and state refer to the same flow object, so a value set through either one is seen
     * through both.
     */
    public final MutableStateFlow<UnitsFormatUiState> state;

    public UnitsFormatsViewModel(CoroutineDispatcher coroutineContext, UnitSettingsRepository unitSettingsRepository, FormatSettingsManager userPreferences)
    {
        super();
        this.unitSettingsRepository = unitSettingsRepository;
        this.userPreferences = userPreferences;

        // Initial state holds the default formats and units
        this._state = StateFlowKt.MutableStateFlow(new UnitsFormatUiState(DateFormat.DD_MM_YY, TimeFormat.H24, FirstDayOfWeekFormat.Monday, WeightUnit.KILOGRAMS, HeightUnit.CENTIMETERS, DistanceUnit.KILOMETERS, TemperatureUnit.CELSIUS, HorizontalSpeedUnit.KILOMETERS_PER_HOUR, VerticalSpeedUnit.METERS_PER_MIN, ElevationUnit.METERS, PressureUnit.MILLIBAR));
        this.state = _state;

        // This runs last because the loader receives this instance and needs both fields and the
        // flow assigned first; until the loader updates the flow, observers see the defaults
        // above.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), coroutineContext, null, new UnitsFormatsLoader(this, null), 2);
    }
}
