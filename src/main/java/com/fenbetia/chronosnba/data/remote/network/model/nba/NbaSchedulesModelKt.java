/*
 * Converts a schedule between the network model and the parcel form; a schedule is an optional
 * current season plus lists of past and future games. Each game list is rebuilt element by element
 * through NbaGameModelKt. Null entries are kept as null at the same index rather than dropped, so
 * list sizes and positions match on both sides.
 */
package com.fenbetia.chronosnba.data.remote.network.model.nba;

import dl.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.nba.parcel.NbaGame;
import app.nba.parcel.NbaSchedules;
import app.nba.parcel.NbaSeason;

public final class NbaSchedulesModelKt {
    public static final NbaSchedules convert(NbaSchedulesModel nbaSchedulesModel) {
        b_2.m(nbaSchedulesModel, "<this>");
        NbaSeasonModel currentSeason = nbaSchedulesModel.getCurrentSeason();
        List<NbaGameModel> pastGames = nbaSchedulesModel.getPastGames();
        // Presized to the number of past games. For example, five games with one null give five
        // entries, with the null still at its index.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pastGames, 10));
        Iterator<NbaGameModel> it = pastGames.iterator();
        while (it.hasNext()) {
            NbaGameModel nbaGameModel = (NbaGameModel) it.next();
            list.add(nbaGameModel != null ? NbaGameModelKt.convert(nbaGameModel) : null);
        }

        // Future games get the same element-by-element treatment, in a separate list.
        List<NbaGameModel> futureGames = nbaSchedulesModel.getFutureGames();
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(futureGames, 10));
        Iterator<NbaGameModel> it2 = futureGames.iterator();
        while (it2.hasNext()) {
            NbaGameModel nbaGameModel2 = (NbaGameModel) it2.next();
            list2.add(nbaGameModel2 != null ? NbaGameModelKt.convert(nbaGameModel2) : null);
        }
        return new NbaSchedules(currentSeason != null ? NbaSeasonModelKt.convert(currentSeason) : null, list, list2);
    }

    /**
     * Mirror of convert with the same null rules, sending each game through convertModel.
     */
    public static final NbaSchedulesModel convertModel(NbaSchedules nbaSchedules) {
        b_2.m(nbaSchedules, "<this>");
        NbaSeason nbaSeason = nbaSchedules.currentSeason;
        List<NbaGame> list = nbaSchedules.pastGames;
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NbaGame nbaGame : list) {
            list2.add(nbaGame != null ? NbaGameModelKt.convertModel(nbaGame) : null);
        }
        List<NbaGame> list3 = nbaSchedules.futureGames;
        ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (NbaGame nbaGame2 : list3) {
            list4.add(nbaGame2 != null ? NbaGameModelKt.convertModel(nbaGame2) : null);
        }

        // A missing current season is passed on as null rather than converted.
        return new NbaSchedulesModel(nbaSeason != null ? NbaSeasonModelKt.convertModel(nbaSeason) : null, list2, list4);
    }

}
