/*
 * Builds a UserOnboarding from the answers held in the account-creation repository and sends it
 * through the creation use case. It then reports the result, stores the height and weight units,
 * records a goal and runs a migration, whatever the outcome. Only after all of that does it
 * publish AccountCreated or AccountCreationFailed to uiState, and it sets accountCreated only on
 * success.
 */
package accountcreation

import app.alarm2.UserOnboarding
import app.network.ErrorResult
import app.util.toRoundedInt
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel
import java.util.Locale

internal suspend inline fun SubmitAccountCreation(
    this_SubmitAccountCreation: AccountCreationViewModel
) {
    val creationUseCase = this_SubmitAccountCreation.accountCreationUseCase
    val this_with = this_SubmitAccountCreation.userAccountCreationRepository
    val name = this_with.name
    val email = this_with.email
    val gender = this_with.gender
    val deviceId = this_with.birthDate
    // Height and weight are rounded to whole integers before they go into the request.
    val heightInMm = toRoundedInt(this_with.targetHeight)
    val weightInGr = toRoundedInt(this_with.targetWeight)
    val countryIso = Locale.getDefault().language
    val languageRemote = this_with.language
    val consentState = this_with.consentState
    val phoneNumber = this_with.phone
    val result = creationUseCase.createUser(
        // Positional (a Java constructor): firstName, lastName, gender, birthdate, height, weight,
        // lang, melteRexVersion, melteRexConsentStatus, countryCode, hostingRegionCode, mobileNumber.
        UserOnboarding(
            name,
            email,
            gender,
            deviceId,
            heightInMm,
            weightInGr,
            countryIso,
            languageRemote,
            consentState,
            phoneNumber,
            "",
            null
        )
    )
    // Reporting, unit storage, goal recording and migration all run before the result is checked,
    // so they happen even when creation failed.
    this_SubmitAccountCreation.signupResultReporter.report(result)
    this_SubmitAccountCreation.unitSettingsRepository.setHeightUnit(this_with.heightUnit)
    this_SubmitAccountCreation.unitSettingsRepository.setWeightUnit(this_with.weightUnit)
    this_SubmitAccountCreation.firstDependency.recordGoal(this_with.pageSize)
    this_SubmitAccountCreation.fourthDependency.runMigration()
    // Any ErrorResult, whatever its type argument, counts as failure; every other result counts as
    // success.
    val uiState = if (result is ErrorResult<*>) {
        AccountCreationFailed
    } else {
        this_with.accountCreated = true
        AccountCreated
    }
    // uiState is set last, so observers see the outcome only after all the follow-up work has
    // finished.
    this_SubmitAccountCreation.uiState.value = uiState
}
