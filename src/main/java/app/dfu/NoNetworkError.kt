/*
 * Singleton DfuState; it equals any NoNetworkError instance, has a fixed hash and prints by its
 * name.
 */
package app.dfu

import state.DfuState

object NoNetworkError : DfuState() {
    override fun equals(other: Any?): Boolean = this === other || other is NoNetworkError

    override fun hashCode(): Int = -1080873557

    override fun toString(): String = "NoNetworkError"
}
