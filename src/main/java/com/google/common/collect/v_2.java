/*
 * Builds an ImmutableMap in chained calls: the builder is presized for expectedSize, b adds one
 * entry and returns this, and a ends with the finished map.
 */
package com.google.common.collect;

// Hands on to com.google.common.collect.ImmutableMap.Builder (builderWithExpectedSize, put, buildOrThrow).
public final class v_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public v_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** ImmutableMap.Builder.put */
    public v_2 b(Object key, Object value) {
        this.builder.put(key, value);
        return this;
    }

    /** ImmutableMap.Builder.buildOrThrow */
    public ImmutableMap<Object, Object> a() {
        // Throws IllegalArgumentException when any key was put more than once.
        return this.builder.buildOrThrow();
    }
}
