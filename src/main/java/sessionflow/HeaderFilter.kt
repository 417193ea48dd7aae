/*
 * Forwards one HTTP header to owner, but skips Content-Length and Content-Type.
 */
package sessionflow

import app.lordalor.ComposeLambda

class HeaderFilter(
    val owner: ComposeLambda,
) : Function2<String, List<String>, Unit> {
    override operator fun invoke(key: String, values: List<String>) {
        if ("Content-Length" == key || "Content-Type" == key) {
            return
        } else if (Converters.multiValueHeaders.contains(key)) {
            for (header: String in values) {
                owner.invoke(key, header)
            }
        } else {
            owner.invoke(key, values.joinToString(","))
        }
    }
}
