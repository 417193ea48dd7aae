package app.activity.map;

import app.database.ResultUtils;
import app.map.MapData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapDataTransform extends qn.i_2 implements wn.f_2 {
    public FullScreenMapUiState L$0;
    public boolean Z$0;

    public MapDataTransform(on.e continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FullScreenMapUiState fullScreenMapUiState = (FullScreenMapUiState) obj;
        // A null second argument throws on unboxing.
        boolean z = ((Boolean) obj2).booleanValue();
        on.e continuation = (on.e) obj3;
        MapDataTransform mapDataTransform = new MapDataTransform(continuation);
        mapDataTransform.L$0 = fullScreenMapUiState;
        mapDataTransform.Z$0 = z;
        return mapDataTransform.invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        FullScreenMapUiState fullScreenMapUiState = this.L$0;
        boolean z = this.Z$0;
        MapData mapData = fullScreenMapUiState.mapData;
        dl.b_2.m(mapData, "mapData");
        // Keeps mapData and loading from the incoming state and replaces only mapLoading with the
        // flag.
        return new FullScreenMapUiState(mapData, fullScreenMapUiState.loading, z);
    }
}
