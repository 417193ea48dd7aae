/*
 * Converts the user's height, weight, gender and date of birth between the app's model and the
 * watch's form, with every watch call going through one UserPersonalDataOperation. On a read,
 * toUserPersonalData checks the nullable timed fields and scales them. On a write, the value is
 * scaled up, the millisecond timestamp becomes whole seconds, and the pair is passed on. dataFlow
 * wraps the worker's settings flow in nested flow stages.
 */
package app.repository

import app.alarm2.UserPersonalData
import app.ble.userpersonal.UserPersonalDataValues
import app.ble.userpersonal.UserPersonalDataOperation
import app.flow.DfuStateMapper
import app.mapping.toAppGender
import app.mapping.toWatchGender
import app.fenbetia.decode.DecodedFlow
import app.units.CombinedFlow
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import dailysteps.repository.SyncDataSource
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * User personal data source; all watch I/O goes through [UserPersonalDataOperation].
 */
class UserPersonalSyncSource(
    private val userPersonalWorker: UserPersonalDataOperation,
) : SyncDataSource {

    /**
     * mapCatching turns the IllegalStateException from a missing field into a failed Result. The
     * cast also runs inside it, so a wrong raw type fails the Result the same way.
     */
    override suspend fun fetchUserPersonalData(): Result<UserPersonalData> =
        userPersonalWorker.readUserPersonalData()
            .mapCatching { raw -> toUserPersonalData(raw as UserPersonalDataValues) }

    /**
     * The watch's values in the app's units (height in tenths of a centimetre, weight in grams);
     * a field the watch did not answer fails the read.
     */
    private fun toUserPersonalData(values: UserPersonalDataValues): UserPersonalData {
        val height = checkNotNull(values.height) { "no height" }
        val weight = checkNotNull(values.weight) { "no weight" }
        val gender = checkNotNull(values.gender) { "no gender" }
        val dateOfBirth = checkNotNull(values.dateOfBirth) { "no date of birth" }
        // Height is divided by 10 and weight by 1000, and each keeps its own timestamp. For
        // example, a height of 1755 gives 175.5 and a weight of 72500 gives 72.5. Date of birth
        // passes through as read.
        return UserPersonalData(
            TimedValue(height.timeMillis, height.value / 10f),
            TimedValue(weight.timeMillis, weight.value / 1000f),
            TimedValue(gender.timeMillis, gender.value.toAppGender()),
            dateOfBirth,
        )
    }

    /**
     * CombinedFlow gets 2, the settings flow and the worker. That result is then decoded and
     * passed through DfuStateMapper.
     */
    override fun dataFlow(): Flow<Any?> =
        DfuStateMapper(
            DecodedFlow(CombinedFlow(2, userPersonalWorker.buildSettingsFlow(), userPersonalWorker), 14),
            21,
        )

    override suspend fun writeWeight(
        timedValue: TimedValue<Float>,
    ): Result<TimedValue<Int>> {
        // Multiplying by 1000 and truncating turns 72.5 into 72500, and 72.4999 into 72499, not a
        // rounded value. The worker's answer is returned as is, in watch units.
        val watchWeight = (timedValue.value * 1_000f).toInt()
        // Integer division drops the milliseconds, so 5_999 ms gives 5 s. The Long is then
        // narrowed to Int.
        val secondsFromEpoch = (timedValue.timeMillis / 1_000L).toInt()
        return userPersonalWorker.writeWeight(
            weight = watchWeight,
            timeStamp = secondsFromEpoch,
        )
    }

    override suspend fun writeHeight(
        timedValue: TimedValue<Float>,
    ): Result<TimedValue<Int>> {
        // The value is scaled by 10, truncated and narrowed to Short, so 175.5 becomes 1755. The
        // answer is widened to Int but stays in tenths, unlike on the read path.
        val watchHeight = (timedValue.value * 10f).toInt().toShort()
        val secondsFromEpoch = (timedValue.timeMillis / 1_000L).toInt()
        return userPersonalWorker.writeHeight(
            height = watchHeight,
            timeStamp = secondsFromEpoch,
        ).map { timedHeight -> TimedValue(timedHeight.timeMillis, timedHeight.value.toInt()) }
    }

    override suspend fun writeDateOfBirth(
        timedValue: TimedValue<LocalDate>,
    ): Result<TimedValue<LocalDate>> {
        val secondsFromEpoch = (timedValue.timeMillis / 1_000L).toInt()
        // Date of birth needs no conversion, and only the timestamp becomes seconds.
        return userPersonalWorker.writeDateOfBirth(
            dateOfBirth = timedValue.value,
            timeStamp = secondsFromEpoch,
        )
    }

    override suspend fun writeGender(
        timedValue: TimedValue<Gender>,
    ): Result<TimedValue<Gender>> {
        // The answer is mapped back with toAppGender, the same conversion the read path uses.
        val watchGender = timedValue.value.toWatchGender()
        val secondsFromEpoch = (timedValue.timeMillis / 1_000L).toInt()
        return userPersonalWorker.writeGender(
            gender = watchGender,
            timeStamp = secondsFromEpoch,
        ).map { timedWatchGender -> TimedValue(timedWatchGender.timeMillis, timedWatchGender.value.toAppGender()) }
    }

    /**
     * Only delegates to fetchUserPersonalData.
     */
    @JvmName("fetchPersonalData")
    suspend fun fetchPersonalData() = fetchUserPersonalData()
}
