/*
 * Holds an immutable setting made of a required title and type plus an enabled flag. equals and
 * hashCode cover all three fields, so equal settings hash alike.
 */
package welnolia;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoLiaSettingEntity {
    public final String welnoLiaTitle;
    public final boolean enabled;
    public final String type;

    /**
     * The parameters come in the order title, type, enabled, and the null checks reject a missing
     * title or type.
     */
    public WelnoLiaSettingEntity(String welnoLiaTitle, String type, boolean enabled) {
        Intrinsics.checkNotNullParameter(welnoLiaTitle, "welnoLiaTitle");
        Intrinsics.checkNotNullParameter(type, "type");
        this.welnoLiaTitle = welnoLiaTitle;
        this.type = type;
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoLiaSettingEntity)) {
            return false;
        }
        WelnoLiaSettingEntity welnoLiaSettingEntity = (WelnoLiaSettingEntity) obj;
        if (!Intrinsics.areEqual(this.welnoLiaTitle, welnoLiaSettingEntity.welnoLiaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, welnoLiaSettingEntity.type)) {
            return false;
        }
        if (this.enabled == welnoLiaSettingEntity.enabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // true adds 1 and false adds 0; for example, title hash 2 and type hash 3 give
        // (2*31+3)*31+1 = 2016 when enabled.
        int hashCode = ((this.welnoLiaTitle.hashCode() * 31) + this.type.hashCode()) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        if (enabledHash != 0) {
            enabledHash = 1;
        }
        return hashCode + enabledHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("WelnoLiaSettingEntity(welnoLiaTitle=");
        builder.append(this.welnoLiaTitle);
        builder.append(", type=");
        builder.append(this.type);
        // The label isEnabled differs from the field name enabled.
        builder.append(", isEnabled=");
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }
}
