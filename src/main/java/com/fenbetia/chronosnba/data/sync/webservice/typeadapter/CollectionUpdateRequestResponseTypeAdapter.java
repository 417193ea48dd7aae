/*
 * Gson deserializer that splits a JSON array of per-document update results into a
 * CollectionUpdateRequestResponse holding successfully updated documents and failed ones. Each
 * array element is parsed on its own, so one unparseable entry is logged and dropped instead of
 * failing the whole response. Input that is not a JSON array yields a response with two empty
 * lists.
 */
package com.fenbetia.chronosnba.data.sync.webservice.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestResponse;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.UpdateDocumentError;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.UpdatedDocument;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.logging.TogLogger;

public final class CollectionUpdateRequestResponseTypeAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ArrayList<UpdatedDocument> updatedDocuments = new ArrayList<>();
        ArrayList<UpdateDocumentError> errorDocuments = new ArrayList<>();
        if (json instanceof JsonArray) {
            // A default Gson is used, so adapters registered on the outer Gson and the
            // deserialization context are not applied to the element types.
            Gson gson = new Gson();
            // Elements are visited in array order, so each list keeps the relative order of its
            // entries.
            for (JsonElement documentJson : ((JsonArray) json).getAsJsonArray()) {
                try {
                    // Objects carrying an "error" member are failed updates
                    if (documentJson instanceof JsonObject && ((JsonObject) documentJson).getAsJsonObject().has("error")) {
                        UpdateDocumentError errorDocument = gson.fromJson(documentJson.toString(), UpdateDocumentError.class);
                        errorDocuments.add(errorDocument);
                        // Skipping the rest of the loop keeps an error object from also being
                        // parsed as an UpdatedDocument.
                        continue;
                    }
                    UpdatedDocument updatedDocument = gson.fromJson(documentJson.toString(), UpdatedDocument.class);
                    updatedDocuments.add(updatedDocument);
                } catch (Exception e) {
                    TogLogger logger = TogLogger.INSTANCE;
                    // Any exception from either parse lands here, and the element's JSON text is
                    // logged before moving on to the next element.
                    TogLogger.logError(TogPrivacy.A, "error during parsing of object " + documentJson, null, 60);
                }
            }
        }
        return new CollectionUpdateRequestResponse(updatedDocuments, errorDocuments);
    }
}
