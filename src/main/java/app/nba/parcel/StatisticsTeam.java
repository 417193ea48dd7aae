/*
 * Immutable set of nineteen team statistics, each kept as a String, that can be written into an
 * Android Parcel. The constructor hands every value and its name to dl.b_2.m and then stores it.
 * equals, hashCode, toString and writeToParcel each walk the same fields in one fixed order, from
 * wins to assistsTotal. Because that order is shared, adding or moving a field means changing all
 * five places and whatever reads the parcel back.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
/**
 * The class is final and every field is a final String, so an instance cannot change after
 * construction. That keeps its hashCode stable while it sits in a hash-based collection.
 */
public final class StatisticsTeam implements Parcelable {

    /**
     * Values are stored exactly as given, with no parsing or rounding in this class, so a
     * percentage or average is whatever text the caller supplied.
     */
    public final String wins;
    public final String losses;
    public final String winPercentage;
    public final String pointsPerGame;
    public final String fieldGoalsPerGame;
    public final String freeThrowsPerGame;
    public final String assistsPerGame;
    public final String reboundsPerGame;
    public final String fieldGoalsPercentage;
    public final String freeThrowsPercentage;
    public final String twoPointsPercentage;
    public final String threePointsPercentage;
    public final String opponentsPointsPerGame;
    public final String turnoversPerGame;
    public final String stealsPerGame;
    public final String blocksPerGame;
    public final String personalFouls;
    public final String reboundsTotal;
    public final String assistsTotal;

    /**
     * Parameters follow field declaration order, which is also the parcel order. All of them are
     * Strings, so swapping two at a call site still compiles but stores each value under the wrong
     * name.
     */
    public StatisticsTeam(String wins,
                          String losses,
                          String winPercentage,
                          String pointsPerGame,
                          String fieldGoalsPerGame,
                          String freeThrowsPerGame,
                          String assistsPerGame,
                          String reboundsPerGame,
                          String fieldGoalsPercentage, String freeThrowsPercentage, String twoPointsPercentage, String threePointsPercentage, String opponentsPointsPerGame, String turnoversPerGame, String stealsPerGame, String blocksPerGame, String personalFouls, String reboundsTotal, String assistsTotal) {
        // Every argument goes to dl.b_2.m with its own name before any field is assigned, so if
        // one of these calls throws, no field of the new object has been set.
        dl.b_2.m(wins, "wins");
        dl.b_2.m(losses, "losses");
        dl.b_2.m(winPercentage, "winPercentage");
        dl.b_2.m(pointsPerGame, "pointsPerGame");
        dl.b_2.m(fieldGoalsPerGame, "fieldGoalsPerGame");
        dl.b_2.m(freeThrowsPerGame, "freeThrowsPerGame");
        dl.b_2.m(assistsPerGame, "assistsPerGame");
        dl.b_2.m(reboundsPerGame, "reboundsPerGame");
        dl.b_2.m(fieldGoalsPercentage, "fieldGoalsPercentage");
        dl.b_2.m(freeThrowsPercentage, "freeThrowsPercentage");
        dl.b_2.m(twoPointsPercentage, "twoPointsPercentage");
        dl.b_2.m(threePointsPercentage, "threePointsPercentage");
        dl.b_2.m(opponentsPointsPerGame, "opponentsPointsPerGame");
        dl.b_2.m(turnoversPerGame, "turnoversPerGame");
        dl.b_2.m(stealsPerGame, "stealsPerGame");
        dl.b_2.m(blocksPerGame, "blocksPerGame");
        dl.b_2.m(personalFouls, "personalFouls");
        dl.b_2.m(reboundsTotal, "reboundsTotal");
        dl.b_2.m(assistsTotal, "assistsTotal");
        this.wins = wins;
        this.losses = losses;
        this.winPercentage = winPercentage;
        this.pointsPerGame = pointsPerGame;
        this.fieldGoalsPerGame = fieldGoalsPerGame;
        this.freeThrowsPerGame = freeThrowsPerGame;
        this.assistsPerGame = assistsPerGame;
        this.reboundsPerGame = reboundsPerGame;
        this.fieldGoalsPercentage = fieldGoalsPercentage;
        this.freeThrowsPercentage = freeThrowsPercentage;
        this.twoPointsPercentage = twoPointsPercentage;
        this.threePointsPercentage = threePointsPercentage;
        this.opponentsPointsPerGame = opponentsPointsPerGame;
        this.turnoversPerGame = turnoversPerGame;
        this.stealsPerGame = stealsPerGame;
        this.blocksPerGame = blocksPerGame;
        this.personalFouls = personalFouls;
        this.reboundsTotal = reboundsTotal;
        this.assistsTotal = assistsTotal;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are among the parcelled contents; the payload is strings
        // only.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal to itself without any field being compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof StatisticsTeam)) {
            return false;
        }
        StatisticsTeam statisticsTeam = (StatisticsTeam) obj;
        // Fields are checked with dl.b_2.e in declaration order, and the first pair that fails
        // ends the method with false, so later fields are never examined.
        if (!dl.b_2.e(this.wins, statisticsTeam.wins)) {
            return false;
        }
        if (!dl.b_2.e(this.losses, statisticsTeam.losses)) {
            return false;
        }
        if (!dl.b_2.e(this.winPercentage, statisticsTeam.winPercentage)) {
            return false;
        }
        if (!dl.b_2.e(this.pointsPerGame, statisticsTeam.pointsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.fieldGoalsPerGame, statisticsTeam.fieldGoalsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.freeThrowsPerGame, statisticsTeam.freeThrowsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.assistsPerGame, statisticsTeam.assistsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.reboundsPerGame, statisticsTeam.reboundsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.fieldGoalsPercentage, statisticsTeam.fieldGoalsPercentage)) {
            return false;
        }
        if (!dl.b_2.e(this.freeThrowsPercentage, statisticsTeam.freeThrowsPercentage)) {
            return false;
        }
        if (!dl.b_2.e(this.twoPointsPercentage, statisticsTeam.twoPointsPercentage)) {
            return false;
        }
        if (!dl.b_2.e(this.threePointsPercentage, statisticsTeam.threePointsPercentage)) {
            return false;
        }
        if (!dl.b_2.e(this.opponentsPointsPerGame, statisticsTeam.opponentsPointsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.turnoversPerGame, statisticsTeam.turnoversPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.stealsPerGame, statisticsTeam.stealsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.blocksPerGame, statisticsTeam.blocksPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.personalFouls, statisticsTeam.personalFouls)) {
            return false;
        }
        if (!dl.b_2.e(this.reboundsTotal, statisticsTeam.reboundsTotal)) {
            return false;
        }
        if (!dl.b_2.e(this.assistsTotal, statisticsTeam.assistsTotal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the hash of wins alone times 31; for wins equal to "1", whose String hash is
        // 49, the seed is 1519.
        int hashCode = this.wins.hashCode() * 31;
        // The nested HashCombiner.combine calls fold in losses first, as the innermost call, then
        // each later field out to reboundsTotal, each time with 31 as the last argument;
        // assistsTotal's hash is added outside the chain. wins and assistsTotal are dereferenced
        // directly, so a null in either throws NullPointerException here. Every field that equals
        // compares also feeds this chain, so keep the two in step when fields change.
        return this.assistsTotal.hashCode() + HashCombiner.combine(this.reboundsTotal, HashCombiner.combine(this.personalFouls, HashCombiner.combine(this.blocksPerGame, HashCombiner.combine(this.stealsPerGame, HashCombiner.combine(this.turnoversPerGame, HashCombiner.combine(this.opponentsPointsPerGame, HashCombiner.combine(this.threePointsPercentage, HashCombiner.combine(this.twoPointsPercentage, HashCombiner.combine(this.freeThrowsPercentage, HashCombiner.combine(this.fieldGoalsPercentage, HashCombiner.combine(this.reboundsPerGame, HashCombiner.combine(this.assistsPerGame, HashCombiner.combine(this.freeThrowsPerGame, HashCombiner.combine(this.fieldGoalsPerGame, HashCombiner.combine(this.pointsPerGame, HashCombiner.combine(this.winPercentage, HashCombiner.combine(this.losses, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }


    @Override
    public final String toString() {
        // The output reads StatisticsTeam(wins=..., losses=..., ...) in declaration order. The
        // last value and the closing parenthesis go to HashCombiner.finishToString, and its result
        // is returned.
        StringBuilder sb = new StringBuilder("StatisticsTeam(wins=");
        sb.append(this.wins);
        sb.append(", losses=");
        sb.append(this.losses);
        sb.append(", winPercentage=");
        sb.append(this.winPercentage);
        sb.append(", pointsPerGame=");
        sb.append(this.pointsPerGame);
        sb.append(", fieldGoalsPerGame=");
        sb.append(this.fieldGoalsPerGame);
        sb.append(", freeThrowsPerGame=");
        sb.append(this.freeThrowsPerGame);
        sb.append(", assistsPerGame=");
        sb.append(this.assistsPerGame);
        sb.append(", reboundsPerGame=");
        sb.append(this.reboundsPerGame);
        sb.append(", fieldGoalsPercentage=");
        sb.append(this.fieldGoalsPercentage);
        sb.append(", freeThrowsPercentage=");
        sb.append(this.freeThrowsPercentage);
        sb.append(", twoPointsPercentage=");
        sb.append(this.twoPointsPercentage);
        sb.append(", threePointsPercentage=");
        sb.append(this.threePointsPercentage);
        sb.append(", opponentsPointsPerGame=");
        sb.append(this.opponentsPointsPerGame);
        sb.append(", turnoversPerGame=");
        sb.append(this.turnoversPerGame);
        sb.append(", stealsPerGame=");
        sb.append(this.stealsPerGame);
        sb.append(", blocksPerGame=");
        sb.append(this.blocksPerGame);
        sb.append(", personalFouls=");
        sb.append(this.personalFouls);
        sb.append(", reboundsTotal=");
        sb.append(this.reboundsTotal);
        sb.append(", assistsTotal=");
        return HashCombiner.finishToString(sb, this.assistsTotal, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // out is handed to dl.b_2.m before the first write.
        dl.b_2.m(out, "out");
        // A Parcel keeps no field names, only position, so the reading side must take the nineteen
        // strings back in exactly this order or every later value shifts into the wrong field.
        out.writeString(this.wins);
        out.writeString(this.losses);
        out.writeString(this.winPercentage);
        out.writeString(this.pointsPerGame);
        out.writeString(this.fieldGoalsPerGame);
        out.writeString(this.freeThrowsPerGame);
        out.writeString(this.assistsPerGame);
        out.writeString(this.reboundsPerGame);
        out.writeString(this.fieldGoalsPercentage);
        out.writeString(this.freeThrowsPercentage);
        out.writeString(this.twoPointsPercentage);
        out.writeString(this.threePointsPercentage);
        out.writeString(this.opponentsPointsPerGame);
        out.writeString(this.turnoversPerGame);
        out.writeString(this.stealsPerGame);
        out.writeString(this.blocksPerGame);
        out.writeString(this.personalFouls);
        out.writeString(this.reboundsTotal);
        out.writeString(this.assistsTotal);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel; here
     * it is a TypedParcelCreator made with argument 3.
     */
    public static final Creator<StatisticsTeam> CREATOR = new TypedParcelCreator(3);
}
