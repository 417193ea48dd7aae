/*
 * Feeds each settings state value, as a flow, to a kind-1 value collector.
 */
package app.dorvirix

import utils.toFlow

class StepsStateCollector(private val builder: StepsChartBuilder) {
    suspend fun collect() { toFlow(builder.settingsRepository.observeState()).collect(SettingsValueCollector(builder, 1)) }
}
