// Stand-in for Firebase Remote Config internal fetch handler (com.google.firebase:firebase-config, not served by the registry): a fetch response and the continuation that completes it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /** Continuation after the fetched configs were stored: completes with the response. */
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }
}
