// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the registry): keeps the defaults and settings it is given and answers from them; the values published on the console (publish, the server's part) are taken in by fetchAndActivate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> activated = new HashMap<>();
    private static final Map<String, Object> published = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
        // An activated value wins over a default, as on the device.
        values.putAll(activated);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** The console's part: values published for the app, which the next fetchAndActivate takes in. */
    public static synchronized void publish(String key, Object value) {
        published.put(key, value);
    }

    /** Takes in the published values: the task succeeds with true when that changed a value, else false. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = false;
        synchronized (FirebaseRemoteConfig.class) {
            for (Map.Entry<String, Object> entry : published.entrySet()) {
                changed |= !entry.getValue().equals(values.put(entry.getKey(), entry.getValue()));
            }
            activated.putAll(published);
        }
        return Tasks.forResult(changed);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null ? Boolean.parseBoolean(value.toString()) : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value != null ? Long.parseLong(value.toString()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public synchronized double getDouble(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value != null ? Double.parseDouble(value.toString()) : DEFAULT_VALUE_FOR_DOUBLE;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        java.util.TreeSet<String> keys = new java.util.TreeSet<>();
        for (String key : values.keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** The continuation of activate(): true when the activation task succeeded with a value. */
    public static Object h(Task<?> fetchTask, Task<?> activateTask) {
        return Boolean.valueOf(activateTask.isSuccessful() && Boolean.TRUE.equals(activateTask.getResult()));
    }
}
