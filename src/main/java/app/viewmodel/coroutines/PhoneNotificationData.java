/*
 * Holds one phone notification and turns it into the byte payload that buildPayload returns.
 * truncateUtf8 fits a string into a byte budget by whole code points plus an ellipsis.
 * buildPayload caps title and subtitle at 30 bytes each and gives the text what is left of 143. It
 * then writes a flag byte and a 16-byte header holding the id, the category, the timestamp fields
 * and the three byte lengths, and passes these with the string bytes to s_2.M0.
 */
package app.viewmodel.coroutines;

import ag.sportradar.mobile.widgets.us.data.model.a_2;
import android.app.Notification;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import dl.b_2;
import fo.c;
import app.collections.s_2;
import app.logging.TogLogger;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public final class PhoneNotificationData extends Notification {
    public final int uniqueId;
    public final String title;
    public final String subTitle;
    public final String text;
    public final int ancsCategory;
    public final String androidKey;
    public final String source;
    public final long timestamp;

    public PhoneNotificationData(int uniqueId, String title, String subTitle, String text, int ancsCategory, String androidKey, String source, long timestamp) {
        this.uniqueId = uniqueId;
        this.title = title;
        this.subTitle = subTitle;
        this.text = text;
        this.ancsCategory = ancsCategory;
        this.androidKey = androidKey;
        this.source = source;
        this.timestamp = timestamp;
    }

    // Encodes the text and, if it is longer than maxLength bytes, cuts it at a code point boundary and appends an ellipsis.
    public static byte[] truncateUtf8(int maxLength, String text) {
        Charset charset = c.a;
        byte[] utf8 = text.getBytes(charset);
        b_2.l(utf8, "this as java.lang.String).getBytes(charset)");
        // Text that already fits is returned untouched, with no ellipsis added.
        if (utf8.length <= maxLength) {
            return utf8;
        }
        byte[] truncated = new byte[maxLength];
        byte[] delimiter = "…".getBytes(charset);
        b_2.l(delimiter, "this as java.lang.String).getBytes(charset)");
        // The bytes of the ellipsis are held back from the budget, so characters may fill only up
        // to maxIndex.
        int maxIndex = maxLength - delimiter.length;
        int textLength = text.length();
        int totalInsertedBytes = 0;
        int index = 0;

        try {
            // Each code point is encoded with StandardCharsets.UTF_8 on its own, so a multi-byte
            // character is copied whole or not at all. For example, with maxIndex 27 and 26 bytes
            // used, a 2-byte é would reach 28 and ends the loop.
            for (; index < textLength; index++) {
                int charPoint = text.codePointAt(index);
                char[] target = Character.toChars(charPoint);
                b_2.l(target, "toChars(...)");
                String str = new String(target);
                Charset charSet = StandardCharsets.UTF_8;
                b_2.l(charSet, "UTF_8");
                byte[] symbolBytes = str.getBytes(charSet);
                b_2.l(symbolBytes, "this as java.lang.String).getBytes(charset)");
                boolean supplementary = Character.isSupplementaryCodePoint(charPoint);
                int potentialTotal = totalInsertedBytes + symbolBytes.length;
                if (potentialTotal > maxIndex) {
                    break;
                }
                System.arraycopy(symbolBytes, 0, truncated, totalInsertedBytes, symbolBytes.length);
                totalInsertedBytes += symbolBytes.length;
                // A supplementary code point spans two chars, so its low surrogate index is
                // skipped so it is not read again as a separate code point.
                if (supplementary && index + 1 < textLength) {
                    ++index;
                }
            }

            // On this path the ellipsis is always written after the kept characters, since only
            // text longer than maxLength gets here.
            System.arraycopy(delimiter, 0, truncated, totalInsertedBytes, delimiter.length);
            int newSize = totalInsertedBytes + delimiter.length;
            // The buffer is trimmed to the bytes actually written, so the array length, which
            // buildPayload records in the header, includes no trailing zero bytes.
            if (newSize != maxLength) {
                byte[] newTruncated = new byte[newSize];
                System.arraycopy(truncated, 0, newTruncated, 0, newSize);
                truncated = newTruncated;
            }
        } catch (StringIndexOutOfBoundsException ex) {
            TogLogger.error$default(TogPrivacy.N, "StringIndexOutOfBoundsException caught!", null, 60);
            return delimiter;
        }

        return truncated;
    }

    public final byte[] buildPayload(boolean isShortFlow) {
        // The flag is 1 for the short flow and 2 otherwise.
        byte flagByte = isShortFlow ? (byte)1 : (byte)2;

        int totalMessageLength = 143;
        int maxStringLength = 30;
        int headerSize = 16;

        byte[] flagArray = new byte[]{flagByte};

        byte[] titleUtf8 = truncateUtf8(maxStringLength, title);
        byte[] subTitleUtf8 = truncateUtf8(maxStringLength, subTitle);
        // The text budget is what title and subtitle leave of 143 bytes; for example, a 12-byte
        // title and a 20-byte subtitle leave 111 bytes for the text.
        byte[] textUtf8 = truncateUtf8(totalMessageLength - (titleUtf8.length + subTitleUtf8.length), text);

        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.debug$default(logger, TogPrivacy.N, a_2.f("Title length = ", titleUtf8.length), null, 28);
        TogLogger.debug$default(logger, TogPrivacy.N, a_2.f("Subtitle length = ", subTitleUtf8.length), null, 28);
        TogLogger.debug$default(logger, TogPrivacy.P,
                "Text length = " + textUtf8.length + "; Before: {" + text + "}; After : " + new String(textUtf8, c.a),
                null, 28);

        // Header: id, category, date and time, then the three string lengths
        byte[] payloadHeader = new byte[headerSize];
        // The id is written low byte first across bytes 0 to 3, so an id of 0x01020304 is stored
        // as 04 03 02 01.
        payloadHeader[0] = (byte)(uniqueId & 255);
        payloadHeader[1] = (byte)((uniqueId >> 8) & 255);
        payloadHeader[2] = (byte)((uniqueId >> 16) & 255);
        payloadHeader[3] = (byte)((uniqueId >> 24) & 255);
        payloadHeader[4] = (byte)(ancsCategory & 255);
        // Calendar.getInstance uses the default time zone, so the same instant yields different
        // date and time bytes on phones set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int rawYear = calendar.get(Calendar.YEAR);
        // The year is stored in one byte as an offset from 2000: 2024 becomes 24, and any year
        // before 2000 becomes 0.
        if (rawYear < 2000) {
            payloadHeader[5] = (byte)(0 & 255);
        } else {
            payloadHeader[5] = (byte)((rawYear - 2000) & 255);
        }
        // Calendar.MONTH counts from 0, so one is added to store January as 1 and December as 12.
        payloadHeader[6] = (byte)((calendar.get(Calendar.MONTH) + 1) & 255);
        payloadHeader[7] = (byte)(calendar.get(Calendar.DATE) & 255);
        payloadHeader[8] = (byte)(calendar.get(Calendar.HOUR_OF_DAY) & 255);
        payloadHeader[9] = (byte)(calendar.get(Calendar.MINUTE) & 255);
        payloadHeader[10] = (byte)(calendar.get(Calendar.SECOND) & 255);
        payloadHeader[11] = (byte)(0 & 255);
        // The title and subtitle lengths fit one byte each because both were capped at 30 bytes.
        // The text length takes two bytes, low byte first, so 111 is stored as 111 then 0.
        payloadHeader[12] = (byte)(titleUtf8.length & 255);
        payloadHeader[13] = (byte)(subTitleUtf8.length & 255);
        payloadHeader[14] = (byte)(textUtf8.length & 255);
        payloadHeader[15] = (byte)((textUtf8.length >> 8) & 255);

        byte[] body = s_2.M0(s_2.M0(s_2.M0(payloadHeader, titleUtf8), subTitleUtf8), textUtf8);
        byte[] wholePayload = s_2.M0(flagArray, body);

        TogLogger.debug$default(logger, TogPrivacy.N, a_2.f("Notification body size = ", wholePayload.length), null, 28);
        return wholePayload;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNotificationData)) {
            return false;
        }
        PhoneNotificationData other = (PhoneNotificationData)obj;
        // Every field takes part, the timestamp included, so two copies of the same notification
        // with different timestamps are not equal.
        if (this.uniqueId != other.uniqueId) {
            return false;
        }
        if (!b_2.e(this.title, other.title)) {
            return false;
        }
        if (!b_2.e(this.subTitle, other.subTitle)) {
            return false;
        }
        if (!b_2.e(this.text, other.text)) {
            return false;
        }
        if (this.ancsCategory != other.ancsCategory) {
            return false;
        }
        if (!b_2.e(this.androidKey, other.androidKey)) {
            return false;
        }
        if (!b_2.e(this.source, other.source)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.uniqueId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subTitle.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Integer.hashCode(this.ancsCategory);
        // androidKey and source may be null and then add 0, while title, subTitle and text are
        // hashed directly and so must be non-null here.
        String str = this.androidKey;
        int i = 0;
        result = result * 31 + (str == null ? 0 : str.hashCode());
        String sourceValue = this.source;
        if (sourceValue != null) {
            i = sourceValue.hashCode();
        }
        return (result * 31 + i) * 31 + Long.hashCode(this.timestamp);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneNotificationDataWatch(uniqueId=");
        sb.append(this.uniqueId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", ancsCategory=");
        sb.append(this.ancsCategory);
        sb.append(", mAndroidKey=");
        sb.append(this.androidKey);
        sb.append(", mSource=");
        sb.append(this.source);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
