/*
 * Turns raw notification control packets into actions, with the first byte choosing the opcode.
 * The lookup in the owner's notifications runs while holding the owner's mutex, and the chosen
 * action is emitted downstream only after the lock is released. Opcodes other than the three
 * handled ones map to the plain Action.
 */
package app.repository

import com.fenbetia.tissotble.worker.phoneNotification.PhoneNotificationOpCodeCtrl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import app.bytes.ByteUtils

internal class NotificationCollector(private val downstream: FlowCollector<Any>, private val owner: PhoneNotificationRepository) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        val action =
            owner.mutex.withLock {
                when (value.first()) {
                    PhoneNotificationOpCodeCtrl.REMOVE_NOTIF.code -> {
                        // The id follows the opcode and is read as an unsigned 32-bit value
                        val iD: Long = ByteUtils.toInt(value.drop(1).toByteArray().reversedArray()).toUInt().toLong()
                        // A removal id that matches no stored notification also yields the plain
                        // Action.
                        owner.notifications.firstOrNull { it.iD == iD }?.let { RemovedAction(it) } ?: Action
                    }

                    PhoneNotificationOpCodeCtrl.REMOVE_NOTIF_ALL.code -> RemovedAllAction(owner.notifications)
                    // SpecialAction is parsed from the bytes after the opcode.
                    PhoneNotificationOpCodeCtrl.SPECIAL_ACTION.code -> SpecialAction.fromBytes(value.drop(1).toByteArray(), owner.SpecialActionListener())
                    else -> Action
                }
            }
        downstream.emit(action)
    }
}
