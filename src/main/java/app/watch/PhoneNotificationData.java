/*
 * Carries one phone notification as immutable values: an int id, optional title, subtitle and
 * text, a required AncsCategory, optional Android key, source, package name and key, a timestamp,
 * and two flags for group membership and whether it is to be sent. The shorter constructor
 * delegates with androidKey and source set to null. equals, hashCode and toString cover all twelve
 * fields in declaration order. writeToParcel writes them in that order for CREATOR to read back.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import com.fenbetia.chronosnba.domain.model.AncsCategory;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNotificationData implements Parcelable {

    /**
     * Built by the shared dispatcher; its reading order for this type must match writeToParcel
     * exactly.
     */
    public static final Parcelable.Creator<PhoneNotificationData> CREATOR = new ParcelableCreatorDispatcher(2);
    public final int uniqueId;
    public final String title;
    public final String subTitle;
    public final String text;
    public final AncsCategory ancsCategory;
    public final String androidKey;
    public final String source;
    public final String packageName;
    public final String key;
    public final long timestamp;
    public final boolean isPartOfGroupMessage;
    public final boolean shouldBeSent;

    /**
     * For callers without androidKey or source. Both end up null, which equals, hashCode and
     * writeToParcel all accept.
     */
    public PhoneNotificationData(int uniqueId, String title, String subTitle, String text, AncsCategory ancsCategory, String packageName, String key, long timestamp, boolean isPartOfGroupMessage, boolean shouldBeSent) {
        this(uniqueId, title, subTitle, text, ancsCategory, null, null, packageName, key, timestamp, isPartOfGroupMessage, shouldBeSent);
    }

    public PhoneNotificationData(int uniqueId, String title, String subTitle, String text, AncsCategory ancsCategory, String androidKey, String source, String packageName, String key, long timestamp, boolean isPartOfGroupMessage, boolean shouldBeSent) {
        // ancsCategory is the only argument checked, because hashCode and writeToParcel call
        // methods on it with no null guard; every String field may be null.
        Intrinsics.checkNotNullParameter(ancsCategory, "ancsCategory");
        this.uniqueId = uniqueId;
        this.title = title;
        this.subTitle = subTitle;
        this.text = text;
        this.ancsCategory = ancsCategory;
        this.androidKey = androidKey;
        this.source = source;
        this.packageName = packageName;
        this.key = key;
        this.timestamp = timestamp;
        this.isPartOfGroupMessage = isPartOfGroupMessage;
        this.shouldBeSent = shouldBeSent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNotificationData)) {
            return false;
        }
        PhoneNotificationData phoneNotificationData = (PhoneNotificationData) obj;
        if (this.uniqueId != phoneNotificationData.uniqueId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, phoneNotificationData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, phoneNotificationData.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, phoneNotificationData.text)) {
            return false;
        }
        // The category is compared by reference with !=, not with equals.
        if (this.ancsCategory != phoneNotificationData.ancsCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidKey, phoneNotificationData.androidKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, phoneNotificationData.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, phoneNotificationData.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, phoneNotificationData.key)) {
            return false;
        }
        // The timestamp is compared as a full long, so values that differ only in the last
        // millisecond make the objects unequal.
        if (this.timestamp != phoneNotificationData.timestamp) {
            return false;
        }
        if (this.isPartOfGroupMessage != phoneNotificationData.isPartOfGroupMessage) {
            return false;
        }
        return this.shouldBeSent == phoneNotificationData.shouldBeSent;
    }

    @Override
    public final int hashCode() {
        // Uses a chain: each step adds one field's hash to the running value and multiplies by 31.
        // A null String contributes 0.
        int result = Integer.hashCode(this.uniqueId) * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subTitle = this.subTitle;
        int withSubTitle = (withTitle + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String text = this.text;
        // Two steps in one line: text's hash is added and the sum multiplied by 31, then
        // ancsCategory's hash is added and multiplied by 31 again.
        int withCategory = (this.ancsCategory.hashCode() + ((withSubTitle + (text == null ? 0 : text.hashCode())) * 31)) * 31;
        String androidKey = this.androidKey;
        int withAndroidKey = (withCategory + (androidKey == null ? 0 : androidKey.hashCode())) * 31;
        String source = this.source;
        int withSource = (withAndroidKey + (source == null ? 0 : source.hashCode())) * 31;
        String packageName = this.packageName;
        int withPackageName = (withSource + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String key = this.key;
        // key is folded in first, then HashCombiner.combineLong receives the timestamp, the
        // running value and 31.
        int withTimestamp = HashCombiner.combineLong(this.timestamp, (withPackageName + (key == null ? 0 : key.hashCode())) * 31, 31);
        boolean partOfGroup = this.isPartOfGroupMessage;
        // sentValue starts at 1 and becomes 0 only when shouldBeSent is false, so it contributes 1
        // for true and 0 for false, like isPartOfGroupMessage on the next line. Example: grouped
        // and not sent gives (withTimestamp + 1) * 31 + 0.
        int sentValue = 1;
        int withGroupFlag = (withTimestamp + (partOfGroup ? 1 : 0)) * 31;
        boolean sent = this.shouldBeSent;
        if (!sent) {
            sentValue = sent ? 1 : 0;
        }
        return withGroupFlag + sentValue;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PhoneNotificationData(uniqueId=");
        builder.append(this.uniqueId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", ancsCategory=");
        builder.append(this.ancsCategory);
        // The labels for androidKey and source are printed as mAndroidKey and mSource, not as the
        // field names.
        builder.append(", mAndroidKey=");
        builder.append(this.androidKey);
        builder.append(", mSource=");
        builder.append(this.source);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", isPartOfGroupMessage=");
        builder.append(this.isPartOfGroupMessage);
        builder.append(", shouldBeSent=");
        // The last flag and the closing parenthesis are handed to HashCombiner.finishWithBoolean,
        // whose String result is returned as is.
        return HashCombiner.finishWithBoolean(builder, this.shouldBeSent, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.uniqueId);
        // writeString accepts null, so the optional Strings are written without a presence marker.
        out.writeString(this.title);
        out.writeString(this.subTitle);
        out.writeString(this.text);
        // The category writes itself into the same Parcel, so its own layout sits between text and
        // androidKey in the stream.
        this.ancsCategory.writeToParcel(out, flags);
        out.writeString(this.androidKey);
        out.writeString(this.source);
        out.writeString(this.packageName);
        out.writeString(this.key);
        out.writeLong(this.timestamp);
        // Both flags go out as int 1 or 0, after the timestamp; the reader must take them in this
        // order.
        out.writeInt(this.isPartOfGroupMessage ? 1 : 0);
        out.writeInt(this.shouldBeSent ? 1 : 0);
    }
}
