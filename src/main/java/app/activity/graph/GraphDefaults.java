/*
 * Holds two lazily created values built from the large and small path-effect initializers in
 * ActivityDetailDefaults; each is created on first access and shared after that.
 */
package app.activity.graph;

import activitydetail.ActivityDetailDefaults;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class GraphDefaults {
    public static final Lazy lazyDefaultOne = LazyKt.lazy(ActivityDetailDefaults.PATH_EFFECT_LARGE);
    public static final Lazy lazyDefaultTwo = LazyKt.lazy(ActivityDetailDefaults.PATH_EFFECT_SMALL);
}
