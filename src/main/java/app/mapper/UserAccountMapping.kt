package app.mapper

import android.content.Context
import app.userdata.UserProfile
import app.watch.UserAccount
import com.fenbetia.chronosnba.data.local.database.model.WatchUserAccountModel
import com.fenbetia.chronosnba.data.local.database.model.WatchUserAccountModelKt

/**
 * The stored profile as the app's account. The watches become WatchUserAccount values; a missing
 * first or last name becomes empty, and a missing language is the phone's first locale language.
 */
fun UserProfile.toUserAccount(context: Context): UserAccount = UserAccount(
    userOid,
    identityProviderOid,
    login,
    firstname ?: "",
    lastname ?: "",
    gender,
    genderTimestamp,
    birthdate,
    birthdateTimestamp,
    mobileNumber,
    height,
    heightTimestamp,
    weight,
    weightTimestamp,
    lang ?: context.resources.configuration.locales.get(0).language,
    watchIds,
    watches?.map { if (it is WatchUserAccountModel) WatchUserAccountModelKt.convert(it) else it },
    termsAndConditionsVersion,
    termsAndConditionsConsentStatus,
    termsAndConditionsVersionConsentDate,
    countryCode,
    hostingRegionCode,
)
