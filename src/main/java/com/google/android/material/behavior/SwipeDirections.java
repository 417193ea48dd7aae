package com.google.android.material.behavior;

/** Reads a SwipeDismissBehavior's swipe direction (0 start to end, 1 end to start, 2 any). */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
