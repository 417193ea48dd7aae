// Stand-in for Firebase Remote Config internal config container (com.google.firebase:firebase-config, not served by the registry): the activated values as a map.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;

    public ConfigContainer(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(configs);
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
