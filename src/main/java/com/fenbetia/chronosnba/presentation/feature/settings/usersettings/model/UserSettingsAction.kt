package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model

/** What the user does to the name fields of the profile settings screen. */
sealed class UserSettingsAction

/** The first name field now holds [firstName]. */
data class FirstNameChanged(val firstName: String) : UserSettingsAction()

/** The first name field was cleared. */
object FirstNameDeleted : UserSettingsAction()

/** The last name field now holds [lastName]. */
data class LastNameChanged(val lastName: String) : UserSettingsAction()

/** The last name field was cleared. */
object LastNameDeleted : UserSettingsAction()
