/*
 * Maps a team's live game statistics between the network model NbaTeamLiveStatsModel and the
 * parcel NbaTeamLiveStats, field for field in both directions, with no value changed on the way.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import kotlin.jvm.internal.Intrinsics;

import app.nba.parcel.NbaTeamLiveStats;

public final class NbaTeamLiveStatsModelKt {

    public static final NbaTeamLiveStats convert(NbaTeamLiveStatsModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // The ten values are passed by position, so this order must match the NbaTeamLiveStats
        // constructor; swapping two values of the same type would still compile.
        return new NbaTeamLiveStats(
                model.getAlias(),
                model.getScore(),
                model.getFouls(),
                model.getFieldGoalsPct(),
                model.getThreePointsPct(),
                model.getFreeThrowsPct(),
                model.getAssists(),
                model.getRebounds(),
                model.getTurnovers(),
                model.getTimeouts()
        );
    }

    public static final NbaTeamLiveStatsModel convertModel(NbaTeamLiveStats nbaTeamLiveStats) {
        Intrinsics.checkNotNullParameter(nbaTeamLiveStats, "<this>");
        // Reads the parcel's public fields in the same order that convert passes them.
        return new NbaTeamLiveStatsModel(
                nbaTeamLiveStats.alias,
                nbaTeamLiveStats.score,
                nbaTeamLiveStats.fouls,
                nbaTeamLiveStats.fieldGoalsPct,
                nbaTeamLiveStats.threePointsPct,
                nbaTeamLiveStats.freeThrowsPct,
                nbaTeamLiveStats.assists,
                nbaTeamLiveStats.rebounds,
                nbaTeamLiveStats.turnovers,
                nbaTeamLiveStats.timeouts
        );
    }
}
