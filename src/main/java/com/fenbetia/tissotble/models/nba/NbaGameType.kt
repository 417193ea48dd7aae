package com.fenbetia.tissotble.models.nba

/**
 * Kind of NBA game sent to the watch with the next game and the live score; [identifier] is the
 * byte written in those packets (app.nba.packet.NextGameDataWatch, TeamPairPacket).
 */
enum class NbaGameType(val identifier: Byte) {
    REGULAR_SEASON(0x00),
    PLAYOFF(0x01),
}
