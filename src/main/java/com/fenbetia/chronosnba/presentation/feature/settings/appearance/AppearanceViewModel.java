/*
 * Exposes the user's appearance choice as appearanceState: the APPEARANCE preference flow from the
 * repository passes through a FilteredFlow and then a StepsFlow, and the result is held in a
 * StateFlow started with an AppearanceUiState of Appearance.AUTO.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.appearance;

import androidx.lifecycle.ViewModel;

import app.appearance.AppearanceUiState;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance;

import kotlin.jvm.internal.Intrinsics;

import app.compose.text.f1_2;

import app.integration.s_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import app.sync.BackgroundSyncDependencies;
import app.sync.FilteredFlow;
import app.sync.StepsFlow;

import sa.a_2;

public final class AppearanceViewModel extends ViewModel {
    public final StateFlow appearanceState;
    public final BackgroundSyncDependencies appearanceRepository;

    public AppearanceViewModel(BackgroundSyncDependencies appearanceRepository) {
        Intrinsics.checkNotNullParameter(appearanceRepository, "appearanceRepository");
        this.appearanceRepository = appearanceRepository;
        Flow preferenceFlow = appearanceRepository.userPreferencesRepository.observe(UserPreferenceKey.APPEARANCE);
        // The false passed here differs from the restoration screen, which builds its FilteredFlow
        // over the same preference with true.
        FilteredFlow filteredFlow = new FilteredFlow(preferenceFlow, false, appearanceRepository);
        StepsFlow flow = new StepsFlow(filteredFlow, 25);
        this.appearanceState = f1_2.C0(flow, a_2.Q(this), s_2.b, new AppearanceUiState(Appearance.AUTO));
    }
}
