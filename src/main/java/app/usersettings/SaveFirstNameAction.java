/*
 * An immutable action, implementing HttpErrorListener, that carries a non-null first name. Its
 * equality, hash and text form all depend only on that name.
 */
package app.usersettings;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class SaveFirstNameAction implements HttpErrorListener {
    public final String firstName;

    public SaveFirstNameAction(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.firstName = firstName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SaveFirstNameAction) && Intrinsics.areEqual(this.firstName, ((SaveFirstNameAction) obj).firstName);
        }
        return true;
    }

    public final int hashCode() {
        return this.firstName.hashCode();
    }

    public final String toString() {
        // Prints as SaveFirstName(firstName=…), without the Action suffix.
        return HashCombiner.appendAndBuild(new StringBuilder("SaveFirstName(firstName="), this.firstName, ")");
    }
}
