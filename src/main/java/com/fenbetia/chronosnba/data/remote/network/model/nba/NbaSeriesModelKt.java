/*
 * Converts a playoff series between the network model and the parcel form. The round number is
 * matched against the NbaPlayoffRound entries by their back-end round number. The teams list is
 * converted entry by entry through NbaSeriesTeamModelKt, with null entries kept in place. Status
 * and start date are copied.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import com.fenbetia.chronosnba.domain.model.nba.NbaPlayoffRound;

import dl.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nba.parcel.NbaSeries;
import app.nba.parcel.NbaSeriesTeam;

public final class NbaSeriesModelKt {
    public static final NbaSeries convert(NbaSeriesModel nbaSeriesModel) {
        b_2.m(nbaSeriesModel, "<this>");
        // Scans the round entries in order, and the first whose back-end number equals the model's
        // round is used.
        Iterator it = NbaPlayoffRound.getEntries().iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            // The round is read again on each pass. A null round never matches, so the scan runs
            // to the end and the series gets a null round; the same happens for a number no entry
            // carries.
            Integer round = nbaSeriesModel.getRound();
            if (round != null && ((NbaPlayoffRound) next).getBackEndRoundNumber() == round.intValue()) {
                found = next;
                break;
            }
        }
        NbaPlayoffRound nbaPlayoffRound = (NbaPlayoffRound) found;

        String status = nbaSeriesModel.getStatus();
        String startDate = nbaSeriesModel.getStartDate();
        List<NbaSeriesTeamModel> teams = nbaSeriesModel.getTeams();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Iterator<NbaSeriesTeamModel> it2 = teams.iterator();
        while (it2.hasNext()) {
            NbaSeriesTeamModel nbaSeriesTeamModel = (NbaSeriesTeamModel) it2.next();
            // Null team entries stay null at the same index, so a list of two teams with one null
            // keeps two entries.
            list.add(nbaSeriesTeamModel != null ? NbaSeriesTeamModelKt.convert(nbaSeriesTeamModel) : null);
        }
        return new NbaSeries(nbaPlayoffRound, status, startDate, list);
    }

    public static final NbaSeriesModel convertModel(NbaSeries nbaSeries) {
        b_2.m(nbaSeries, "<this>");
        NbaPlayoffRound nbaPlayoffRound = nbaSeries.round;
        // Outbound, a missing round becomes null; otherwise the entry's back-end number is boxed.
        Integer backEndRoundNumber = nbaPlayoffRound != null ? Integer.valueOf(nbaPlayoffRound.getBackEndRoundNumber()) : null;
        List<NbaSeriesTeam> list = nbaSeries.teams;
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NbaSeriesTeam nbaSeriesTeam : list) {
          list2.add(nbaSeriesTeam != null ? NbaSeriesTeamModelKt.convertModel(nbaSeriesTeam) : null);
        }
        return new NbaSeriesModel(
                backEndRoundNumber,
                nbaSeries.status,
                nbaSeries.startDate,
                list2);
    }

}
