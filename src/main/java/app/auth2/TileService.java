/*
 * Keeps the dependencies for fetching map tiles: a client factory, a logging provider, a
 * network-availability observer and the Android context, plus two kotlin.Lazy clients built from
 * ClientFactory with selectors 0 and 1. getTerrainRGB hands this object and the tile coordinates
 * to a top-level suspend helper.
 */
package app.auth2;

import android.content.Context;
import app.network.ApiClientFactory;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import network.LoggingInterceptorProvider;

public final class TileService {

    public final ApiClientFactory clientFactory;

    public final LoggingInterceptorProvider loggingInterceptorProvider;

    public final NetworkAvailabilityObserver networkAvailability;

    public final Context context;

    public final kotlin.Lazy firstLazyClient;

    public final kotlin.Lazy secondLazyClient;

    public TileService(ApiClientFactory apiClientFactory, LoggingInterceptorProvider loggingInterceptorProvider, NetworkAvailabilityObserver networkAvailabilityObserver, Context context) {
        dl.b_2.m(loggingInterceptorProvider, "loggingInterceptorProvider");
        dl.b_2.m(networkAvailabilityObserver, "networkAvailability");
        this.clientFactory = apiClientFactory;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkAvailability = networkAvailabilityObserver;
        this.context = context;
        // Both lazies are made only after all four fields are set, so a ClientFactory that reads
        // this object finds them assigned; the two differ only in the selector, 0 or 1.
        this.firstLazyClient = com.bumptech.glide.d.B0(new ClientFactory(this, 0));
        this.secondLazyClient = com.bumptech.glide.d.B0(new ClientFactory(this, 1));
    }
    /**
     * The Terrain-RGB tile at zoom/x/y (an ApiResult of its response body); suspends while the
     * tile is fetched.
     */
    public final Object getTerrainRGB(int zoom, int x, int y, kotlin.coroutines.Continuation continuation) {
        // Returns whatever the helper returns, which under Kotlin's suspend convention may be
        // COROUTINE_SUSPENDED rather than the tile result.
        return MapboxTokenCoroutineKt.mapboxTokenCoroutine(this, zoom, x, y, continuation);
    }
}
