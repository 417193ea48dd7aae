/*
 * Copies a series team's id, score and alias between the network model and the parcel form, field
 * for field, in both directions. The series converter calls it for each team that is not null.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import app.nba.parcel.NbaSeriesTeam;

public final class NbaSeriesTeamModelKt {
    public static final NbaSeriesTeam convert(NbaSeriesTeamModel nbaSeriesTeamModel) {
        b_2.m(nbaSeriesTeamModel, "<this>");
        return new NbaSeriesTeam(
                nbaSeriesTeamModel.getTeamId(),
                nbaSeriesTeamModel.getScore(),
                nbaSeriesTeamModel.getAlias());
    }

    public static final NbaSeriesTeamModel convertModel(NbaSeriesTeam nbaSeriesTeam) {
        b_2.m(nbaSeriesTeam, "<this>");
        return new NbaSeriesTeamModel(
                nbaSeriesTeam.teamId,
                nbaSeriesTeam.score,
                nbaSeriesTeam.alias);
    }
}
