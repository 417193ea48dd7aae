/*
 * Maps an account entity received from the network into a UserProfile and fills some gaps on the
 * way. The watch id list can be rebuilt from the watch records. Height and weight are turned into
 * floats. A missing country code is taken from the first locale in the device configuration, with
 * "CH" used when p_2.u0 holds for that locale's country.
 */
package com.fenbetia.chronosnba.data.remote.network.entity;

import android.content.Context;

import com.fenbetia.chronosnba.data.local.database.model.WatchUserAccountModel;

import dl.b_2;

import fo.p_2;

import java.util.ArrayList;
import java.util.List;

import app.userdata.UserProfile;

public final class UserAccountWsEntityKt {

    public static final UserProfile convert(UserAccountWsEntity entity, Context context) {
        b_2.m(entity, "<this>");
        b_2.m(context, "context");
        List targetWatchIds;
        // The explicit id list is used only when it has entries; a null or empty list takes the
        // fallback below.
        if (entity.getWatchIds() == null || entity.getWatchIds().isEmpty()) {
            // Falls back to the non-null ids of the account's watches
            List<WatchUserAccountModel> watches = entity.getWatches();
            // With no watch records at all, the profile gets a null id list rather than an empty
            // one.
            if (watches != null) {
                List<String> watchIds = new ArrayList<>();
                for (WatchUserAccountModel it : watches) {
                    String watchId = it.getWatchId();
                    // Watches without an id are skipped, so the result can be shorter than the
                    // watch list, or empty.
                    if (watchId != null) {
                        watchIds.add(watchId);
                    }
                }
                targetWatchIds = watchIds;
            } else {
                targetWatchIds = null;
            }
        } else {
            targetWatchIds = entity.getWatchIds();
        }
        // Height and weight go through intValue before the float cast, so any fractional part is
        // dropped. The country fallback reads the resources configuration at call time, so the
        // same entity can give different country codes on devices with different locale settings.
        return new UserProfile(
                entity.getUserOid(),
                entity.getIdentityProviderOid(),
                entity.getEmail(),
                entity.getFirstname(),
                entity.getLastname(),
                entity.getGender(),
                entity.getGenderModificationDate(),
                entity.getBirthdate(),
                entity.getBirthdateModificationDate(),
                entity.getMobileNumber(),
                entity.getHeight() != null ? (float) entity.getHeight().intValue() : null,
                entity.getHeightModificationDate(),
                entity.getWeight() != null ? (float) entity.getWeight().intValue() : null,
                entity.getWeightModificationDate(),
                entity.getLang(),
                targetWatchIds,
                entity.getWatches(),
                entity.getTermsAndConditionsVersion(),
                entity.getTermsAndConditionsConsentStatus(),
                entity.getTermsAndConditionsVersionConsentDate(),
                entity.getCountryCode() == null ? p_2.u0(context.getResources().getConfiguration().getLocales().get(0).getCountry()) ? "CH" : context.getResources().getConfiguration().getLocales().get(0).getCountry() : entity.getCountryCode(),
                entity.getHostingRegionCode()
        );
    }
}
