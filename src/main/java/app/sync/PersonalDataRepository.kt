/*
 * Keeps the user's birthday, gender, height and weight in step between the local account database,
 * the change manager and connected watches, each value carrying the time it was set. Reads go
 * through private getters that query the account row on every access and fall back to defaults.
 * Writes go through the four updateXInDb methods, which bind the value and its timestamp to a
 * prepared statement and then refresh the user account. Watch values enter through importSettings
 * or saveNewSettings, and app values through the push methods and save. Each of these hands the
 * change manager a scope and a write lambda.
 */
package app.sync

import app.repository.UserAccountRepository
import app.alarm2.UserPersonalData
import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.device.DeviceSession
import app.logging.TogLogger
import app.parcel.GenderParser
import app.registry.ContextRegistry
import app.sync4.AllScope
import app.sync4.ChangeScope
import app.sync4.WatchEntry
import app.timedvalue.timedValueOf
import app.user.dao.UserAccountDao
import app.zip.CoroutineLauncher
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.math.roundToInt

class PersonalDataRepository(
    @JvmField
    val database: UserAccountDao,
    private val changeManager: ChangeManager,
    private val userAccountRepository: UserAccountRepository,
    appContext: AppContext,
) {

    /**
     * Fallbacks in centimetres and kilograms, used when the account row or its field is null.
     * pushMeasurements scales them by 10 and 1000 into stored units.
     */
    private val defaultHeight = 180f
    private val defaultWeight = 80f

    init {
        // Registers the dispatcher on construction; no other code in this class reads it.
        ContextRegistry.register(appContext)
    }

    suspend fun updateBirthdayInDb(timedValue: TimedValue<LocalDate>) {
        TogLogger.logDebug(TogPrivacy.N, "Update Date of Birth in Db with $timedValue")
        val value = timedValue.value
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens. This text is bound as the first parameter and the timestamp as the second.
        val formattedDate = value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val timeMillis = timedValue.timeMillis
        val db = database.__db
        db.b()
        val updateStatement = database.__preparedStmtOfUpdateBirthdate
        val statement = updateStatement.c()
        statement.bindString(1, formattedDate)
        statement.bindLong(2, timeMillis)
        // Runs the prepared update inside a transaction and always releases the statement
        db.c()
        try {
            statement.executeUpdateDelete()
            db.r()
        } finally {
            db.m()
            updateStatement.u(statement)
        }
        // Reached only when the update did not throw; an exception propagates past the finally
        // block and the profile is not refreshed.
        refreshProfile()
    }

    suspend fun updateGenderInDb(timedValue: TimedValue<Gender>) {
        TogLogger.logDebug(TogPrivacy.N, "Update Gender in Db with $timedValue")
        val genderValue: String? = timedValue.value.toDB()
        val timeMillis = timedValue.timeMillis
        val db = database.__db
        db.b()
        val updateStatement = database.__preparedStmtOfUpdateGender
        val statement = updateStatement.c()
        // toDB may yield null, which is stored as SQL NULL rather than as a string.
        if (genderValue == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, genderValue)
        }
        statement.bindLong(2, timeMillis)
        db.c()
        try {
            statement.executeUpdateDelete()
            db.r()
        } finally {
            db.m()
            updateStatement.u(statement)
        }
        refreshProfile()
    }

    suspend fun updateHeightInDb(timedValue: TimedValue<Int>) {
        TogLogger.logDebug(TogPrivacy.N, "Update Height in Db with $timedValue")
        // The incoming value is already in stored units, ten times centimetres, because every
        // caller scales it before the call. It is bound as a double.
        val height: Float? = timedValue.value.toFloat()
        val timeMillis = timedValue.timeMillis
        val db = database.__db
        db.b()
        val updateStatement = database.__preparedStmtOfUpdateHeight
        val statement = updateStatement.c()
        if (height == null) {
            statement.bindNull(1)
        } else {
            statement.bindDouble(1, height.toDouble())
        }
        statement.bindLong(2, timeMillis)
        db.c()
        try {
            statement.executeUpdateDelete()
            db.r()
        } finally {
            db.m()
            updateStatement.u(statement)
        }
        refreshProfile()
    }

    suspend fun updateWeightInDb(timedValue: TimedValue<Int>) {
        TogLogger.logDebug(TogPrivacy.N, "Update Weight in Db with $timedValue")
        // The incoming value is already in stored units, a thousand times kilograms, because every
        // caller scales it before the call.
        val weight: Float? = timedValue.value.toFloat()
        val timeMillis = timedValue.timeMillis
        val db = database.__db
        db.b()
        val updateStatement = database.__preparedStmtOfUpdateWeight
        val statement = updateStatement.c()
        if (weight == null) {
            statement.bindNull(1)
        } else {
            statement.bindDouble(1, weight.toDouble())
        }
        statement.bindLong(2, timeMillis)
        db.c()
        try {
            statement.executeUpdateDelete()
            db.r()
        } finally {
            db.m()
            updateStatement.u(statement)
        }
        refreshProfile()
    }

    suspend fun syncPersonalInfo(accountId: String) {
        // Announces each current stored value and its timestamp under the USER_PERSONAL scope.
        // Height and weight go through the same com.bumptech.glide.d.O0 call that saveNewSettings
        // applies to watch values.
        changeManager.notifyWatches(accountId, "USER_PERSONAL", "BIRTHDAY", birthday, AllScope, SyncTaskTag.BIRTHDAY_SYNC)
        changeManager.notifyWatches(accountId, "USER_PERSONAL", "GENDER", gender, AllScope, SyncTaskTag.GENDER_SYNC)
        changeManager.notifyWatches(accountId, "USER_PERSONAL", "HEIGHT", com.bumptech.glide.d.O0(height), AllScope, SyncTaskTag.HEIGHT_SYNC)
        changeManager.notifyWatches(accountId, "USER_PERSONAL", "WEIGHT", com.bumptech.glide.d.O0(weight), AllScope, SyncTaskTag.WEIGHT_SYNC)
    }

    suspend fun saveNewSettings(watch: DeviceSession, userPersonalData: UserPersonalData) {
        TogLogger.logDebug(TogPrivacy.N, "New setting from ${watch.serialNumber2} with $userPersonalData")
        // For each field the manager receives the watch value, a lambda that reads the stored
        // value, the scope and a write lambda. The height and weight write lambdas scale by 10 and
        // 1000: a watch height of 175 is written as 1750 and reads back as 175.
        changeManager.receiveValue(WatchEntry(watch, com.bumptech.glide.d.O0(userPersonalData.height)), { com.bumptech.glide.d.O0(height) }, ChangeScope("USER_PERSONAL", "HEIGHT", AllScope), { updateHeightInDb(TimedValue(it.timeMillis, it.value * 10)) }, SyncTaskTag.HEIGHT_SYNC)
        changeManager.receiveValue(WatchEntry(watch, com.bumptech.glide.d.O0(userPersonalData.weight)), { com.bumptech.glide.d.O0(weight) }, ChangeScope("USER_PERSONAL", "WEIGHT", AllScope), { updateWeightInDb(TimedValue(it.timeMillis, it.value * 1000)) }, SyncTaskTag.WEIGHT_SYNC)
        changeManager.receiveValue(WatchEntry(watch, userPersonalData.gender), { gender }, ChangeScope("USER_PERSONAL", "GENDER", AllScope), { updateGenderInDb(it) }, SyncTaskTag.GENDER_SYNC)
        changeManager.receiveValue(WatchEntry(watch, userPersonalData.birthday), { birthday }, ChangeScope("USER_PERSONAL", "BIRTHDAY", AllScope), { updateBirthdayInDb(it) }, SyncTaskTag.BIRTHDAY_SYNC)
    }

    /** The stored birthday with the time it was set (see [birthday]), for the Java frames. */
    fun currentBirthday(): TimedValue<LocalDate> = birthday

    /** The stored height with the time it was set (see [height]), for the Java frames. */
    fun currentHeight(): TimedValue<Float> = height

    /** The stored gender with the time it was set (see [gender]). */
    fun currentGender(): TimedValue<Gender> = gender

    private val birthday: TimedValue<LocalDate>
        get() {
            // The account row is queried on every read, so the result reflects the latest write. A
            // missing row or null birthdate gives LocalDate.MIN, an unparseable string gives
            // today's date, and a missing timestamp gives 0.
            val result = database.getUserAccountSync()
            val dob = result?.birthdate?.let {
                CoroutineLauncher.stringToLocalDate(it) ?: LocalDate.now() } ?: LocalDate.MIN
            val timeMillis = result?.birthdateTimestamp ?: 0L
            return TimedValue(timeMillis, dob)
        }

    private val gender: TimedValue<Gender>
        get() {
            val result = database.getUserAccountSync()
            // A missing row or null gender gives MALE, with timestamp 0 when none is stored.
            val gender = result?.gender?.let { GenderParser.parseGender(it) } ?: Gender.MALE
            val timeMillis = result?.genderTimestamp ?: 0L
            return TimedValue(timeMillis, gender)
        }

    private val height: TimedValue<Float>
        get() {
            val result = database.getUserAccountSync()
            // Divides the stored value by 10, so 1750 reads as 175; a null value gives
            // defaultHeight.
            val height = result?.height?.let { it / 10 } ?: defaultHeight
            val timeMillis = result?.heightTimestamp ?: 0L
            return TimedValue(timeMillis, height)
        }

    suspend fun importSettings(watch: DeviceSession) {
        val deviceConfig = watch.deviceConfig
        // A failed fetch yields null through getOrNull, and then nothing is saved.
        val userPersonalData = (deviceConfig.fetchUserPersonalData() as Result<*>).getOrNull() as UserPersonalData?
        if (userPersonalData != null) {
            saveNewSettings(watch, userPersonalData)
        }
    }

    val weight: TimedValue<Float>
        get() {
            val result = database.getUserAccountSync()
            // Divides the stored value by 1000, so 72000 reads as 72; a null value gives
            // defaultWeight.
            val weight = result?.weight?.let { it / 1000 } ?: defaultWeight
            val timeMillis = result?.weightTimestamp ?: 0L
            return TimedValue(timeMillis, weight)
        }

    suspend fun pushBirthday(birthday: TimedValue<LocalDate>, pushToWatch: Boolean) {
        // The write lambda stores to the database only when pushToWatch is false. When it is true,
        // the value goes to the change manager alone.
        changeManager.applyValue(birthday, ChangeScope("USER_PERSONAL", "BIRTHDAY", AllScope), { if (!pushToWatch) updateBirthdayInDb(it) }, SyncTaskTag.BIRTHDAY_SYNC)
    }

    suspend fun initializeProfile(gender: Gender) {
        // The gender is stamped with the current time and, since pushToWatch is false, is handed
        // to the database write lambda. The account row is then reread and passed to updateUser,
        // as refreshProfile does.
        pushGender(
            gender = TimedValue(Calendar.getInstance().timeInMillis, gender),
            pushToWatch = false,
        )
        val user = userAccountRepository.observeUserAccount()
        user?.let { userAccountRepository.updateUser(it) }
    }

    suspend fun pushGender(gender: TimedValue<Gender>, pushToWatch: Boolean) {
        changeManager.applyValue(gender, ChangeScope("USER_PERSONAL", "GENDER", AllScope), { if (!pushToWatch) updateGenderInDb(it) }, SyncTaskTag.GENDER_SYNC)
    }

    suspend fun pushHeight(height: TimedValue<Int>, imperialHeight: TimedValue<Int>, pushToWatch: Boolean) {
        // Only imperialHeight reaches the change manager and the database write, so it must
        // already be in stored units of ten times centimetres.
        changeManager.applyValue(
            imperialHeight,
            ChangeScope("USER_PERSONAL", "HEIGHT", AllScope),
            { if (!pushToWatch) updateHeightInDb(it) },
            SyncTaskTag.HEIGHT_SYNC
        )
    }

    suspend fun pushMeasurements() {
        val federatedUserEntity = database.getUserAccountSync()
        // The stored weight is rounded; when absent, the default 80 becomes 80000. pushToWatch is
        // true, so none of these pushes writes back to the database.
        val weight = federatedUserEntity?.weight?.let { it.roundToInt() } ?: (defaultWeight.roundToInt() * 1000)
        val weightAsTimedValue = timedValueOf(weight, federatedUserEntity?.weightTimestamp)
        val valueInKg = weightAsTimedValue.value / 1000
        pushWeight(
            weight = TimedValue(weightAsTimedValue.timeMillis, valueInKg.toInt()),
            imperialWeight = weightAsTimedValue,
            pushToWatch = true
        )
        // Height follows the same path: the stored value is rounded, and the default 180 becomes
        // 1800 when none is stored.
        val height = federatedUserEntity?.height?.let { it.roundToInt() } ?: (defaultHeight.roundToInt() * 10)
        val heightAsTimedValue = timedValueOf(height, federatedUserEntity?.heightTimestamp)
        val heightInCm = heightAsTimedValue.value / 10
        pushHeight(
            height = TimedValue(heightAsTimedValue.timeMillis, heightInCm.toInt()),
            imperialHeight = heightAsTimedValue,
            pushToWatch = true
        )
        // Gender and birthday are pushed as their getters read them, timestamps included.
        pushGender(gender, true)
        pushBirthday(birthday, true)
    }

    suspend fun pushWeight(weight: TimedValue<Int>, imperialWeight: TimedValue<Int>, pushToWatch: Boolean) {
        // Only imperialWeight reaches the change manager and the database write, so it must be in
        // stored units of a thousand times kilograms.
        changeManager.applyValue(
            imperialWeight,
            ChangeScope("USER_PERSONAL", "WEIGHT", AllScope),
            { if (!pushToWatch) updateWeightInDb(it) },
            SyncTaskTag.WEIGHT_SYNC
        )
    }

    private suspend fun refreshProfile() {
        // Runs after each database update; a null account skips updateUser.
        val user = userAccountRepository.observeUserAccount()
        user?.let { userAccountRepository.updateUser(it) }
    }

    /**
     * The user settings' save: the profile's personal data as the screen holds them (centimetres and
     * kilograms), each with its own time, stored and passed on as the pickers' saves do.
     */
    suspend fun save(state: app.usersettings.UserSettingsUiState) {
        val detail = state.personalDetail
        // Rounds to whole units before scaling: 175.6 cm becomes 176 and is pushed as 1760.
        // Because pushToWatch is false, the write lambdas also store each value in the database.
        val height = detail.height.value.roundToInt()
        pushHeight(TimedValue(detail.height.timeMillis, height), TimedValue(detail.height.timeMillis, height * 10), false)
        val weight = detail.weight.value.roundToInt()
        pushWeight(TimedValue(detail.weight.timeMillis, weight), TimedValue(detail.weight.timeMillis, weight * 1000), false)
        pushGender(detail.gender, false)
        pushBirthday(detail.birthday, false)
    }
}
