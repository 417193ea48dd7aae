/*
 * Read-only view of one watch setting: id, key, user, watch, timestamp and value, with CouchDb
 * forms of the key and value.
 */
package app.watch;

import com.fenbetia.chronosnba.domain.model.WatchSettingKey;

import java.util.UUID;

public interface WatchSetting {

    UUID getId();

    WatchSettingKey getKey();

    String getKeyCouchDb();

    long getTimestamp();

    int getUserId();

    Object getValue();

    Object getValueCouchDb();

    String getWatchId();
}
