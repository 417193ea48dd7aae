package objects;

import hashing.HashCombiner;

/**
 * Hash step for object fields: (accumulator + hash of value) * multiplier, with 0 for null.
 */
public final class ObjectHashCombiner {

    private ObjectHashCombiner() {
    }

    public static int combineObject(Object value, int acc, int multiplier) {
        return HashCombiner.combineObject(value, acc, multiplier);
    }
}
