/*
 * Suspends until the store's observed flow yields its first value, then returns that value.
 */
package app.alarm2

import app.viewmodel.coroutines.UserPersonalDefaults
import kotlinx.coroutines.flow.first

class ObtaRoCoroutine(
    private val syncService: UserPersonalDefaults,
) {
    suspend fun run(): Any? {
        return syncService.store.observe().first()
    }
}
