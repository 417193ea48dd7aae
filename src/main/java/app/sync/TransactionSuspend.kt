/*
 * Collects alarm changes through an EventCollector and never returns normally.
 */
package app.sync

import app.compose.lambdas.EventCollector

class TransactionSuspend(
    private val store: AlarmRepository
) {
    suspend operator fun invoke(): Nothing {
        store.alarmChanges.collect(EventCollector(store, 4))
    }
}
