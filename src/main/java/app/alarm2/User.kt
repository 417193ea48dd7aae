package app.alarm2

import android.os.Parcel
import android.os.Parcelable

data class User(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val email: String,
    @JvmField val phoneNumber: String,
    @JvmField val isHuaweiLogin: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(phoneNumber)
        // The flag travels as an int, 1 for true and 0 for false, so the reader must turn it back
        // from an int.
        out.writeInt(if (isHuaweiLogin) 1 else 0)
    }

    companion object {
        /**
         * CREATOR has to read the fields back in exactly the order writeToParcel writes them.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<User> = ParcelCreator(6) as Parcelable.Creator<User>

        /**
         * Copies the user; a set mask bit keeps the original value of that field. Mask bits are 1
         * firstName, 2 lastName, 4 email, 8 phoneNumber and 16 the boolean flag. email and
         * phoneNumber have no parameter, so without bits 4 and 8 they are null (and rejected), and
         * without bit 16 the flag becomes false. For example, mask 28 keeps email, phone and flag
         * and takes the two given names.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(user: User, firstName: String?, lastName: String?, mask: Int): User =
            User(
                (if ((mask and 1) != 0) user.firstName else firstName)!!,
                (if ((mask and 2) != 0) user.lastName else lastName)!!,
                (if ((mask and 4) != 0) user.email else null)!!,
                (if ((mask and 8) != 0) user.phoneNumber else null)!!,
                if ((mask and 16) != 0) user.isHuaweiLogin else false,
            )
    }
}
