/*
 * Turns a GET response for one sync collection into a typed list. toListConvert walks the response
 * documents and hands each one to toCollection, which picks the parser for the collection name.
 * The heart-rate, speed and waypoint cases parse each document as a paging wrapper rather than a
 * single record. A collection name without a case yields null, and the list skips nulls, so an
 * unmapped name gives an empty list instead of an error. The caller picks T, and nothing here
 * checks it.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model.get;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenbetia.chronosnba.data.sync.webservice.model.ActivityModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.AlarmListModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.ChronoLogModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.CountdownModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.FavoriteTeamModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.HeartRateModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel;
import com.fenbetia.chronosnba.data.sync.webservice.model.PushTagsModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.SettingsModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.SpeedModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncModel;
import com.fenbetia.chronosnba.data.sync.webservice.model.TimezonesModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.UserPreferencesModelKt;
import com.fenbetia.chronosnba.data.sync.webservice.model.WayPointModelKt;

import java.util.ArrayList;
import java.util.List;

public final class CollectionGetRequestResponseKt {
    // Returns null for collections that have no model
    @SuppressWarnings("unchecked")
    private static <T extends ISyncModel> T toCollection(JsonObject object, SyncCollectionName name, Gson gson) {
        SyncModel model;
        // The name must not be null, because switching on a null enum throws NullPointerException.
        switch (name) {
            case ACTIVITIES:
                model = ActivityModelKt.toActivityModel(object, gson);
                break;
            case ALARMS:
                model = AlarmListModelKt.toAlarmListModel(object, gson);
                break;
            case CHRONO_LOGS:
                model = ChronoLogModelKt.toChronoLogModel(object, gson);
                break;
            case COUNTDOWNS:
                model = CountdownModelKt.toCountdownModel(object, gson);
                break;
            // This paging parser returns PagingModelGet. The assignment compiles only because
            // PagingModelGet is a SyncModel.
            case HEART_RATE:
                model = HeartRateModelKt.toPagingCollectionModelHeartRate(object, gson);
                break;
            case NBA_PREFERENCES:
                model = FavoriteTeamModelKt.toFavoriteTeamModel(object, gson);
                break;
            case PUSH_TAGS:
                model = PushTagsModelKt.toPushTagsTeamModel(object, gson);
                break;
            case SETTINGS:
                model = SettingsModelKt.toSettingsModel(object, gson);
                break;
            case SPEEDS:
                model = SpeedModelKt.toPagingCollectionModelSpeed(object, gson);
                break;
            case TIMEZONE:
                model = TimezonesModelKt.toTimezoneModel(object, gson);
                break;
            case USER_PREFERENCES:
                model = UserPreferencesModelKt.toUserPreferencesModel(object, gson);
                break;
            case WAYPOINTS:
                model = WayPointModelKt.toPagingCollectionModelWayPoint(object, gson);
                break;
            default:
                model = null;
                break;
        }
        // Because of erasure this cast checks nothing. If T does not match the parsed model, the
        // ClassCastException appears later, where the caller reads an element as T.
        return (T) model;
    }

    public static final <T extends ISyncModel> List<T> toListConvert(CollectionGetRequestResponse response,
            SyncCollectionName name, Gson gson) {
        // The result is never null. A null response or a null document list gives an empty list.
        List<T> list = new ArrayList<>();
        if (response != null) {
            List<JsonObject> docs = response.getDocs();
            if (docs != null) {
                for (JsonObject obj : docs) {
                    T model = toCollection(obj, name, gson);
                    // Nulls from unmapped collection names are dropped, so three documents under
                    // an unmapped name produce an empty list.
                    if (model != null) {
                        list.add(model);
                    }
                }
            }
        }
        return list;
    }
}
