package app.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key. get takes one value of its key and marks the key as most recently used;
 * removeLast takes a value of the least recently used key. A key whose values are all taken is
 * dropped.
 */
public final class DateRangeState {
    public final int kind;
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public DateRangeState(int kind) {
        this.kind = kind;
    }

    public final void put(Object key, Object value) {
        List<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        }
        values.add(value);
    }

    /** The last value put under key, taken out, or null when there is none. */
    public final Object get(Object key) {
        List<Object> values = groups.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(values.size() - 1);
        if (values.isEmpty()) {
            groups.remove(key);
        }
        return value;
    }

    public final Object removeLast() {
        Iterator<Map.Entry<Object, List<Object>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            List<Object> values = iterator.next().getValue();
            if (!values.isEmpty()) {
                Object value = values.remove(values.size() - 1);
                if (values.isEmpty()) {
                    iterator.remove();
                }
                return value;
            }
            iterator.remove();
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAny = false;
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            hadAny = true;
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        if (hadAny) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }
}
