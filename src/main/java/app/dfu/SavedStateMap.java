package app.dfu;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a SavedStateHandle holds, by key: the handle's own map is private to the library, so
 * this reads each of its keys through the handle's public API.
 */
public final class SavedStateMap {
    private SavedStateMap() {
    }

    public static Map<String, Object> of(SavedStateHandle handle) {
        Map<String, Object> values = new HashMap<>();
        for (String key : handle.keys()) {
            values.put(key, handle.get(key));
        }
        return values;
    }
}
