package app.channels.internal

/**
 * Creates the segment that follows the given one, attached to the same channel and with no pointers.
 */
val SegmentCreator: (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> = { id, prev ->
    ChannelSegment(id, prev, prev.channel!!, 0)
}
