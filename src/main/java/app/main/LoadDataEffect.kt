/*
 * Follows a game through the permission handler, then applies the returned confirmation to the
 * view model's state.
 */
package app.main

import alarm.ChronoStateUpdateLambda

private suspend fun LoadDataEffect(
    owner: MainViewModel,
    id: String,
    fromNotification: Boolean,
    notify: Boolean,
) {
    val confirmation = owner.permissionHandler.followGame(id, fromNotification, notify)
    // This runs after followGame returns, because the update lambda is built from its
    // confirmation.
    owner.updateState(ChronoStateUpdateLambda(confirmation, 22))
}
