/*
 * Converts watch settings between the local WatchSetting form and the SettingsModel used for sync.
 * convertToSettingsModel builds an outgoing model, toSettingsModel parses one JSON document with
 * Gson, and toWatchSetting wraps an incoming model in an anonymous WatchSetting that copies its
 * fields once. Timestamps are milliseconds locally and seconds in the model. A watch id travels
 * only when the key's settings-key model reports getIndividual() as true, and is null otherwise.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenbetia.chronosnba.domain.model.WatchSettingKey;

import app.user.dao.AppUtils;
import app.watch.WatchSetting;

import java.util.Objects;
import java.util.UUID;

public final class SettingsModelKt {
    public static final String SERIALIZED_NAME_KEY_COUCH_DB = "key";
    public static final String SERIALIZED_NAME_VALUE_COUCH_DB = "value";

    /**
     * Integer division drops the sub-second part, so 1700000000999 ms becomes 1700000000 s, and
     * converting back yields 1700000000000 ms. The key is mapped twice, once for its value and
     * once to decide whether the watch id is kept.
     */
    public static final SettingsModel convertToSettingsModel(WatchSetting setting) {
        return new SettingsModel(
                setting.getId(),
                setting.getUserId(),
                SettingsKeyModelKt.convertToSettingsKeyModel(setting.getKey()).getValue(),
                AppUtils.parseLooseValue(setting.getValueCouchDb()),
                setting.getTimestamp() / 1000,
                SettingsKeyModelKt.convertToSettingsKeyModel(setting.getKey()).getIndividual()
                        ? setting.getWatchId() : null);
    }

    public static final SettingsModel toSettingsModel(JsonObject object, Gson gson) {
        return gson.fromJson(object, SettingsModel.class);
    }

    public static final WatchSetting toWatchSetting(SettingsModel model) {
        return new WatchSetting() {
            // The id is the only field left non-final, so setId can replace it after construction.
            // Every other field is fixed from the model.
            private UUID id = model.getId();
            private final int userId = model.getUserId();
            private final WatchSettingKey key =
                    SettingsKeyModelKt.convert(SettingsKeyModel.Companion.getByValue(model.getKey()));
            private final Object value =
                    SettingsKeyModelKt.toEnumName(SettingsKeyModel.Companion.getByValue(model.getKey()), model.getValue());
            private final String keyCouchDb = model.getKey();
            private final Object valueCouchDb = model.getValue();
            // Seconds back to milliseconds. The 1000L literal keeps the product in long
            // arithmetic.
            private final long timestamp = model.getTimestampInSecond() * 1000L;
            // This initializer calls getKey(), which reads the key field. It works only because
            // key is declared, and so initialized, above this line. Moving it below would make
            // getKey() return null here.
            private final String watchId =
                    SettingsKeyModelKt.convertToSettingsKeyModel(getKey()).getIndividual() ? model.getWatchId() : null;

            @Override
            public UUID getId() {
                return id;
            }

            @Override
            public WatchSettingKey getKey() {
                return key;
            }

            @Override
            public String getKeyCouchDb() {
                return keyCouchDb;
            }

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public int getUserId() {
                return userId;
            }

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public Object getValueCouchDb() {
                return valueCouchDb;
            }

            @Override
            public String getWatchId() {
                return watchId;
            }

            // Same key, and either the same watch id or at least one of them has no watch id
            public boolean isDuplicate(WatchSetting other) {
                if (getKey() != other.getKey()) {
                    return false;
                }
                // Different watch ids still count as duplicates when either one is null or empty.
                // For example, "a" with null gives true, "a" with "" gives true, and "a" with "b"
                // gives false. Keys are compared by identity with !=.
                if (!Objects.equals(getWatchId(), other.getWatchId())) {
                    String watchId = getWatchId();
                    String otherWatchId = other.getWatchId();
                    if (watchId != null && watchId.length() != 0
                            && otherWatchId != null && otherWatchId.length() != 0) {
                        return false;
                    }
                }
                return true;
            }

            public void setId(UUID id) {
                this.id = id;
            }
        };
    }
}
