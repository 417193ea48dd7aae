/*
 * Adds identity headers to outgoing OkHttp requests. addAuthHeaders reads an app UUID from the
 * data source's secure storage, creating and storing a random one when none is found, and adds an
 * IAT value from this object's own storage when one is present. addBearerToken sets an
 * Authorization header. Both methods build a new request from the given one.
 */
package app.network;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import app.prefs.PreferenceStore;
import app.storage.StorageAccessor;
import app.sync3.PkcePairGenerator;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import java.io.IOException;
import java.util.UUID;

public final class AuthInterceptor {

    public final StorageAccessor storage;
    public final PkcePairGenerator dataSource;

    public AuthInterceptor(StorageAccessor storage, PkcePairGenerator dataSource) {
        this.storage = storage;
        this.dataSource = dataSource;
    }

    /**
     * Replaces any existing Authorization header. The token is joined to the prefix as is, so a
     * null token makes concat throw.
     */
    public static Request addBearerToken(Request request , String accessToken){
        Intrinsics.checkNotNullParameter(request, "request");
        Request.Builder builder = new Request.Builder(request);
        builder.header("Authorization", "Bearer ".concat(accessToken));
        return builder.build();
    }


    public final Request addAuthHeaders(Request request) {
        // The UUID comes from the data source's store, while IAT is read from this object's
        // storage field.
        StorageAccessor appStorage = dataSource.store;
        String uuid;
        try {
            uuid = PreferenceStore.getString(appStorage.secureStorage, Authentication.APP_UUID);
            // A missing value is thrown as an IOException so that it reaches the creation path in
            // the catch below.
            if (uuid == null) {
                throw new IOException();
            }
        } catch (IOException e) {
            // No stored app UUID: create a new one and persist it
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "app UUID not found. New app UUID creation", null, 28);

            uuid = UUID.randomUUID().toString();
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.S, "UUID created : " + uuid, null, 28);
            // Stored before use, so later calls find and reuse this UUID instead of making a new
            // one each time.
            appStorage.secureStorage.putString(Authentication.APP_UUID, uuid);
        }
        String iat = PreferenceStore.getString(storage.secureStorage, Authentication.IAT);

        Request.Builder builder = new Request.Builder(request);
        builder.header("x-app-uuid", uuid);
        // Without a stored IAT the header is left out rather than sent empty.
        if (iat != null) {
            builder.header("x-idt-iat", iat);
        }

        return builder.build();
    }


}
