/*
 * Coroutine body that prepares a map without suspending: it hides the MapView, runs onReady, then
 * registers the CameraFitListener for source-data-loaded events and returns Unit. create copies
 * the three captured values into a new instance bound to the given continuation, and invoke builds
 * that instance and runs invokeSuspend on it at once.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Oculta el MapView, ejecuta onReady y registra el listener de carga de datos de la fuente.
 */
public final class MapReadyCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CameraFitListener listener;
    public final MapView mapView;
    public final kotlin.jvm.functions.Function0 onReady;

    public MapReadyCoroutine(MapView mapView, kotlin.jvm.functions.Function0 onReady, CameraFitListener listener, Continuation completion) {
        super(2, completion);
        this.mapView = mapView;
        this.onReady = onReady;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        kotlin.jvm.functions.Function0 readyCallback = this.onReady;
        CameraFitListener dataListener = this.listener;
        return new MapReadyCoroutine(this.mapView, readyCallback, dataListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapReadyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        db.d.F0(obj);
        // The view is left invisible when this returns; nothing here makes it visible again.
        this.mapView.setVisibility(this.mapView.INVISIBLE);

        kotlin.jvm.functions.Function0 readyCallback = this.onReady;
        readyCallback.invoke();

        MapboxMap mapboxMap = this.mapView.getMapboxMap();
        // Registered after onReady has run, so the listener only sees source loads from this point
        // on.
        mapboxMap.addOnSourceDataLoadedListener(this.listener);

        return kotlin.Unit.INSTANCE;
    }
}
