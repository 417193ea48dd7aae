/*
 * Gives Ktor's client socket timeout exception a shorter local name.
 */
package timeouts

typealias SocketTimeoutError = io.ktor.client.network.sockets.SocketTimeoutException
