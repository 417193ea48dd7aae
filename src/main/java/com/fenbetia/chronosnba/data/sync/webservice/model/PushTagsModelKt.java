/*
 * Converts push tag records between PushTagsModel and ResourceKey, turns a list of models into a
 * PushTags holder of strings, and parses a model from JSON.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenbetia.chronosnba.data.remote.network.model.PushTags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.resource.ResourceKey;

public final class PushTagsModelKt {

    public static final ResourceKey convertEntity(PushTagsModel pushTagsModel) {
        Intrinsics.checkNotNullParameter(pushTagsModel, "<this>");
        // Passes the model's id, rev, user id, local id, category, feature and resource to
        // ResourceKey by position, so the ResourceKey constructor's order decides which field
        // receives each value.
        return new ResourceKey(
                pushTagsModel.getId(),
                pushTagsModel.getRev(),
                pushTagsModel.getUserId(),
                pushTagsModel.getLocalId(),
                pushTagsModel.getCategory(),
                pushTagsModel.getFeature(),
                pushTagsModel.getResource()
        );
    }

    public static final PushTagsModel convertModel(ResourceKey resourceKey) {
        Intrinsics.checkNotNullParameter(resourceKey, "<this>");
        // The last two arguments are always null and 0L, whatever the input.
        return new PushTagsModel(
                resourceKey.id,
                resourceKey.code,
                resourceKey.label,
                resourceKey.sortOrder,
                resourceKey.category,
                resourceKey.feature,
                resourceKey.resource,
                null,
                0L
        );
    }

    public static final PushTags convertToPushTags(List<PushTagsModel> list) {
        Intrinsics.checkNotNullParameter(list, "pushTags");
        // collectionSizeOrDefault uses the list size as the starting capacity; the fallback of 10
        // applies only to iterables that are not collections.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PushTagsModel> it = list.iterator();
        while (it.hasNext()) {
            // Each entry becomes whatever PushTagsModel.toString returns, in list order; an empty
            // list gives an empty array.
            arrayList.add(it.next().toString());
        }
        // toArray with a zero-length String array returns a String[] of the right size, which is
        // why the cast on the next line holds.
        Object[] array = arrayList.toArray(new String[0]);
        return new PushTags((String[]) array);
    }

    /**
     * Parses a JsonObject into a PushTagsModel with the given Gson instance; both arguments must
     * be non-null.
     */
    public static final PushTagsModel toPushTagsTeamModel(JsonObject jsonObject, Gson gson) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return gson.fromJson(jsonObject, PushTagsModel.class);
    }
}
