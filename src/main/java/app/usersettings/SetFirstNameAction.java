/*
 * An immutable action holding a non-null first name for an HttpErrorListener. Equality is by name
 * after an identity check, and the hash comes from the name.
 */
package app.usersettings;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class SetFirstNameAction implements HttpErrorListener {
    public final String firstName;

    public SetFirstNameAction(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.firstName = firstName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetFirstNameAction) && Intrinsics.areEqual(this.firstName, ((SetFirstNameAction) obj).firstName);
        }
        return true;
    }

    public final int hashCode() {
        return this.firstName.hashCode();
    }

    /**
     * The text form is SetFirstName(firstName=…), with the Action suffix dropped.
     */
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("SetFirstName(firstName="), this.firstName, ")");
    }
}
