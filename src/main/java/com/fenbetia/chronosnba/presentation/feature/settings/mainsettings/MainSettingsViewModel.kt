package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import app.sync.WatchInformationRepository as WatchRepository

import app.repository.UserAccountRepository
import analytics.FirebaseAnalyticsTrackerWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import securestore.FeatureFlagRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.PreferencesRepository
import repository.WatchRepository
import review.InAppReviewManager
import session.SessionManager

class MainSettingsViewModel(
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: FirebaseAnalyticsTrackerWrapper,
    private val preferencesRepository: PreferencesRepository,
    private val sessionManager: SessionManager,
    private val watchRepository: WatchRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val coroutineContext: CoroutineDispatcher,
    private val coroutineScope: CoroutineDispatcher,
    private val inAppReviewManager: InAppReviewManager,
) : BaseViewModel(), InAppReviewManager by inAppReviewManager {

    /**
     * Scope built on the injected dispatcher. It is not tied to `viewModelScope`, so it is not
     * cancelled when the view model is cleared.
     */
    private val backgroundScope = CoroutineScope(coroutineContext)

    val mainSettingUiState = mutableStateOf(MainSettingUiState())

    fun loadRegionCode() {
        // Runs on the injected dispatcher and is cancelled with `viewModelScope`. Repeated calls
        // can overlap, and the last one to finish wins.
        viewModelScope.launch(coroutineContext) {
            val regionCode = fetchRegionCode()
            // `copy` is made from the value read after the fetch, so other fields keep any updates
            // made meanwhile.
            mainSettingUiState.value = mainSettingUiState.value.copy(regionCode = regionCode)
        }
    }

    /**
     * Falls back to "EN" when no account is stored or it has no country code.
     */
    private suspend fun fetchRegionCode() =
        preferencesRepository.accountDataSource.loadUserAccount()?.countryCode ?: "EN"
}
