/*
 * Copies a team's standing row between the network model and the parcel form. The row holds
 * identity, the overall record and win percentage, points per game for and against, division and
 * conference rank, and the conference and division records. Nothing is computed; each direction
 * passes the sixteen values straight through in the same order.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import app.nba.parcel.NbaStandingData;

public final class NbaStandingDataModelKt {

    public static final NbaStandingData convert(NbaStandingDataModel nbaStandingDataModel) {
        b_2.m(nbaStandingDataModel, "<this>");
        // The arguments are positional, so this order must match the NbaStandingData constructor.
        // Swapping two values of the same type, such as wins and losses, would still compile but
        // would put each value in the other's place.
        return new NbaStandingData(
                nbaStandingDataModel.getTeamId(),
                 nbaStandingDataModel.getName(),
                nbaStandingDataModel.getMarket(),
                nbaStandingDataModel.getWins(),
                nbaStandingDataModel.getLosses(),
                nbaStandingDataModel.getWinPct(),
                nbaStandingDataModel.getPointsPerGame(),
                nbaStandingDataModel.getOpponentsPointsPerGame(),
                nbaStandingDataModel.getDivRank(),
                nbaStandingDataModel.getConfRank(),
                    nbaStandingDataModel.getConferenceWins(),
                nbaStandingDataModel.getConferenceLosses(),
                nbaStandingDataModel.getConferenceWinPct(),
                nbaStandingDataModel.getDivisionWins(),
                nbaStandingDataModel.getDivisionLosses(),
                nbaStandingDataModel.getDivisionWinPct()
        );
    }

    public static final NbaStandingDataModel convertModel(NbaStandingData nbaStandingData) {
        b_2.m(nbaStandingData, "<this>");

        // Same positional order for the model constructor; both argument lists have to change
        // together when a field is added.
        return new NbaStandingDataModel(
                nbaStandingData.teamId,
                nbaStandingData.name,
                nbaStandingData.market,
                nbaStandingData.wins,
                nbaStandingData.losses,
                nbaStandingData.winPct,
                nbaStandingData.pointsPerGame,
                nbaStandingData.opponentsPointsPerGame,
                nbaStandingData.divRank,
                nbaStandingData.confRank,
                nbaStandingData.conferenceWins,
                nbaStandingData.conferenceLosses,
                nbaStandingData.conferenceWinPct,
                nbaStandingData.divisionWins,
                nbaStandingData.divisionLosses,
                nbaStandingData.divisionWinPct);
    }

}
