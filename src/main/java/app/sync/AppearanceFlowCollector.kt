/*
 * Turns each stored preference row into an Appearance, writes its name to the clock's storage when
 * auto-sync is on, then forwards it to the wrapped collector.
 */
package app.sync

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppearanceKeys
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import app.userdata.UserPreferenceEntity
import kotlinx.coroutines.flow.FlowCollector

class AppearanceFlowCollector(
    private val collector: FlowCollector<Appearance>,
    private val appearanceAutoSync: Boolean,
    private val appearanceSettings: BackgroundSyncDependencies
) : FlowCollector<UserPreferenceEntity?> {
    override suspend fun emit(value: UserPreferenceEntity?) {
        // A null row becomes AUTO, while valueOf throws if the stored string matches no Appearance
        // constant.
        val newActualAppearance = value?.let { Appearance.valueOf(it.value) }
            ?: Appearance.AUTO

        if (appearanceAutoSync) {
            appearanceSettings.clock.storage.putString(
                AppearanceKeys.APPEARANCE_TYPE,
                newActualAppearance.name
            )
        }

        collector.emit(newActualAppearance)
    }
}
