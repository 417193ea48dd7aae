// Stand-in for Mapbox Snapshotter (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): its completion continuation; no snapshot is rendered here.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public class Snapshotter {
    public static void a(Snapshotter snapshotter, Expected<?, ?> result) {
    }
}
