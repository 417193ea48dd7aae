package org.bouncycastle.asn1;

import android.os.Parcel;

/**
 * Stands for the app's own parcel and string helpers that its code reaches under this name (the
 * name is none of the Bouncy Castle library's). A present nullable value is written as its
 * presence flag followed by the value, so readers check the flag before reading the value.
 */
public final class a_2 {
    private a_2() {
    }

    /** Writes the presence flag, then the Integer as an int. */
    public static void A(Parcel out, int flag, Integer value) {
        out.writeInt(flag);
        out.writeInt(value);
    }

    /** Writes the presence flag, then the Float as a float. */
    public static void z(Parcel out, int flag, Float value) {
        out.writeInt(flag);
        out.writeFloat(value);
    }

    /** Appends the value and the closing character, and returns the builder's text. */
    public static String r(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
