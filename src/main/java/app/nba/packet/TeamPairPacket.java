/*
 * Encodes a home/away team pairing into a ByteChunkBuffer: team id bytes, the game type
 * identifier, the quarter, then each name prefixed by its UTF-8 byte length. The id range test
 * decides whether both the ids and the names are written. For out-of-range ids the packet holds
 * four zero bytes, two header bytes and no names.
 */
package app.nba.packet;

import com.fenbetia.tissotble.models.nba.NbaGameType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import io.bytes.ByteChunkBuffer;

import java.nio.charset.StandardCharsets;

import kotlin.collections.ArraysKt;

public final class TeamPairPacket {
    public final ByteChunkBuffer packet;

    public TeamPairPacket(String teamHome, String teamAway, NbaGameType gameType, int quarter, int teamHomeId, int teamAwayId) {
        ByteChunkBuffer state = new ByteChunkBuffer();
        // Team ids are only sent when both fit in 0..999; otherwise four zero bytes are written.
        byte[] ids;
        if (teamHomeId >= 0 && teamHomeId <= 999 && teamAwayId >= 0 && teamAwayId <= 999) {
            ids = ArraysKt.plus(com.bumptech.glide.d.e0(teamHomeId), com.bumptech.glide.d.e0(teamAwayId));
        } else {
            ids = null;
        }
        state.writeBytes(ids == null ? new byte[]{0, 0, 0, 0} : ids);
        state.writeByte(gameType.getIdentifier());
        // The cast keeps only the low 8 bits of quarter.
        state.writeByte((byte)quarter);
        byte[] names = new byte[0];
        // Whether names are written depends on the id range, not on name length; ids 5 and 1000,
        // for example, give no names and an error log.
        if (teamHomeId >= 0 && teamHomeId <= 999 && teamAwayId >= 0 && teamAwayId <= 999) {
            byte[] homeBytes = teamHome.getBytes(StandardCharsets.UTF_8);
            byte[] homeField = ArraysKt.plus(new byte[]{(byte)homeBytes.length}, homeBytes);
            byte[] awayBytes = teamAway.getBytes(StandardCharsets.UTF_8);
            names = ArraysKt.plus(homeField, ArraysKt.plus(new byte[]{(byte)awayBytes.length}, awayBytes));
        } else {
            TogLogger.logError(TogPrivacy.N, "One or both team acronyms is null or empty.", null, 60);
        }
        state.writeBytes(names);
        this.packet = state;
    }
}
