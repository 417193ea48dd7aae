// Stand-in for Mapbox SnapshotCompleteCallback (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): the snapshot callback.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface SnapshotCompleteCallback {
    void run(Expected<?, ?> snapshot);
}
