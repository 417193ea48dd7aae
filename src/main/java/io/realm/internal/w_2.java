package io.realm.internal;

/**
 * Builds column indices for model classes. By default a class's table is named after the class's
 * simple name.
 */
public class w_2 {
    public b_2 a(Class modelClass, OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo.columns(modelClass.getSimpleName()));
    }
}
