/*
 * Singleton DfuState; it equals any LowBattery instance, has a fixed hash and prints as
 * LowBattery.
 */
package app.dfu

import state.DfuState

object LowBattery : DfuState() {
    override fun equals(other: Any?): Boolean = this === other || other is LowBattery

    override fun hashCode(): Int = -1767205655

    override fun toString(): String = "LowBattery"
}
