/*
 * Converts user app data in both directions between its network form and UserAppData. On the way
 * in, the app id string is parsed as a UUID. On the way out, the app version is cut down to the
 * first group of the version pattern when the lookup returns one. The OS version is rewritten as a
 * number followed by ".0" when m_2.f0 returns one.
 */
package com.fenbetia.chronosnba.data.remote.network.entity;

import app.watch.UserAppData;

import dl.b_2;

import fo.f_2;
import fo.g;
import fo.h_2;
import fo.i_2;
import fo.m_2;

import java.util.UUID;

public final class UserAppDataWsEntityKt {
    public static final UserAppData convert(UserAppDataWsEntity userAppData) {
        b_2.m(userAppData, "<this>");
        // UUID.fromString throws when the app id is not in UUID form, so a malformed id makes the
        // whole conversion fail.
        return new UserAppData(
                userAppData.getAppOid(),
                UUID.fromString(userAppData.getAppId()),
                userAppData.getAppVersion(),
                userAppData.getAppBuildNumber(),
                userAppData.getAppOsVersion(),
                userAppData.getMobileId(),
                userAppData.getMobileBrand(),
                userAppData.getMobileModel(),
                userAppData.getLastLoginTime(),
                userAppData.getOwnerChangeDate());
    }

    public static final UserAppDataWsEntity convert(UserAppData userAppData) {
        b_2.m(userAppData, "<this>");
        String appVersion = userAppData.appVersion;
        // Keeps only the numeric part of the version, without the environment suffix
        String version;
        if (appVersion != null) {
            // In the pattern, group 1 takes three numbers joined by single characters and group 2
            // an optional dash suffix. For 2.14.3-beta, group 1 would cover 2.14.3.
            h_2 match = i_2.a(new i_2("(?<appVersion>\\d+.\\d+.\\d+)(?<environment>-\\w*)?"), appVersion);
            g groups;
            f_2 group;
            if (match != null && (groups = match.b) != null && (group = groups.j(1)) != null) {
                version = group.a;
            } else {
                version = null;
            }
            // With no match or no first group, the version is sent unchanged.
            if (version == null) {
                version = appVersion;
            }
        } else {
            version = appVersion;
        }
        String osVersion = userAppData.appOsVersion;
        Number majorOsVersion = osVersion != null ? m_2.f0(osVersion) : null;
        // When m_2.f0 gives a number, only its int value plus ".0" is sent; a number 14, for
        // example, becomes "14.0". Otherwise the original OS text, which may be null, is sent.
        String formattedOsVersion = majorOsVersion != null ? majorOsVersion.intValue() + ".0" : osVersion;
        return new UserAppDataWsEntity(
                userAppData.appOid,
                userAppData.appInstanceUuid.toString(),
                version,
                userAppData.appBuildNumber,
                userAppData.appOs,
                formattedOsVersion,
                userAppData.mobileId,
                userAppData.mobileBrand,
                userAppData.mobileModel,
                userAppData.lastLoginTime,
                userAppData.appIdChangeDate);
    }
}
