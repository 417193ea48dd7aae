package com.fenbetia.chronosnba.presentation.feature.developermode.meldalor;

import com.fenbetia.chronosnba.base.BaseViewModel;

import dl.b_2;

import securestore.FeatureFlag;
import securestore.FeatureFlagRepository;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.meldalor.MeldaLorUiState;
import app.meldalor.LoadFeatureFlagsCoroutine;

import kotlin.collections.EmptyList;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import sa.a_2;

import app.zip.e;

public final class MeldaLorViewModel extends BaseViewModel {
    public final FeatureFlagRepository featureFlagRepository;
    public final MutableStateFlow featureFlagsState;

    public MeldaLorViewModel(FeatureFlagRepository featureFlagRepository, CoroutineDispatcher mainDispatcher) {
        b_2.m(featureFlagRepository, "featureFlagRepository");
        this.featureFlagRepository = featureFlagRepository;
        // The list starts empty so the screen has a state before LoadFeatureFlagsCoroutine,
        // launched on mainDispatcher, runs.
        this.featureFlagsState = a2_2.a(new MeldaLorUiState(EmptyList.INSTANCE));
        e.D(a_2.Q(this), mainDispatcher, null, new LoadFeatureFlagsCoroutine(this, null), 2);
    }

    /**
     * Stores the switch's value under the flag's key, then reloads the list so the screen shows
     * what is stored.
     */
    public final void onFeatureToggled(FeatureFlag feature, boolean enabled) {
        SharedPreferences preferences = (SharedPreferences) featureFlagRepository.enabledFeatureFlagsSharedPreference.getValue();
        preferences.edit().putBoolean(feature.key, enabled).apply();
        e.D(a_2.Q(this), null, null, new LoadFeatureFlagsCoroutine(this, null), 3);
    }

    /**
     * Whether the app must restart for a change of the flag to show. Every flag is read again where
     * it is used (dashboard, login, settings, firmware check), so none does.
     */
    public final boolean requiresRestart(FeatureFlag feature) {
        return false;
    }

    /**
     * The flags the screen lists, each off until its stored value is read: the keys the app asks
     * FeatureFlagRepository.isEnabled about.
     */
    public static List<FeatureFlag> getFeatureFlags() {
        List<FeatureFlag> flags = new ArrayList<>();
        for (String key : new String[]{"NBA", "LIGHT_LEVEL", "WE_CHAT", "REPORT_ISSUE", "NON_BLOCK_DFU"}) {
            flags.add(new FeatureFlag(key, false));
        }
        return flags;
    }
}
