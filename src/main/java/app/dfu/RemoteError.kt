/*
 * Singleton DfuState; it equals any RemoteError instance, has a fixed hash and prints by its name.
 */
package app.dfu

import state.DfuState

object RemoteError : DfuState() {
    override fun equals(other: Any?): Boolean = this === other || other is RemoteError

    override fun hashCode(): Int = 2046535314

    override fun toString(): String = "RemoteError"
}
