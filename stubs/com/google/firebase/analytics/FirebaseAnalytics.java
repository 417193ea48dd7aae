// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by the registry): keeps the events it is given, in order.
package com.google.firebase.analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps logged event names and bundle copies in memory, and drops them while collection is off;
 * the real class needs a Context in getInstance and uploads its events.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();
    private final List<Bundle> parameters = new ArrayList<>();
    private String userId;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        events.add(name);
        parameters.add(params == null ? new Bundle() : new Bundle(params));
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized List<String> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized List<Bundle> getLoggedParameters() {
        return Collections.unmodifiableList(new ArrayList<>(parameters));
    }
}
