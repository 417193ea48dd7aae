/*
 * Stops map source-data callbacks when the screen stops: on ON_STOP it removes the given
 * CameraFitListener from the MapView's map, and it ignores every other lifecycle event. The view
 * and the listener are fixed at construction, so one observer serves exactly one view and listener
 * pair.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mapbox.maps.MapView;

final class MapBoxSdkWrapper$rememberMapWithLifecycle$lifecycleObserver$1$1 implements LifecycleEventObserver {
    public final MapView mapView;
    public final CameraFitListener sourceDataListener;

    public MapBoxSdkWrapper$rememberMapWithLifecycle$lifecycleObserver$1$1(MapView view, CameraFitListener cameraFitListener) {
        this.mapView = view;
        this.sourceDataListener = cameraFitListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_STOP:
                this.mapView.getMapboxMap().removeOnSourceDataLoadedListener(this.sourceDataListener);
                break;
            default:
                break;
        }
    }
}
