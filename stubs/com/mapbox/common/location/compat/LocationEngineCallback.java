// Stand-in for Mapbox compat LocationEngineCallback (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): the location result callback.
package com.mapbox.common.location.compat;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
