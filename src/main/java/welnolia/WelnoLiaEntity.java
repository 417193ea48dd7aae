/*
 * Holds one immutable record that ties a user id and title to a UUID, an optional revision, and
 * the last consent acceptance and withdrawal dates. equals and hashCode cover all six fields, so
 * two instances with matching fields behave as the same key in maps and sets.
 */
package welnolia;

import org.joda.time.DateTime;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoLiaEntity {
    public final DateTime lastConsentAcceptanceDate;
    public final DateTime lastConsentWithdrawalDate;
    public final UUID welnoLiaId;
    public final String revision;
    public final int userId;
    public final String title;

    /**
     * The id and title are checked here and throw on null; the revision and both dates may be
     * null, and equals, hashCode and toString all tolerate that.
     */
    public WelnoLiaEntity(UUID id, String revision, int userId, String title, DateTime lastConsentAcceptanceDate, DateTime lastConsentWithdrawalDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.welnoLiaId = id;
        this.revision = revision;
        this.userId = userId;
        this.title = title;
        this.lastConsentAcceptanceDate = lastConsentAcceptanceDate;
        this.lastConsentWithdrawalDate = lastConsentWithdrawalDate;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoLiaEntity)) {
            return false;
        }
        WelnoLiaEntity welnoLiaEntity = (WelnoLiaEntity) obj;
        // Fields are compared in constructor order, and areEqual treats two nulls as equal, so a
        // null revision matches only another null revision.
        if (!Intrinsics.areEqual(this.welnoLiaId, welnoLiaEntity.welnoLiaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revision, welnoLiaEntity.revision)) {
            return false;
        }
        if (this.userId != welnoLiaEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, welnoLiaEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastConsentAcceptanceDate, welnoLiaEntity.lastConsentAcceptanceDate)) {
            return false;
        }
        // The last mismatch clears the flag instead of returning, which gives the same result as
        // the early returns above.
        if (!Intrinsics.areEqual(this.lastConsentWithdrawalDate, welnoLiaEntity.lastConsentWithdrawalDate)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The hash follows the 31-multiplier pattern over id, revision, userId, title, acceptance
        // date and withdrawal date, in that order. Null fields add 0, and int overflow wraps. With
        // the revision and both dates null, the result is ((idHash * 961 + userId) * 31 +
        // titleHash) * 961.
        int hashCode = this.welnoLiaId.hashCode() * 31;
        String rev = this.revision;
        int hashCode2 = (((((hashCode + (rev != null ? rev.hashCode() : 0)) * 31) + this.userId) * 31) + this.title.hashCode()) * 31;
        DateTime acceptanceDate = this.lastConsentAcceptanceDate;
        int hashCode3 = (hashCode2 + (acceptanceDate != null ? acceptanceDate.hashCode() : 0)) * 31;
        DateTime withdrawalDate = this.lastConsentWithdrawalDate;
        int withdrawalHash = 0;
        if (withdrawalDate != null) {
            withdrawalHash = withdrawalDate.hashCode();
        }
        return hashCode3 + withdrawalHash;
    }

    /**
     * The labels "id" and "rev" differ from the field names welnoLiaId and revision.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("WelnoLiaEntity(id=");
        builder.append(this.welnoLiaId);
        builder.append(", rev=");
        builder.append(this.revision);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", lastConsentAcceptanceDate=");
        builder.append(this.lastConsentAcceptanceDate);
        builder.append(", lastConsentWithdrawalDate=");
        builder.append(this.lastConsentWithdrawalDate);
        builder.append(")");
        return builder.toString();
    }
}
