/*
 * An immutable value for one schedule entry: the game, whether it lies in the future, status and
 * date text, and optional epoch millis. Equality and hashing cover all five fields.
 */
package app.nba;

import app.nba.parcel.NbaGame;

import outline.SharedOutlines;

public final class ScheduleGame {
    /**
     * hashCode calls nbaGame.hashCode() with no null check, so nbaGame must be non-null for the
     * object to be hashed.
     */
    public final NbaGame nbaGame;
    public final boolean isFutureGame;
    public final String statusGame;
    public final String dateGame;
    /**
     * Boxed, so it can be null, for example when no time is known; a null value adds 0 to the
     * hash.
     */
    public final Long dateGameMillis;

    public ScheduleGame(NbaGame nbaGame, boolean isFutureGame, String statusGame, String dateGame, Long dateGameMillis) {
        this.nbaGame = nbaGame;
        this.isFutureGame = isFutureGame;
        this.statusGame = statusGame;
        this.dateGame = dateGame;
        this.dateGameMillis = dateGameMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleGame)) {
            return false;
        }
        ScheduleGame scheduleGame = (ScheduleGame) other;
        return dl.b_2.e(this.nbaGame, scheduleGame.nbaGame) && this.isFutureGame == scheduleGame.isFutureGame && dl.b_2.e(this.statusGame, scheduleGame.statusGame) && dl.b_2.e(this.dateGame, scheduleGame.dateGame) && dl.b_2.e(this.dateGameMillis, scheduleGame.dateGameMillis);
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running sum is multiplied by 31 before the next one, so
        // field order changes the hash. A true isFutureGame adds 1, and a null status adds 0.
        int result = this.nbaGame.hashCode() * 31;
        result = (result + (this.isFutureGame ? 1 : 0)) * 31;
        String statusGame = this.statusGame;
        result = (result + (statusGame == null ? 0 : statusGame.hashCode())) * 31;
        // dateGame is folded in through SharedOutlines.hashStringField, given the running result
        // and 31.
        result = SharedOutlines.hashStringField(this.dateGame, result, 31);
        Long dateGameMillis = this.dateGameMillis;
        // The last field is added without a further × 31.
        return result + (dateGameMillis != null ? dateGameMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScheduleGame(nbaGame=" + this.nbaGame + ", isFutureGame=" + this.isFutureGame + ", statusGame=" + this.statusGame + ", dateGame=" + this.dateGame + ", dateGameMillis=" + this.dateGameMillis + ")";
    }
}
