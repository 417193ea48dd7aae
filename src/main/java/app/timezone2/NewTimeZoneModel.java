/*
 * Value holder for one timezone entry: display name, IANA id, country, UTC offset text and current
 * time text. equals, hashCode and toString all cover the five fields in declaration order, so two
 * entries with identical strings are interchangeable as map keys or list items.
 */
package app.timezone2;

import checks.Checks;
import hashing.HashCombiner;
public final class NewTimeZoneModel {
    public final String name;
    public final String ianaIdentifier;
    public final String country;
    public final String utc;
    public final String time;

    /**
     * name, ianaIdentifier, country and utc are null-checked here; time is stored as given.
     */
    public NewTimeZoneModel(String name, String ianaIdentifier, String country, String utc, String time) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(ianaIdentifier, "ianaIdentifier");
        Checks.checkNotNullParameter(country, "country");
        Checks.checkNotNullParameter(utc, "utc");
        this.name = name;
        this.ianaIdentifier = ianaIdentifier;
        this.country = country;
        this.utc = utc;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTimeZoneModel)) {
            return false;
        }
        NewTimeZoneModel newTimeZoneModel = (NewTimeZoneModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. For
        // example, two entries differing only in time pass the first four checks and fail on the
        // last one.
        if (!Checks.areEqual(this.name, newTimeZoneModel.name)) {
            return false;
        }
        if (!Checks.areEqual(this.ianaIdentifier, newTimeZoneModel.ianaIdentifier)) {
            return false;
        }
        if (!Checks.areEqual(this.country, newTimeZoneModel.country)) {
            return false;
        }
        if (!Checks.areEqual(this.utc, newTimeZoneModel.utc)) {
            return false;
        }
        if (!Checks.areEqual(this.time, newTimeZoneModel.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name seeds the hash, multiplied by 31. combineHash then folds in the three middle fields
        // with multiplier 31, and time's hash is added last without a multiplier.
        int hash = this.name.hashCode() * 31;
        hash = HashCombiner.combineHash(this.ianaIdentifier, hash, 31);
        hash = HashCombiner.combineHash(this.country, hash, 31);
        hash = HashCombiner.combineHash(this.utc, hash, 31);
        return this.time.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewTimeZoneModel(name=").append(this.name).append(", ianaIdentifier=").append(this.ianaIdentifier)
                .append(", country=").append(this.country).append(", utc=").append(this.utc).append(", time=");
        // The ")" passed here closes the text, giving output shaped like NewTimeZoneModel(name=…,
        // ianaIdentifier=…, country=…, utc=…, time=…).
        return HashCombiner.appendString(sb, this.time, ")");
    }
}
