/*
 * Feeds each settings event, as a flow, to a kind-0 value collector.
 */
package app.dorvirix

import utils.toFlow

class StepsEventCollector(private val builder: StepsChartBuilder) {
    suspend fun collect() { toFlow(builder.settingsRepository.observeEvents()).collect(SettingsValueCollector(builder, 0)) }
}
