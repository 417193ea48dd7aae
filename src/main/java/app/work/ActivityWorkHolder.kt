// What a coroutine-backed work item hands to WorkManager: the future that its job completes.
package app.work

import androidx.work.impl.utils.futures.SettableFuture

class ActivityWorkHolder(@JvmField val future: SettableFuture<Any?> = SettableFuture.create())
