/*
 * Singleton DfuState; it equals any Unknown instance, has a fixed hash and prints as Unknown.
 */
package app.dfu

import state.DfuState

object Unknown : DfuState() {
    override fun equals(other: Any?): Boolean = this === other || other is Unknown

    override fun hashCode(): Int = 1779189114

    override fun toString(): String = "Unknown"
}
