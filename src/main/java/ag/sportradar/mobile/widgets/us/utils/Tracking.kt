/*
 * Sends analytics through the h6 classes, but only when the SDK config's enableTracking flag is
 * true. A null config or value counts as false. initTracking builds a payload that sets the
 * "client" property to the app name, sets up the a_2.a() instance with the application context,
 * and then sends the payload. trackWidget forwards one widget name with optional JSON parameters.
 */
package ag.sportradar.mobile.widgets.us.utils

import android.app.Application
import android.content.Context
import h6.j_2
import h6.a_2
import h6.b_2
import h6.k_2
import h6.q_2
import h6.r_2
import org.json.JSONException
import org.json.JSONObject
import unnamed.SDKConfigHolder

class Tracking {

    companion object {

        /**
         * context is typed Any. A value that is not a Context skips the app setup below, but the
         * payload is still sent.
         */
        fun initTracking(context: Any) {
            val enableTracking = SDKConfigHolder.config?.value?.enableTracking ?: false

            if (enableTracking) {
                // Identify operation that sets the "client" user property to the app name
                val mp = q_2()
                val appName = SDKConfigHolder.sdkConfig?.appName

                // Each of the first four branches passes a message under tag "h6.q" to k_2.b.c and
                // leaves mp unchanged. Only the last branch writes the property.
                if (j_2.P("client")) {
                    k_2.b.c("h6.q", String.format("Attempting to perform operation %s with a null or empty string property, ignoring", "\$set"))
                } else if (appName == null) {
                    k_2.b.c("h6.q", String.format("Attempting to perform operation %s with null value for property %s, ignoring", "\$set", "client"))
                } else if (mp.a.has("\$clearAll")) {
                    k_2.b.c("h6.q", String.format("This Identify already contains a \$clearAll operation, ignoring operation %s", "\$set"))
                } else if (mp.b.contains("client")) {
                    k_2.b.c("h6.q", String.format("Already used property %s in previous operation, ignoring operation %s", "client", "\$set"))
                } else {
                    try {
                        // getJSONObject throws JSONException for a missing key, so "$set" is
                        // created first. The catch covers that call and both put calls.
                        if (!mp.a.has("\$set")) {
                            mp.a.put("\$set", JSONObject())
                        }
                        mp.a.getJSONObject("\$set").put("client", appName)
                        // Recording "client" in mp.b makes a second attempt on the same property
                        // take the "Already used" branch.
                        mp.b.add("client")
                    } catch (e: JSONException) {
                        k_2.b.a("h6.q", e.toString())
                    }
                }

                // This is null when context is not a Context or its applicationContext is not an
                // Application. As a result, the cast inside the synchronized block only ever sees
                // a real Context.
                val app = (context as? Context)?.applicationContext as? Application

                if (app != null) {

                    val mixpanel = a_2.a()

                    mixpanel.l = false

                    mixpanel.t?.a = false

                    // Disable the tracking fields listed in the options' default set, then merge them in
                    val builder = r_2()
                    // Copies the first four entries of r_2.c, so r_2.c must hold at least four
                    // entries or this throws IndexOutOfBoundsException.
                    for (i in 0 until 4) {
                        builder.a.add(r_2.c[i])
                    }
                    val applied = mixpanel.j
                    for (field in builder.a) {
                        applied.a.add(field)
                    }
                    val option = applied.a()
                    mixpanel.k = option

                    k_2.b.a = true

                    // The call runs while holding the instance's lock, so concurrent initTracking
                    // calls on the same instance do not overlap here.
                    synchronized(mixpanel) {
                        mixpanel.d(context as Context)
                    }

                    if (!mixpanel.C && mixpanel.a("enableForegroundTracking()")) {
                        app.registerActivityLifecycleCallbacks(b_2(mixpanel))
                    }
                }

                val instance = a_2.a()
                // If mp.a is empty, for example when appName was null, no payload is sent. The
                // timestamp is the current epoch milliseconds.
                if (mp.a.length() != 0 && instance.a("identify()")) {
                    instance.g("\$identify", null, mp.a, System.currentTimeMillis())
                }
            }
        }

        /**
         * Does nothing unless enableTracking is true. params is forwarded only when it is a
         * JSONObject; any other value, including a Map, is replaced by null.
         */
        fun trackWidget(widgetName: String, params: Any? = null) {
            val enableTracking = SDKConfigHolder.config?.value?.enableTracking ?: false

            if (enableTracking) {
                if (params is JSONObject) {
                    a_2.a().f(params, widgetName)
                } else {
                    a_2.a().f(null, widgetName)
                }
            }
        }
    }
}
