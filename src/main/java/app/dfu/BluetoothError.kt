/*
 * A single DFU state for a Bluetooth error, with fixed equality, hash and name.
 */
package app.dfu

import state.DfuState

object BluetoothError : DfuState() {
    override fun equals(other: Any?): Boolean = this === other || other is BluetoothError

    override fun hashCode(): Int = 1279216842

    override fun toString(): String = "BluetoothError"
}
