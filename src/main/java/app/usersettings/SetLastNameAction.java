/*
 * An HttpErrorListener action that stores one non-null last name. Its equals, hashCode and
 * toString are all driven by that name.
 */
package app.usersettings;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
public final class SetLastNameAction implements HttpErrorListener {
    public final String lastName;

    public SetLastNameAction(String lastName) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.lastName = lastName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetLastNameAction) && Intrinsics.areEqual(this.lastName, ((SetLastNameAction) obj).lastName);
        }
        return true;
    }

    public final int hashCode() {
        return this.lastName.hashCode();
    }

    /**
     * Printed as SetLastName(lastName=…), without the Action suffix.
     */
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("SetLastName(lastName="), this.lastName, ")");
    }
}
