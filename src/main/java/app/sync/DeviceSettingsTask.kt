/*
 * Ignores its list argument and passes launchWith the repository's coroutine context and a
 * QueryRepository built from the three stored lists.
 */
package app.sync

class DeviceSettingsTask(
    private val repository: ActivityRepositoryImpl,
    private val deviceList: List<*>,
    private val settingList: List<*>,
    private val unitList: List<*>
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(list: List<*>) {
        val scope = repository.coroutineContext
        launchWith(scope, QueryRepository(repository, deviceList, settingList, unitList))
    }
}
