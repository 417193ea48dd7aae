package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;

public final class User implements Parcelable {
    /**
     * CREATOR has to read the fields back in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<User> CREATOR = new ParcelCreator(6);
    public final String email;
    public final String firstName;
    public final boolean isHuaweiLogin;
    public final String lastName;
    public final String phoneNumber;

    public User(String firstName, String lastName, String email, String phoneNumber, boolean isHuaweiLogin) {
        dl.b_2.m(firstName, "firstName");
        dl.b_2.m(lastName, "lastName");
        dl.b_2.m(email, "email");
        dl.b_2.m(phoneNumber, "phoneNumber");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.isHuaweiLogin = isHuaweiLogin;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof User)) {
                return false;
            }
            User user = (User) other;
            if (!dl.b_2.e(this.firstName, user.firstName) || !dl.b_2.e(this.lastName, user.lastName) || !dl.b_2.e(this.email, user.email) || !dl.b_2.e(this.phoneNumber, user.phoneNumber) || this.isHuaweiLogin != user.isHuaweiLogin) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Uses the same field order as equals, with the flag adding 1 or 0 as the last term.
        // Calling hashCode on each string means none of them may be null.
        return (((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + (this.isHuaweiLogin ? 1 : 0);
    }

    public String toString() {
        return "User(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber + ", isHuaweiLogin=" + this.isHuaweiLogin + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        dl.b_2.m(out, "out");
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.email);
        out.writeString(this.phoneNumber);
        // The flag travels as an int, 1 for true and 0 for false, so the reader must turn it back
        // from an int.
        out.writeInt(this.isHuaweiLogin ? 1 : 0);
    }

    /** Copies the user; a set mask bit keeps the original value of that field. */
    public static User copy$default(User user, String firstName, String lastName, int mask) {
        // Mask bits are 1 firstName, 2 lastName, 4 email, 8 phoneNumber and 16 the boolean flag.
        // email and phoneNumber have no parameter, so without bits 4 and 8 they stay null, and
        // without bit 16 the flag becomes false. For example, mask 28 keeps email, phone and flag
        // and takes the two given names.
        String firstName2 = firstName;
        String lastName2 = lastName;
        String email2 = null;
        String phoneNumber2 = null;
        boolean isHuaweiLogin2 = false;
        if ((mask & 1) != 0) {
            firstName2 = user.firstName;
        }
        if ((mask & 2) != 0) {
            lastName2 = user.lastName;
        }
        if ((mask & 4) != 0) {
            email2 = user.email;
        }
        if ((mask & 8) != 0) {
            phoneNumber2 = user.phoneNumber;
        }
        if ((mask & 16) != 0) {
            isHuaweiLogin2 = user.isHuaweiLogin;
        }
        dl.b_2.m(firstName2, "firstName");
        dl.b_2.m(lastName2, "lastName");
        dl.b_2.m(email2, "email");
        dl.b_2.m(phoneNumber2, "phoneNumber");
        return new User(firstName2, lastName2, email2, phoneNumber2, isHuaweiLogin2);
    }
}
