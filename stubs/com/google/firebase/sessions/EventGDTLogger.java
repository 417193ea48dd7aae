// Stand-in for Firebase Sessions event logger (com.google.firebase:firebase-sessions, not served by the registry): encodes a session event for the transport.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    /** The transport's encoder: the event as JSON bytes. */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        String json = "{\"session_id\":\"" + event.sessionId + "\",\"event_timestamp_us\":" + event.timestampMicros + "}";
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
