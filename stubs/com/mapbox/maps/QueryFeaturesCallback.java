// Stand-in for Mapbox QueryFeaturesCallback (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): the rendered-features query callback.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface QueryFeaturesCallback {
    void run(Expected<?, ?> features);
}
