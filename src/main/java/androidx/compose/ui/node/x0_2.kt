// R8 merge target in Compose's package; the member called here builds an OkHttp client.
package androidx.compose.ui.node

import okhttp3.Authenticator
import okhttp3.OkHttpClient

/**
 * Instances only tag a merged case ([kind], with an optional [arg]); callers hold them as lock objects
 * and shared constants.
 */
class x0_2 @JvmOverloads constructor(val kind: Int, val arg: Int = 0) {

    companion object {
        /** A new OkHttp client that answers authentication challenges with [authenticator] (none when null). */
        @JvmStatic
        fun q(authenticator: Authenticator?): OkHttpClient {
            val builder = OkHttpClient.Builder()
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            return builder.build()
        }
    }
}
