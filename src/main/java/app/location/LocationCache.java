/*
 * Holds an insertion-ordered map from any key to any value, with no logic around it.
 */
package app.location;

import java.util.LinkedHashMap;

public final class LocationCache {

    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

}
