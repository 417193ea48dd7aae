// Stand-in for Firebase Cloud Messaging message (com.google.firebase:firebase-messaging, not served by the registry): a message with its data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final String from;
    private final String messageId;

    public RemoteMessage(String from, String messageId, Map<String, String> data) {
        this.from = from;
        this.messageId = messageId;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageId() {
        return messageId;
    }
}
