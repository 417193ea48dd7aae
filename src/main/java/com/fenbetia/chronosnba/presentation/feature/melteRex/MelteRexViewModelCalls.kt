package com.fenbetia.chronosnba.presentation.feature.melteRex

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.TermsAssets
import app.sync7.AnalyticsTracker2
import app.watch.UserAccount
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

// The user agreements screen's calls on its view model (the Java MelteRexViewModel holds the
// dependencies; what the screen does with them is here).

/** The bundled terms of use and privacy notice pages. */
val MelteRexViewModel.agreementsProvider: TermsAssets
    get() = termsUseCase

/** The screen's analytics events. */
val MelteRexViewModel.analytics: AnalyticsTracker2
    get() = agreementUseCase

/** Logs an analytics event with its parameters. */
fun AnalyticsTracker2.logEvent(eventName: String, params: Map<String, Any?>) = trackEvent(eventName, params)

/** The address of the bundled terms of use page for a country, in the current locale. */
fun TermsAssets.stringTermsOfUse(context: Context, countryCode: String): String =
    TermsAssets.termsOfUseUrl(context, countryCode)

/** The address of the bundled page of an agreement type for a country, in the given locale. */
fun TermsAssets.stringPrivacyNotice(context: Context, countryCode: String, type: MelteRexType, locale: Locale): String =
    TermsAssets.resolveAssetPath(context, countryCode, type, locale)

/**
 * Records the user's answer to the agreements: the version of the bundled terms for the country,
 * the consent status ([consentId], a MelteRexConsentState id) and, for a signed-in user, the date.
 * During onboarding the answer goes with the account being created; otherwise it is stored on the
 * user's account (and sent to the backend with the next account sync). [onResult] gets true once
 * it is stored, or false with the exception.
 */
fun MelteRexViewModel.resolveAgreements(
    context: Context,
    countryCode: String,
    isOnboarding: Boolean,
    onResult: (Boolean, Exception?) -> Unit,
    consentId: Int,
) {
    viewModelScope.launch {
        val outcome = try {
            withContext(ioDispatcher) {
                val version = termsUseCase.readTermsText(context, countryCode)
                if (isOnboarding) {
                    userAccountCreationRepository.language = version
                    userAccountCreationRepository.consentState =
                        MelteRexConsentState.values().firstOrNull { it.id == consentId }
                            ?: MelteRexConsentState.REFUSED_AGREEMENTS_AND_CONSENT
                } else {
                    val account = userAccountRepository.observeUserAccount()
                        ?: throw IllegalStateException("No user account")
                    userAccountRepository.updateUserTermsAndConditions(
                        account.withTermsConsent(version, consentId, DateTime().toString()),
                        false,
                    )
                }
            }
            null
        } catch (e: Exception) {
            e
        }
        onResult(outcome == null, outcome)
    }
}

private fun UserAccount.withTermsConsent(version: String, status: Int, date: String): UserAccount =
    UserAccount(
        userOid, identityProviderOid, login, firstname, lastname, gender, genderTimestamp, birthdate,
        birthdateTimestamp, mobileNumber, height, heightTimestamp, weight, weightTimestamp, lang, watchIds,
        watches, version, status, date, countryCode, hostingRegionCode,
    )
