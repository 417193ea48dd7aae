// Stand-in for Firebase Sessions event (com.google.firebase:firebase-sessions, not served by the registry): one session event.
package com.google.firebase.sessions;

public class SessionEvent {
    public final String sessionId;
    public final long timestampMicros;

    public SessionEvent(String sessionId, long timestampMicros) {
        this.sessionId = sessionId;
        this.timestampMicros = timestampMicros;
    }
}
