/*
 * Converts a division and its team standings between the network model and the parcel form. The
 * division name is kept, and each team row is mapped in order through NbaStandingDataModelKt. The
 * conference converter calls this for each of its divisions.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nba.parcel.NbaDivision;
import app.nba.parcel.NbaStandingData;

public final class NbaDivisionModelKt {
    public static final NbaDivision convert(NbaDivisionModel nbaDivisionModel) {
        b_2.m(nbaDivisionModel, "<this>");
        String name = nbaDivisionModel.getName();
        List<NbaStandingDataModel> teams = nbaDivisionModel.getTeams();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Iterator<NbaStandingDataModel> it = teams.iterator();
        while (it.hasNext()) {
            // One output entry per team, in the same order, so a division of five teams gives a
            // list of five.
            list.add(NbaStandingDataModelKt.convert((NbaStandingDataModel) it.next()));
        }
        return new NbaDivision(
                name,
                list
        );
    }

    public static final NbaDivisionModel convertModel(NbaDivision nbaDivision) {
        b_2.m(nbaDivision, "<this>");
        String name = nbaDivision.name;
        List<NbaStandingData> list = nbaDivision.teams;
        ArrayList convertModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NbaStandingData it : list) {
            // Mirror of the loop in convert, sending each parcel row back through convertModel.
            convertModel.add(NbaStandingDataModelKt.convertModel(it));
        }
        return new NbaDivisionModel(name, convertModel);
    }
}
