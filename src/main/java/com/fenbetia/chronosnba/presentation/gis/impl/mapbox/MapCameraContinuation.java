/*
 * Holds resumption state for MapBoxSdkWrapper.fetchElevation. On resume it stores the result and
 * sets the top bit of label, which by Kotlin's suspend convention marks a resumed call. It then
 * re-enters fetchElevation with null, 0.0, 0.0 and this continuation.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapCameraContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public double latitude;
    public double longitude;
    public final MapBoxSdkWrapper owner;

    public MapCameraContinuation(MapBoxSdkWrapper map, Continuation continuation) {
        super(continuation);
        this.owner = map;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchElevation(null, 0.0d, 0.0d, this);
    }
}
