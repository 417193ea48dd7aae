/*
 * On invocation, calls fetchKeyById on the team repository with the given name.
 */
package app.sync

import app.internal.Y

class RefreshSettingLambda(
    private val repository: FontWatchManager,
    private val name: String,
) {

    suspend operator fun invoke() = Y {
        repository.teamRepository.fetchKeyById(name)
    }
}
