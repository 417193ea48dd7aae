package com.fenbetia.tissotble.models.nba

/**
 * Whether the watch follows an NBA game, sent first in SET_FOLLOW_NBA_GAME; [value] is that byte.
 */
enum class NbaFollowedDataWatch(val value: Byte) {
    NOT_FOLLOWED(0x00),
    SCHEDULED(0x01),
    ONGOING(0x02),
}
