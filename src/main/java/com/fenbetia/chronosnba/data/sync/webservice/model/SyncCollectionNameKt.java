/*
 * Gives the schema version for a collection name, taken from its getV7_2_x value.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

public final class SyncCollectionNameKt {
    public static final String supportedSchemaVersion(SyncCollectionName name) {
        return name.getV7_2_x();
    }
}
