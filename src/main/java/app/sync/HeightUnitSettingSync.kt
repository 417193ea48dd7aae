package app.sync

import app.sync4.AllScope
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import kotlinx.coroutines.CoroutineScope

class HeightUnitSettingSync(
    private val repository: UnitSettingsRepository,
    private val unit: TimedValue<HeightUnit>,
    private val isWatchWithBF810: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A BF810 watch gets an empty provider instead of the repository one; the sync step also
        // receives the BF810 flag.
        repository.changeManager.applyWatchValueIfMatches(
            value = unit,
            key = UnitSettingScope(type = "UNITS", variable = "HEIGHT_UNIT", accuracy = AllScope),
            valueFrom = if (!isWatchWithBF810) RepositoryValueProvider(repository, 5) else EmptyValueProvider(),
            sync = UnitSettingSync(isWatchWithBF810, repository, 2)
        )
    }
}
