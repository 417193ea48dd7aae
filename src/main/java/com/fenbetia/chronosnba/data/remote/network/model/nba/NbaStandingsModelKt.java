/*
 * Converts full league standings, a season plus its conferences, between the network model and the
 * parcel form. Each conference goes through NbaConferenceModelKt, which goes down into divisions
 * and team rows, so one call converts the whole tree in the original order.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nba.parcel.NbaConference;
import app.nba.parcel.NbaSeason;
import app.nba.parcel.NbaStandings;

public final class NbaStandingsModelKt {
    public static final NbaStandings convert(NbaStandingsModel nbaStandingsModel) {
        b_2.m(nbaStandingsModel, "<this>");
        // The season is converted without a null check, unlike in the schedule and game
        // converters, so standings must carry a season.
        NbaSeason convert = NbaSeasonModelKt.convert(nbaStandingsModel.getSeason());
        List<NbaConferenceModel> conferences = nbaStandingsModel.getConferences();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conferences, 10));
        for (NbaConferenceModel nbaConferenceModel : conferences) {
            list.add(NbaConferenceModelKt.convert(nbaConferenceModel));
        }
        return new NbaStandings(convert, list);
    }

    public static final NbaStandingsModel convertModel(NbaStandings nbaStandings) {
        b_2.m(nbaStandings, "<this>");
        // The same precondition holds outbound: the parcel season goes to convertModel without a
        // null check.
        NbaSeasonModel convertModel = NbaSeasonModelKt.convertModel(nbaStandings.season);
        List<NbaConference> list = nbaStandings.conferences;
        ArrayList convertModel2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NbaConference nbaConference : list) {
            convertModel2.add(NbaConferenceModelKt.convertModel(nbaConference));
        }

        return new NbaStandingsModel(convertModel, convertModel2);
    }
}
