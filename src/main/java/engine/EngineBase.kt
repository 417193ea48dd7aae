/*
 * Names the Ktor HTTP client engine type under a local alias.
 */
package engine

typealias EngineBase = io.ktor.client.engine.HttpClientEngine
