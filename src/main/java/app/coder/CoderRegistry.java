/*
 * Holds a fixed LoadPath plus two mutable containers. Both containers start empty: a raw ArrayMap
 * and an AtomicReference that starts at null.
 */
package app.coder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class CoderRegistry {
    /**
     * Every type in this path is Object.class. It has one DecodePath with an empty decoder list
     * and a UnitTranscoder.
     */
    public static final LoadPath DEFAULT_ENTRY =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class,
                            Object.class, Collections.emptyList(), new com.bumptech.glide.load.resource.transcode.UnitTranscoder(), null)), null);
    /**
     * A raw map, so the key and value types are not enforced here.
     */
    public final ArrayMap pairs = new ArrayMap();
    public final AtomicReference pendingRef = new AtomicReference<>();
}
