/*
 * No-op WatchEntry handler; the shared instance ignores its argument.
 */
package app.mywatch

import app.sync4.WatchEntry

class ItemActionHandler : Function1<WatchEntry, Unit> {
    override fun invoke(param: WatchEntry): Unit = Unit
    companion object {
        val instance = ItemActionHandler()
    }
}
