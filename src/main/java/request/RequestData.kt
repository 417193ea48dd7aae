// Names for ktor's request data (io.ktor.client.request) as the merged lambdas call it.
package request

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData

typealias RequestData = HttpRequestData

/** The request's timeout settings, when the timeout plugin applies to it. */
fun HttpRequestData.timeoutCapability(): HttpTimeout.HttpTimeoutCapabilityConfiguration? =
    getCapabilityOrNull(HttpTimeout)
