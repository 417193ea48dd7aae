/*
 * Holds one upcoming game and encodes it into a ByteChunkBuffer packet when constructed. The
 * packet has six header bytes: start hour, minute, month, day, game type identifier and game
 * number. These are followed by both team names, each prefixed with its UTF-8 byte length, but
 * only when both names are 3 to 12 characters long. equals, hashCode and toString use the five
 * input fields and leave the derived packet out.
 */
package app.nba.packet;

import com.fenbetia.tissotble.models.nba.NbaGameType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import io.bytes.ByteChunkBuffer;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class NextGameDataWatch {
    public final String teamHome;
    public final String teamAway;
    public final Calendar startTime;
    public final int gameNumber;
    public final NbaGameType gameType;
    /**
     * Built once in the constructor, so it reflects the values passed in at that time.
     */
    public final ByteChunkBuffer packet;

    public NextGameDataWatch(String teamHome, String teamAway, GregorianCalendar startTime, NbaGameType gameType, int gameNumber) {
        this.teamHome = teamHome;
        this.teamAway = teamAway;
        this.startTime = startTime;
        this.gameType = gameType;
        this.gameNumber = gameNumber;
        ByteChunkBuffer byteChunkBuffer = new ByteChunkBuffer();
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE; a null startTime writes zero into all
        // four date bytes.
        byteChunkBuffer.writeByte(startTime != null ? (byte)startTime.get(11) : (byte)0);
        byteChunkBuffer.writeByte(startTime != null ? (byte)startTime.get(12) : (byte)0);
        // Calendar.MONTH is zero-based, so one is added: January gives 0 + 1 = 1.
        byteChunkBuffer.writeByte(startTime != null ? (byte)(startTime.get(2) + 1) : (byte)0);
        byteChunkBuffer.writeByte(startTime != null ? (byte)startTime.get(5) : (byte)0);
        byteChunkBuffer.writeByte(gameType.getIdentifier());
        // The cast keeps only the low 8 bits, so game number 300 is sent as 44.
        byteChunkBuffer.writeByte((byte)gameNumber);
        // Length is counted in UTF-16 chars, not bytes, and a null name fails here with a
        // NullPointerException.
        boolean bl = teamHome.length() >= 3 && teamHome.length() <= 12 && teamAway.length() >= 3 && teamAway.length() <= 12;
        // For "LAL" and "BOS" this yields 3,'L','A','L',3,'B','O','S', which with the header makes
        // a 14-byte packet.
        byte[] byArray = bl ^ true ? null : ArraysKt.plus(ArraysKt.plus(new byte[]{(byte)teamHome.getBytes(StandardCharsets.UTF_8).length}, teamHome.getBytes(StandardCharsets.UTF_8)), ArraysKt.plus(new byte[]{(byte)teamAway.getBytes(StandardCharsets.UTF_8).length}, teamAway.getBytes(StandardCharsets.UTF_8)));
        // When the length check fails, the packet ends after the six header bytes and an error is
        // logged.
        if (byArray == null) {
            byArray = new byte[]{};
            TogLogger.logError(TogPrivacy.N, "One or both team acronyms is null or empty.", null, 60);
        }
        byteChunkBuffer.writeBytes(byArray);
        this.packet = byteChunkBuffer;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NextGameDataWatch)) {
            return false;
        }
        object = (NextGameDataWatch)object;
        if (!Intrinsics.areEqual(this.teamHome, ((NextGameDataWatch)object).teamHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamAway, ((NextGameDataWatch)object).teamAway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, ((NextGameDataWatch)object).startTime)) {
            return false;
        }
        if (this.gameType != ((NextGameDataWatch)object).gameType) {
            return false;
        }
        return this.gameNumber == ((NextGameDataWatch)object).gameNumber;
    }

    public int hashCode() {
        int n = this.teamHome.hashCode();
        int n2 = this.teamAway.hashCode();
        Calendar calendar = this.startTime;
        int n3 = calendar == null ? 0 : ((Object)calendar).hashCode();
        return (((n * 31 + n2) * 31 + n3) * 31 + ((Object)this.gameType).hashCode()) * 31 + Integer.hashCode(this.gameNumber);
    }

    public String toString() {
        return "NextGameDataWatch(teamHome=" + this.teamHome + ", teamAway=" + this.teamAway + ", startTime=" + this.startTime + ", gameType=" + (Object)this.gameType + ", gameNumber=" + this.gameNumber + ")";
    }
}
