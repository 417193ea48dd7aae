/*
 * Categories of cache keys, used by Cache.clear to drop one group at once.
 */
package ag.sportradar.mobile.widgets.us.utils;

public enum CacheKeyType {
    RankingSeasonTeams
}
