/*
 * In-memory cache held in one static LinkedHashMap and reached through the single INSTANCE; values
 * are stored under CacheKey entries, and reads treat expired entries as absent.
 */
package ag.sportradar.mobile.widgets.us.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Cache {
    public static final Cache INSTANCE = new Cache();

    private static final Map<CacheKey, CacheValue<?>> cacheData = new LinkedHashMap();

    private Cache() {
    }

    public final <D> D getData(CacheKey cacheKey) {
        CacheValue cacheValue = (CacheValue) cacheData.get(cacheKey);
        // An entry counts as expired once its expiry time is at or before the current time in
        // milliseconds; expiry 1000 read at time 1000 returns null. Expired entries stay in the
        // map until overwritten or cleared.
        if (cacheValue == null || Double.compare(cacheValue.getExpiredTime(), System.currentTimeMillis()) <= 0) {
            return null;
        }
        return (D) cacheValue.getData();
    }

    public final <D> void setData(CacheKey cacheKey, CacheValue<D> cacheValue) {
        // Replaces any earlier value under an equal key.
        cacheData.put(cacheKey, cacheValue);
    }

    public final void clear(CacheKeyType cacheKeyType) {
        Map map = cacheData;
        // Matching entries are gathered into a second map first and removed afterwards, since
        // removing from cacheData while iterating its entry set would throw
        // ConcurrentModificationException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<Map.Entry> it = map.entrySet().iterator();
        while (true) {
            boolean matches = true;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry next = it.next();
            if (((CacheKey) next.getKey()).getType() != cacheKeyType) {
                matches = false;
            }
            if (matches) {
                linkedHashMap.put(next.getKey(), next.getValue());
            }
        }
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            cacheData.remove(((Map.Entry) it2.next()).getKey());
        }
    }

    public final void clearAll() {
        cacheData.clear();
    }
}
