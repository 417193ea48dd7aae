package app.alarm2

import app.compose.text.FlowUtils
import app.viewmodel.coroutines.UserPersonalDefaults

class ObtaRoCoroutine(
    private val syncService: UserPersonalDefaults,
) {
    suspend fun run(): Any? {
        // Returns just the first value from the observed store flow.
        return FlowUtils.first(syncService.store.observe())
    }
}
