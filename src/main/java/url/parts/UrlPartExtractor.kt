/*
 * Slices one raw, still-encoded part out of the whole URL string by character searches. The parsed
 * components are used only to decide whether a part exists and to know the scheme's length. Each
 * call rescans the string and keeps no state.
 */
package url.parts

/**
 * Computes one encoded part of the URL string, selected by [index]:
 * 0 fragment, 1 password, 2 path, 3 path and query, 4 query, otherwise user.
 */
class UrlPartExtractor(
    val url: UrlComponents,
    val index: Int
) : () -> String? {
    override operator fun invoke(): String? {
        val urlString = url.urlString
        return when (index) {
            0 -> {
                val fragmentStart = urlString.indexOf('#') + 1
                if (fragmentStart == 0) "" else urlString.substring(fragmentStart)
            }
            1 -> {
                val password = url.password
                when {
                    // A null password gives null, and an empty one gives "" without searching the
                    // string.
                    password == null -> null
                    password.isEmpty() -> ""
                    else -> {
                        // skip "<scheme>://" and take the text between ':' and '@'
                        val afterScheme = url.protocol.name.length + 3
                        urlString.substring(urlString.indexOf(':', afterScheme) + 1, urlString.indexOf('@'))
                    }
                }
            }
            2 -> {
                if (url.pathSegments.isEmpty()) {
                    ""
                } else {
                    // The first '/' after "<scheme>://" starts the path, so a host-only string
                    // gives "".
                    val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                    if (pathStart == -1) {
                        ""
                    } else {
                        // The path stops at whichever of '?' or '#' comes first, or runs to the
                        // end.
                        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                        if (pathEnd == -1) urlString.substring(pathStart) else urlString.substring(pathStart, pathEnd)
                    }
                }
            }
            3 -> {
                val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                if (pathStart == -1) {
                    ""
                } else {
                    // Unlike index 2, the segment list is not checked, and the query is kept while
                    // the fragment is cut off.
                    val fragmentStart = urlString.indexOf('#', pathStart)
                    if (fragmentStart == -1) urlString.substring(pathStart) else urlString.substring(pathStart, fragmentStart)
                }
            }
            4 -> {
                val queryStart = urlString.indexOf('?') + 1
                if (queryStart == 0) {
                    ""
                } else {
                    val fragmentStart = urlString.indexOf('#', queryStart)
                    if (fragmentStart == -1) urlString.substring(queryStart) else urlString.substring(queryStart, fragmentStart)
                }
            }
            else -> {
                val user = url.user
                when {
                    user == null -> null
                    user.isEmpty() -> ""
                    else -> {
                        val userStart = url.protocol.name.length + 3
                        // The user ends at ':' when a password follows, otherwise at '@'.
                        urlString.substring(userStart, urlString.indexOfAny(charArrayOf(':', '@'), userStart))
                    }
                }
            }
        }
    }
}
