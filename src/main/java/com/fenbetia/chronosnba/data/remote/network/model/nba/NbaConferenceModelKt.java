/*
 * Converts a conference between its network model and its parcel form, in both directions. The
 * name is kept, and each division goes through NbaDivisionModelKt, which in turn converts every
 * team's standing row. Division order is kept, and the two directions mirror each other.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nba.parcel.NbaConference;
import app.nba.parcel.NbaDivision;

public final class NbaConferenceModelKt {
    public static final NbaConference convert(NbaConferenceModel nbaConferenceModel) {
        b_2.m(nbaConferenceModel, "<this>");
        String name = nbaConferenceModel.getName();
        List<NbaDivisionModel> divisions = nbaConferenceModel.getDivisions();
        // The list is presized from the division count; collectionSizeOrDefault falls back to 10
        // only for an iterable that is not a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(divisions, 10));
        Iterator<NbaDivisionModel> it = divisions.iterator();
        while (it.hasNext()) {
            list.add(NbaDivisionModelKt.convert((NbaDivisionModel) it.next()));
        }
        return new NbaConference(name, list);
    }

    public static final NbaConferenceModel convertModel(NbaConference nbaConference) {
        b_2.m(nbaConference, "<this>");
        String name = nbaConference.name;
        List<NbaDivision> list = nbaConference.divisions;
        ArrayList convertModel = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NbaDivision it : list) {
            convertModel.add(NbaDivisionModelKt.convertModel(it));
        }
        return new NbaConferenceModel(name, convertModel);
    }
}
