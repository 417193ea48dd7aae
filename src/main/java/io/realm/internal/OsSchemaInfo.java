package io.realm.internal;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The stored schema: the column names of each table, by table name. */
public final class OsSchemaInfo {
    private final Map<String, List<String>> columnsByTable;

    public OsSchemaInfo(Map<String, List<String>> columnsByTable) {
        this.columnsByTable = columnsByTable;
    }

    /** The columns of table in stored order; empty when the schema has no such table. */
    public final List<String> columns(String table) {
        List<String> columns = columnsByTable.get(table);
        return columns == null ? Collections.<String>emptyList() : columns;
    }
}
