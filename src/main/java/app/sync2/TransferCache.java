/*
 * Tracks the status of each data transfer in a SharedPreferences store, as one JSON-encoded
 * TransferRecord per transfer id. The Gson instance and the preferences are both Lazy values from
 * com.bumptech.glide.d.B0, built on first use. The AES256-GCM master key alias, however, is
 * obtained eagerly in the constructor. updateStatus is the main entry: a SUCCESS status deletes
 * the entry, and any other status loads the record, creates it if absent and writes it only when
 * the status actually changes.
 */
package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKeys;

import app.ui.screens.SwitchLambda;

import com.google.gson.Gson;
import com.fenbetia.chronosnba.data.sync.activity.TransferStatus;

import kotlin.Lazy;

public final class TransferCache {
    public final Context context;
    public final String masterKeyAlias;
    public final String prefsName;
    public final Lazy gson = com.bumptech.glide.d.B0(() -> new Gson());
    /**
     * Built on first getPreferences call by a SwitchLambda given this cache and 12. createRecord
     * and updateStatus reach it through getPreferences.
     */
    public final Lazy preferences = com.bumptech.glide.d.B0(new SwitchLambda(this, 12));

    public TransferCache(Context context) {
        dl.b_2.m(context, "context");
        this.context = context;
        this.prefsName = "com.tissotwatches.smartwatch.solar.transfercache";
        String keyAlias;
        try {
            // Reuses or creates the keystore master key. Its checked exceptions are wrapped in
            // IllegalStateException, so constructing the cache fails unchecked when the key is
            // unavailable.
            keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("Transfer cache master key", e);
        }
        dl.b_2.l(keyAlias, "getOrCreate(...)");
        this.masterKeyAlias = keyAlias;
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public final TransferRecord findRecord(SharedPreferences sharedPreferences, String key) {
        // A missing key returns null without touching Gson. Stored text that is not valid JSON
        // makes fromJson throw.
        String string = sharedPreferences.getString(key, null);
        if (string == null) {
            return null;
        }
        return (TransferRecord) ((Gson) this.gson.getValue()).fromJson(string, TransferRecord.class);
    }

    public final void save(SharedPreferences sharedPreferences, TransferRecord transferRecord) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The transfer id is the preference key, so saving a record again overwrites the previous
        // entry for that id. apply() queues the write asynchronously instead of waiting for the
        // disk.
        editor.putString(transferRecord.transferId, ((Gson) this.gson.getValue()).toJson(transferRecord));
        editor.apply();
    }

    /**
     * Always writes a fresh record with attempts 0, replacing any existing entry for the same id.
     */
    public final TransferRecord createRecord(String transferId, TransferStatus transferStatus) {
        dl.b_2.m(transferId, "transferId");
        dl.b_2.m(transferStatus, "status");
        SharedPreferences preferences = getPreferences();
        dl.b_2.j(preferences);
        TransferRecord transferRecord = new TransferRecord(transferId, transferStatus);
        save(preferences, transferRecord);
        return transferRecord;
    }

    public final void updateStatus(String transferId, TransferStatus transferStatus) {
        dl.b_2.m(transferId, "transferId");
        dl.b_2.m(transferStatus, "status");
        // A successful transfer leaves no record behind, so a later findRecord for that id returns
        // null.
        if (transferStatus == TransferStatus.SUCCESS) {
            SharedPreferences preferences = getPreferences();
            dl.b_2.j(preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(transferId);
            editor.apply();
            return;
        }
        SharedPreferences preferences2 = getPreferences();
        dl.b_2.j(preferences2);
        TransferRecord record = findRecord(preferences2, transferId);
        // A record created here already has the requested status, so the comparison below is false
        // and the record is written only once. For an unknown id there is one write. For an
        // existing record whose status differs there is one write. When the status is unchanged
        // there is no write.
        if (record == null) {
            record = createRecord(transferId, transferStatus);
        }
        if (record.status != transferStatus) {
            record.status = transferStatus;
            save(preferences2, record);
        }
    }
}
