package com.fenbetia.tissotble.worker

import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a command to [delegate] only while [gate] is enabled and the command's first byte
 * is the opcode selected by [kind]:
 * - 0: REQUEST_PERIODIC_PHONE_FINE_POSITION (3-byte commands only)
 * - 1: REQUEST_START_SENDING_RAW_POSITION_SPEED
 * - 2: STOP_PERIODIC_PHONE_FINE_POSITION
 * - any other value: REQUEST_STOP_SENDING_RAW_POSITION_SPEED
 */
class PositionCommandFilter(
    val delegate: FlowCollector<ByteArray>,
    val gate: WatchClientService,
    val kind: Int
) : FlowCollector<ByteArray> {
    /**
     * gate.isEnabled is read on every emit, so enabling or disabling takes effect from the next
     * command.
     */
    override suspend fun emit(value: ByteArray) {
        val matches = when (kind) {
            // The size check runs before value[0], so short commands are dropped here; the other
            // kinds read value[0] directly and need a non-empty command while the gate is enabled.
            0 -> gate.isEnabled && value.size == 3 &&
                value[0] == CommandsOpCodeVal.REQUEST_PERIODIC_PHONE_FINE_POSITION.opCode
            1 -> gate.isEnabled &&
                value[0] == CommandsOpCodeVal.REQUEST_START_SENDING_RAW_POSITION_SPEED.opCode
            2 -> gate.isEnabled &&
                value[0] == CommandsOpCodeVal.STOP_PERIODIC_PHONE_FINE_POSITION.opCode
            else -> gate.isEnabled &&
                value[0] == CommandsOpCodeVal.REQUEST_STOP_SENDING_RAW_POSITION_SPEED.opCode
        }
        if (matches) {
            // The command goes through unchanged.
            delegate.emit(value)
        }
    }
}
