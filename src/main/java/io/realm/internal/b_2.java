package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The column indices of one model class's table: each column name with its position. */
public class b_2 {
    public final Map<String, Integer> indices = new LinkedHashMap<>();

    public b_2(List<String> columns) {
        for (int i = 0; i < columns.size(); i++) {
            indices.put(columns.get(i), i);
        }
    }

    /** The position of column, or -1 when the table has no such column. */
    public final int indexOf(String column) {
        Integer index = indices.get(column);
        return index == null ? -1 : index;
    }

    @Override
    public String toString() {
        return indices.toString();
    }
}
