/*
 * Builds one of two network objects, chosen by typeCode. Code 0 builds an OkHttpClient with a 50
 * MiB disk cache in the app cache directory, cache interceptors and optional logging. Any other
 * code builds a Retrofit TerrainTileApi on the client read from firstLazyClient, so that value
 * must already be an OkHttpClient.
 */
package app.auth2

import java.io.File
import network.api.TerrainTileApi
import app.network.ApiClientFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import network.ForceCacheInterceptor
import network.LongCacheInterceptor

// 0 builds the cached HTTP client, any other value the terrain tile API on top of it
class ClientFactory(
    private val watchServicesFactory: TileService,
    private val typeCode: Int
): () -> Any? {

    override fun invoke(): Any? {
        when (typeCode) {
            0 -> {
                val logLevel = HttpLoggingInterceptor.Level.BASIC
                return OkHttpClient.Builder().apply {
                    // 50 * (1024 * 1024) is 52,428,800 bytes, stored in the http_cache folder of
                    // the context's cacheDir.
                    cache(
                        Cache(
                            File(watchServicesFactory.context.cacheDir, "http_cache"),
                            50 * (1024 * 1024)
                        )
                    )
                    // As a network interceptor, it sees only requests that actually reach the
                    // network, not cache hits.
                    addNetworkInterceptor(LongCacheInterceptor())
                    addInterceptor(ForceCacheInterceptor(watchServicesFactory.networkAvailability))
                    // A null interceptor from the provider means no logging interceptor is added.
                    watchServicesFactory.loggingInterceptorProvider.getInterceptor(logLevel)?.let { addInterceptor(it) }
                }.build()
            } else -> {
                // The cast throws ClassCastException unless firstLazyClient holds an OkHttpClient.
                val client = watchServicesFactory.firstLazyClient.value as OkHttpClient
                val retrofit = ApiClientFactory.createRetrofit(
                    mapboxUrl(),
                    client,
                    null
                )
                return retrofit.create(TerrainTileApi::class.java)
            }
        }
    }
}

// The Mapbox API base URL: the app.mapbox.url setting (a system property), else the public API host.
private fun mapboxUrl(): String =
    System.getProperty("app.mapbox.url")?.takeIf { it.isNotEmpty() } ?: "https://api.mapbox.com/"
