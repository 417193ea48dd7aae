/*
 * Turns each Mapbox map click into one call of onClick. The tapped point is not otherwise used,
 * and returning true marks the click consumed, so later click listeners don't get it.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

import dl.b_2;

public final class MapClickListener implements OnMapClickListener {

    public final kotlin.jvm.functions.Function0 onClick;

    public MapClickListener(kotlin.jvm.functions.Function0 function0) {
        this.onClick = function0;
    }

    @Override // com.mapbox.maps.plugin.gestures.OnMapClickListener
    public final boolean onMapClick(Point point) {
        b_2.m(point, "it");
        onClick.invoke();
        return true;
    }
}
