/*
 * Three-argument suspend function taking a FullScreenMapUiState and a Boolean. It returns a copy
 * whose mapLoading is replaced by that Boolean, keeping mapData and loading, and it finishes in
 * one step without suspending.
 */
package app.activity.map;

import app.database.ResultUtils;
import mapdata.MapData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapDataTransform extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public FullScreenMapUiState L$0;
    public boolean Z$0;

    public MapDataTransform(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FullScreenMapUiState fullScreenMapUiState = (FullScreenMapUiState) obj;
        // A second argument that is not a Boolean throws ClassCastException here.
        boolean z = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps L$0 and Z$0 private to this invocation, so calls made
        // through the same object don't overwrite each other's arguments.
        MapDataTransform mapDataTransform = new MapDataTransform(continuation);
        mapDataTransform.L$0 = fullScreenMapUiState;
        mapDataTransform.Z$0 = z;
        return mapDataTransform.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        FullScreenMapUiState fullScreenMapUiState = this.L$0;
        boolean z = this.Z$0;
        MapData mapData = fullScreenMapUiState.mapData;
        dl.b_2.m(mapData, "mapData");
        // Example: state (m, loading true, mapLoading false) with z true yields (m, true, true).
        return new FullScreenMapUiState(mapData, fullScreenMapUiState.loading, z);
    }
}
