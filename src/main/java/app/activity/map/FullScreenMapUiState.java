/*
 * Immutable UI state for a full-screen map: the map data plus two flags, loading and mapLoading.
 * Equality and hashCode both use all three fields, so two states with equal map data and equal
 * flags are interchangeable. A second constructor takes a bit mask and fills each flagged argument
 * with a default.
 */
package app.activity.map;

import app.compose.text.FlowUtils;
import mapdata.MapData;
import app.track.points.ActivitySummary;
import hashing.HashCombiner;
public final class FullScreenMapUiState {
    public final boolean loading;
    public final boolean mapLoading;

    public final MapData mapData;

    public FullScreenMapUiState(MapData mapData, boolean z, boolean z2) {
        dl.b_2.m(mapData, "mapData");
        this.mapData = mapData;
        loading = z;
        mapLoading = z2;
    }

    // Set bits in i select the default value for the matching argument.
    public FullScreenMapUiState(MapData mapData, int i) {
        // Example: i = 7 gives map data built from ActivitySummary.EMPTY.wayPoints with false,
        // loading true and mapLoading true; i = 0 keeps the passed mapData and sets both flags
        // false, so the flag defaults are true.
        this((i & 1) != 0 ? mapdata.MapDataMappingKt.toMapData(ActivitySummary.EMPTY.wayPoints, false) : mapData, (i & 2) != 0, (i & 4) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenMapUiState)) {
            return false;
        }
        FullScreenMapUiState fullScreenMapUiState = (FullScreenMapUiState) obj;
        if (!dl.b_2.e(mapData, fullScreenMapUiState.mapData)) {
            return false;
        }
        if (loading != fullScreenMapUiState.loading) {
            return false;
        }
        return mapLoading == fullScreenMapUiState.mapLoading;
    }

    @Override
    public final int hashCode() {
        // Folds mapData, loading and mapLoading with multiplier 31; e.g. mapData hash 2, loading
        // true, mapLoading false gives (2*31 + 1)*31 + 0 = 1953.
        return (mapLoading ? 1 : 0) + (((loading ? 1 : 0) + (mapData.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FullScreenMapUiState(mapData=");
        sb.append(mapData);
        sb.append(", loading=");
        sb.append(loading);
        sb.append(", mapLoading=");
        return HashCombiner.finishString(sb, mapLoading, ")");
    }
}
