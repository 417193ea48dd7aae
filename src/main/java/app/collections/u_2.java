package app.collections;

import kotlin.collections.*;

// Hands on to kotlin.collections.CollectionsKt (collectionSizeOrDefault).
public final class u_2 {
    private u_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int h0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
