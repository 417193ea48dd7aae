/*
 * Immutable value object for an issue report whose fields map to JSON members through
 * SerializedName keys such as "userID" and "identyProvider". equals compares all six fields,
 * treating null strings as equal to null, while hashCode chains the fields through
 * HashCombiner.mixHash with multiplier 31. toString lists every field by name.
 */
package com.fenbetia.chronosnba.domain.model;

import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportAnIssue {
    @SerializedName("userID")
    private final String userId;
    @SerializedName("identyProvider")
    private final String identyProvider;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("consent")
    private final boolean consent;
    @SerializedName("message")
    private final String message;
    @SerializedName("email")
    private final String email;

    public ReportAnIssue(String userId, String identyProvider, String phone, boolean consent, String message,
            String email) {
        this.userId = userId;
        this.identyProvider = identyProvider;
        this.phone = phone;
        this.consent = consent;
        this.message = message;
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportAnIssue)) {
            return false;
        }
        ReportAnIssue issue = (ReportAnIssue) o;
        // Fields are compared in declaration order and the first mismatch returns false, with
        // consent compared as a primitive.
        if (!Intrinsics.areEqual(userId, issue.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(identyProvider, issue.identyProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, issue.phone)) {
            return false;
        }
        if (consent != issue.consent) {
            return false;
        }
        if (!Intrinsics.areEqual(message, issue.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, issue.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Precondition: userId and email are dereferenced directly here, so both must be non-null
        // before hashing, unlike the null-tolerant equals.
        int result = userId.hashCode() * 31;
        int identyProviderHash = HashCombiner.mixHash(identyProvider, result, 31);
        int phoneHash = HashCombiner.mixHash(phone, identyProviderHash, 31);
        int consent = this.consent ? 1 : 0;
        // True adds 1 and false adds 0 before multiplying: with phoneHash 10 and consent true this
        // gives (10 + 1) * 31 = 341, and with consent false it gives 310.
        int consentHash = (phoneHash + (consent != 0 ? 1 : consent)) * 31;
        int messageHash = HashCombiner.mixHash(message, consentHash, 31);
        // The email hash is added last with no further multiply by 31.
        return email.hashCode() + messageHash;
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String identyProvider = this.identyProvider;
        String phone = this.phone;
        boolean consent = this.consent;
        String message = this.message;
        String email = this.email;
        // The string pieces passed here, in order, name each field from userId through email and
        // close with a parenthesis.
        return ag.sportradar.mobile.widgets.us.data.model.a_2.q(HashCombiner.builderOf("ReportAnIssue(userId=", userId,
                ", identyProvider=", identyProvider, ", phone=").append(phone).append(", consent=").append(consent)
                .append(", message="), message, ", email=", email, ")");
    }
}
