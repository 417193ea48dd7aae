/*
 * Resolves a terms asset path for the given context and locale, then either stores it as the
 * language preference or writes it into the saved user account. When sendAnalytics is true, it
 * sets userPreferences.language and stops. Otherwise it rebuilds the stored account with the new
 * path, the given version and the current time as tokenIdentityProvider, and passes network
 * availability to the update. onComplete runs once on either path.
 */
package app.melterex

import android.content.Context
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel
import app.watch.UserAccount

class ResolveAgreementsSuspend(
    private val viewModel: MelteRexViewModel,
    private val context: Context,
    private val localeCode: String,
    private val sendAnalytics: Boolean,
    private val onComplete: () -> Unit,
    private val version: Int,
) {
    suspend operator fun invoke() {
        val resolvedAssetPath =
            viewModel.termsAssets
                .termsAssetPath(
                    context = context,
                    localeCode = localeCode,
                )

        // The early return skips the account update, so onComplete has to be called here as well.
        if (sendAnalytics) {
            viewModel.userPreferences.language = resolvedAssetPath
            onComplete()
            return
        }

        // Every field is copied from the stored account except termsAssetPath, termsVersion and
        // tokenIdentityProvider. Those take the resolved path, version and current Joda DateTime
        // string. With no stored account, nothing is written.
        viewModel.userAccountRepository.getUserAccount()?.let { account ->
            viewModel.userAccountRepository.updateUserAccount(
                userAccount =
                    UserAccount(
                        userOID = account.userOid,
                        userIdentityProviderOid = account.identityProviderOid,
                        login = account.login,
                        firstname = account.firstname,
                        lastname = account.lastname,
                        lastTermsAndConditionFlag = account.termsAndConditionsConsentStatus,
                        gender = account.gender,
                        birthDate = account.birthdate,
                        birthDateValidFrom = account.birthdateTimestamp,
                        mobileNumber = account.mobileNumber,
                        height = account.height,
                        heightValidFrom = account.heightTimestamp,
                        weight = account.weight,
                        weightValidFrom = account.weightTimestamp,
                        lang = account.lang,
                        watchIds = account.watchIds,
                        watches = account.watches,
                        termsAssetPath = resolvedAssetPath,
                        termsVersion = version,
                        tokenIdentityProvider = org.joda.time.DateTime().toString(),
                        userCountryCode = account.countryCode,
                        userHostingCountryCode = account.hostingRegionCode,
                    ),
                isNetworkActive = viewModel.networkAvailability.isAvailable(),
            )
        }

        // This is reached whether or not an account was stored.
        onComplete()
    }
}
