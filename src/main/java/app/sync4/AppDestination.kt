/*
 * A singleton WatchRef standing for the app, equal only to itself, printed as "App".
 */
package app.sync4

import endpoint.WatchRef

object AppDestination : WatchRef() {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AppDestination)
    }

    override fun hashCode(): Int {
        // A fixed hash suits, since only one instance exists.
        return 1437405601
    }

    override fun toString(): String {
        return "App"
    }
}
