// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by the registry): a local token; deleting it makes the next request hand out a new one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;
    private boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public synchronized boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public synchronized void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
