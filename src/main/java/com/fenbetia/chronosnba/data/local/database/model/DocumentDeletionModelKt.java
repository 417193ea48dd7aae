/*
 * Builds the webservice DocumentDeletion from a stored model, passing only its id, so no other
 * field of the model is carried over.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import com.fenbetia.chronosnba.data.sync.webservice.model.delete.DocumentDeletion;

public final class DocumentDeletionModelKt {

    public static final DocumentDeletion convert(final DocumentDeletionModel model) {
        return new DocumentDeletion(model.getId());
    }
}
