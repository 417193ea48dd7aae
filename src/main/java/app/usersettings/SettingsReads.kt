package app.usersettings

import app.repository.UserAccountRepository
import app.sync.PersonalDataRepository
import app.user.dao.UserAccountDao

// The personal data and account reads under the names the settings' loader gives them.

/** The stored height in centimetres, with the time it was set. */
fun PersonalDataRepository.getHeight() = currentHeight()

/** The stored weight in kilograms, with the time it was set. */
fun PersonalDataRepository.getWeight() = weight

fun PersonalDataRepository.getGender() = currentGender()

fun PersonalDataRepository.getBirthdate() = currentBirthday()

/** The account table the personal data are kept in. */
val PersonalDataRepository.userAccountDao: UserAccountDao get() = database

/** The stored account (null: none). */
suspend fun UserAccountRepository.getUserAccount() = observeUserAccount()
