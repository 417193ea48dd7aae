// Stand-in for the Amplitude Android analytics client (com.amplitude:android-sdk, Amplitude.getInstance() /
// AmplitudeClient, under the obfuscated name the NBA widgets' Tracking calls; not served by the registry).
// It keeps the events it is given, in order, and sends nothing: there is no analytics server here.
package h6;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class a_2 {
    private static a_2 instance;

    /** Whether the advertising id may serve as the device id. */
    public boolean l = true;
    /** The device information the client reports, once initialised. */
    public c_2 t;
    /** The tracking options the host asked for. */
    public r_2 j = new r_2();
    /** The tracking options applied to the events. */
    public r_2 k = new r_2();
    /** Whether foreground tracking is already on. */
    public boolean C;

    private Context context;
    private final List<String> eventTypes = new ArrayList<>();
    private final List<JSONObject> eventProperties = new ArrayList<>();
    private final List<JSONObject> userProperties = new ArrayList<>();
    private final List<Long> timestamps = new ArrayList<>();

    /** The shared client. */
    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Initialises the client with the host's context. */
    public synchronized a_2 d(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.t = new c_2();
            this.t.a = l;
        }
        return this;
    }

    /** Whether the client was initialised; a call made before that is logged and skipped. */
    public synchronized boolean a(String methodName) {
        if (context == null) {
            k_2.b.a("h6.a", "Cannot call " + methodName + " before initialize()");
            return false;
        }
        return true;
    }

    /** Logs one event of the given type with its properties. */
    public void f(JSONObject eventProps, String eventType) {
        if (eventType == null || eventType.isEmpty()) {
            k_2.b.c("h6.a", "Argument eventType cannot be null or blank in logEvent()");
            return;
        }
        if (a("logEvent()")) {
            g(eventType, eventProps, null, System.currentTimeMillis());
        }
    }

    /** Records one event: its type, event properties, user properties and time. */
    public synchronized void g(String eventType, JSONObject eventProps, JSONObject userProps, long timestamp) {
        eventTypes.add(eventType);
        eventProperties.add(eventProps == null ? new JSONObject() : eventProps);
        userProperties.add(userProps == null ? new JSONObject() : userProps);
        timestamps.add(timestamp);
        if (C) {
            k_2.b.b("h6.a", "Logged event " + eventType);
        }
    }

    /** The event types recorded so far, in order. */
    public synchronized List<String> events() {
        return Collections.unmodifiableList(new ArrayList<>(eventTypes));
    }

    /** Called by the lifecycle callbacks when an activity comes to the foreground. */
    synchronized void onForeground() {
        C = true;
    }
}
