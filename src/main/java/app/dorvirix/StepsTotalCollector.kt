/*
 * Feeds each settings total value, as a flow, to a kind-2 value collector.
 */
package app.dorvirix

import utils.toFlow

class StepsTotalCollector(private val builder: StepsChartBuilder) {
    suspend fun collect() { toFlow(builder.settingsRepository.observeTotal()).collect(SettingsValueCollector(builder, 2)) }
}
