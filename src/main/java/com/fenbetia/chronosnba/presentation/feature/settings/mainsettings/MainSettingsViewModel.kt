package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import app.sync7.AnalyticsTracker2

import app.repository.UserAccountRepository
import app.storage.HuaweiStorageChecker as FirebaseAnalyticsTrackerWrapper
import androidx.compose.runtime.mutableStateOf
import app.mainsettings.ui.MainSettingUiState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import securestore.FeatureFlagRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth3.AuthAccountService as PreferencesRepository
import app.review.RateAppHandler as InAppReviewManager
import app.core.TermsAssets as SessionManager

class MainSettingsViewModel(
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: FirebaseAnalyticsTrackerWrapper,
    private val preferencesRepository: PreferencesRepository,
    private val sessionManager: SessionManager,
    val watchRepository: AnalyticsTracker2,
    @JvmField val featureFlagRepository: FeatureFlagRepository,
    private val coroutineContext: CoroutineDispatcher,
    val coroutineScope: CoroutineDispatcher,
    private val inAppReviewManager: InAppReviewManager,
) : BaseViewModel(), InAppReviewManager by inAppReviewManager {

    /**
     * Scope built on the injected dispatcher. It is not tied to `viewModelScope`, so it is not
     * cancelled when the view model is cleared.
     */
    private val backgroundScope = CoroutineScope(coroutineContext)

    val mainSettingUiState = mutableStateOf(MainSettingUiState())

    /** The same state under the name the screen's helpers read. */
    @JvmField
    val uiState = mainSettingUiState

    /**
     * Reloads the region code and re-reads the "REPORT_ISSUE" feature flag, so a change to that
     * flag shows up the next time the screen refreshes.
     */
    fun refresh() {
        mainSettingUiState.value = mainSettingUiState.value.copy(sendIssueReportEnable = featureFlagRepository.isEnabled("REPORT_ISSUE"))
        loadRegionCode()
    }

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
     * The signed-in user's names and login for the profile card: the stored account, handed to
     * ReportIssueStateEffect, which puts it into the screen's state on the main thread.
     */
    fun loadUser() {
        viewModelScope.launch(coroutineContext) {
            val account = userAccountRepository.observeUserAccount() ?: return@launch
            val user = app.alarm2.User(account.firstname, account.lastname, account.login ?: "", account.mobileNumber ?: "", false)
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main, block = app.mainsettings.ui.ReportIssueStateEffect(this@MainSettingsViewModel, user, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun fetchRegionCode(viewModel: MainSettingsViewModel) = viewModel.fetchRegionCode()
    }

    /**
     * Falls back to "EN" when no account is stored or it has no country code.
     */
    suspend fun fetchRegionCode() =
        userAccountRepository.observeUserAccount()?.countryCode ?: "EN"
}
