package app.flow

import app.alarm2.UserPersonalData
import app.sync.PersonalDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The personal data (kind 5) each time the stored account [rows] change: height, weight, gender and
 * birthday read back through [repository], in centimetres and kilograms with their own times.
 */
class PersonalDataFlow(
    private val rows: Flow<*>,
    private val repository: PersonalDataRepository,
    private val kind: Int,
) : Flow<UserPersonalData> {
    override suspend fun collect(collector: FlowCollector<UserPersonalData>) {
        rows.collect {
            collector.emit(UserPersonalData(repository.currentHeight(), repository.weight, repository.currentGender(), repository.currentBirthday()))
        }
    }
}
