package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;

/**
 * Oculta el MapView, ejecuta onReady y registra el listener de carga de datos de la fuente.
 */
public final class MapReadyCoroutine extends qn.i_2 implements wn.e {
    public final CameraFitListener listener;
    public final MapView mapView;
    public final wn.a_2 onReady;

    public MapReadyCoroutine(MapView mapView, wn.a_2 onReady, CameraFitListener listener, on.e completion) {
        super(2, completion);
        this.mapView = mapView;
        this.onReady = onReady;
        this.listener = listener;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        // Each launch gets a fresh instance that carries the same view, callback and listener.
        wn.a_2 readyCallback = this.onReady;
        CameraFitListener dataListener = this.listener;
        return new MapReadyCoroutine(this.mapView, readyCallback, dataListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapReadyCoroutine) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        db.d.F0(obj);
        // The map is hidden before onReady runs and before any source data has loaded.
        this.mapView.setVisibility(this.mapView.INVISIBLE);

        wn.a_2 readyCallback = this.onReady;
        readyCallback.invoke();

        MapboxMap mapboxMap = this.mapView.getMapboxMap();
        // This same listener is removed by the lifecycle observer on ON_STOP; every run of this
        // block adds it again.
        mapboxMap.addOnSourceDataLoadedListener(this.listener);

        return ln.x_2.a;
    }
}
