package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model

import account.UserSettingNameUpdater
import validation.ValidationResult

/** Checks a first or last name typed in the profile, as the onboarding does (validation.validate). */
fun UserSettingNameUpdater.validate(name: String): ValidationResult = validation.validate(name)
