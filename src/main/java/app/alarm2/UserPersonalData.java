package app.alarm2;

import app.zip.TimedValue;

public final class UserPersonalData {
    public final TimedValue birthday;
    public final TimedValue gender;
    public final TimedValue height;
    public final TimedValue weight;

    /**
     * hashCode dereferences all four fields, so each must be non-null for hashing to work.
     */
    public UserPersonalData(TimedValue height, TimedValue weight, TimedValue gender, TimedValue birthday) {
        this.height = height;
        this.weight = weight;
        this.gender = gender;
        this.birthday = birthday;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserPersonalData)) {
                return false;
            }
            UserPersonalData userPersonalData = (UserPersonalData) other;
            if (!dl.b_2.e(this.height, userPersonalData.height) || !dl.b_2.e(this.weight, userPersonalData.weight) || !dl.b_2.e(this.gender, userPersonalData.gender) || !dl.b_2.e(this.birthday, userPersonalData.birthday)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // For example, field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and larger
        // values wrap on int overflow.
        return (((((this.height.hashCode() * 31) + this.weight.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.birthday.hashCode();
    }

    public String toString() {
        return "UserPersonalData(height=" + this.height + ", weight=" + this.weight + ", gender=" + this.gender + ", birthday=" + this.birthday + ')';
    }

    /** Copies the data; a set mask bit keeps the original value of that field. */
    public static UserPersonalData copy$default(UserPersonalData userPersonalData, TimedValue height, TimedValue weight, TimedValue gender, TimedValue birthday, int mask) {
        // Mask bits are 1 height, 2 weight, 4 gender and 8 birthday, and a clear bit uses the
        // passed argument. So mask 15 returns a copy equal to the original, and mask 0 uses all
        // four arguments.
        if ((mask & 1) != 0) {
            height = userPersonalData.height;
        }
        if ((mask & 2) != 0) {
            weight = userPersonalData.weight;
        }
        if ((mask & 4) != 0) {
            gender = userPersonalData.gender;
        }
        if ((mask & 8) != 0) {
            birthday = userPersonalData.birthday;
        }
        dl.b_2.m(height, "height");
        dl.b_2.m(weight, "weight");
        dl.b_2.m(gender, "gender");
        dl.b_2.m(birthday, "birthday");
        return new UserPersonalData(height, weight, gender, birthday);
    }
}
