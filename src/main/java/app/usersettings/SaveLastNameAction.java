/*
 * An immutable HttpErrorListener action holding a non-null last name. Two instances are equal
 * exactly when their names are equal.
 */
package app.usersettings;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class SaveLastNameAction implements HttpErrorListener {
    public final String lastName;

    public SaveLastNameAction(String lastName) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.lastName = lastName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SaveLastNameAction) && Intrinsics.areEqual(this.lastName, ((SaveLastNameAction) obj).lastName);
        }
        return true;
    }

    public final int hashCode() {
        return this.lastName.hashCode();
    }

    /**
     * The hash is the name's hash, so it matches the name-based equals.
     */
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("SaveLastName(lastName="), this.lastName, ")");
    }
}
