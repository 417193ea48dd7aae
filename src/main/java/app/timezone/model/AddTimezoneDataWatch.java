/*
 * A value type with final fields for one timezone entry: identifiers, names, a timestamp, offsets
 * and a daylight-saving start and end rule. The constructor stores each field and precomputes
 * labelBytes: 13 single-byte fields in a fixed order, followed by the label's UTF-8 bytes. copy
 * builds a new instance, choosing each property from the source or from a parameter or default
 * according to a bit mask. equals, hashCode and toString cover every stored field except
 * labelBytes, which is derived from them.
 */
package app.timezone.model;

import activitydetail.FragmentHelpers;
import hashing.HashCombiner;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kotlin.collections.ArraysKt;

public final class AddTimezoneDataWatch {

  public final int index;
  public final UUID id;
  public final int userId;
  public final String name;
  public final String defaultName;
  public final String countryName;
  public final long timestamp;
  public final String ianaIdentifier;
  public final int timeOffsetQuarter;
  public final int dstLastYearOfRule;
  public final int dstOffsetQuarter;
  public final int dstStartMonth;
  public final int dstStartWeek;
  public final int dstStartDayOfWeek;
  public final int dstStartHour;
  public final int dstEndMonth;
  public final int dstEndWeek;
  public final int dstEndDayOfWeek;
  public final int dstEndHour;
  public final int labelLength;
  public final String label;
  /**
   * Built once in the constructor from the header fields and label, and never recomputed.
   */
  public final byte[] labelBytes;

  public AddTimezoneDataWatch(int index, UUID id, int userId, String name, String defaultName, String countryName, long timestamp, String ianaIdentifier, int timeOffsetQuarter, int dstLastYearOfRule, int dstOffsetQuarter, int dstStartMonth, int dstStartWeek, int dstStartDayOfWeek, int dstStartHour, int dstEndMonth, int dstEndWeek, int dstEndDayOfWeek, int dstEndHour, int labelLength, String label) {
    dl.b_2.m(id, "id");
    dl.b_2.m(name, "name");
    dl.b_2.m(defaultName, "defaultName");
    dl.b_2.m(countryName, "countryName");
    dl.b_2.m(ianaIdentifier, "ianaIdentifier");

    // Only id, name, defaultName, countryName and ianaIdentifier are passed to the checks above;
    // label is not, so a null label gets as far as getBytes below.
    this.index = index;
    this.id = id;
    this.userId = userId;
    this.name = name;
    this.defaultName = defaultName;
    this.countryName = countryName;
    this.timestamp = timestamp;
    this.ianaIdentifier = ianaIdentifier;
    this.timeOffsetQuarter = timeOffsetQuarter;
    this.dstLastYearOfRule = dstLastYearOfRule;
    this.dstOffsetQuarter = dstOffsetQuarter;
    this.dstStartMonth = dstStartMonth;
    this.dstStartWeek = dstStartWeek;
    this.dstStartDayOfWeek = dstStartDayOfWeek;
    this.dstStartHour = dstStartHour;
    this.dstEndMonth = dstEndMonth;
    this.dstEndWeek = dstEndWeek;
    this.dstEndDayOfWeek = dstEndDayOfWeek;
    this.dstEndHour = dstEndHour;
    // Stored as given and written as header byte 12; it is not computed from label, so it can
    // differ from labelBytes' actual tail length.
    this.labelLength = labelLength;
    this.label = label;
    // 13 header bytes in watch order, followed by the UTF-8 label
    byte[] header = new byte[]{(byte) index, (byte) timeOffsetQuarter, (byte) dstLastYearOfRule, (byte) dstStartMonth, (byte) dstStartWeek, (byte) dstStartDayOfWeek, (byte) dstStartHour, (byte) dstEndMonth, (byte) dstEndWeek, (byte) dstEndDayOfWeek, (byte) dstEndHour, (byte) dstOffsetQuarter, (byte) labelLength};
    // Each int in the header was cast to byte, keeping only its low 8 bits: timeOffsetQuarter -20
    // becomes 0xEC, and 300 becomes 44. dstOffsetQuarter is placed at position 11, after the DST
    // end fields, not in declaration order.
    Charset charset = StandardCharsets.UTF_8;
    dl.b_2.l(charset, "UTF_8");
    // A null label throws NullPointerException here. Characters outside ASCII take more than one
    // byte, so "Zürich" gives 7 bytes for 6 characters.
    byte[] labelData = this.label.getBytes(charset);
    dl.b_2.l(labelData, "this as java.lang.String).getBytes(charset)");
    // The total length is 13 plus the UTF-8 byte count, for example 18 bytes for the label
    // "Paris".
    this.labelBytes = ArraysKt.plus(header, labelData);
  }

  /**
   * Copies {@code source}; each bit set in {@code mask} keeps the source's value for that property.
   */
  public static AddTimezoneDataWatch copy(AddTimezoneDataWatch source, int dstLastYearOfRule, int dstStartMonth, int dstStartWeek, int dstStartDayOfWeek, int dstStartHour, int dstEndMonth, int dstEndWeek, int dstEndDayOfWeek, int dstEndHour, int mask) {
    // Bits 1 to 1048576 map to the 21 properties in constructor order. A mask of 2097151 (all bits
    // set) reproduces the source. Clearing bit 512 (mask 2096639) takes dstLastYearOfRule from the
    // parameter instead.
    int newIndex;
    if ((mask & 1) != 0) {
      newIndex = source.index;
    } else {
      // Properties without a matching parameter fall back to 0, 0L or null when their bit is
      // clear.
      newIndex = 0;
    }

    UUID newId;
    if ((mask & 2) != 0) {
      newId = source.id;
    } else {
      // With bit 2 clear, id is null when it reaches the check and the constructor below.
      newId = null;
    }

    int newUserId;
    if ((mask & 4) != 0) {
      newUserId = source.userId;
    } else {
      newUserId = 0;
    }

    String newName;
    if ((mask & 8) != 0) {
      newName = source.name;
    } else {
      newName = null;
    }

    String newDefaultName;
    if ((mask & 16) != 0) {
      newDefaultName = source.defaultName;
    } else {
      newDefaultName = null;
    }

    String newCountryName;
    if ((mask & 32) != 0) {
      newCountryName = source.countryName;
    } else {
      newCountryName = null;
    }

    long newTimestamp;
    if ((mask & 64) != 0) {
      newTimestamp = source.timestamp;
    } else {
      newTimestamp = 0L;
    }

    String newIanaIdentifier;
    if ((mask & 128) != 0) {
      newIanaIdentifier = source.ianaIdentifier;
    } else {
      newIanaIdentifier = null;
    }

    int newTimeOffsetQuarter;
    if ((mask & 256) != 0) {
      newTimeOffsetQuarter = source.timeOffsetQuarter;
    } else {
      newTimeOffsetQuarter = 0;
    }

    int newDstLastYearOfRule;
    if ((mask & 512) != 0) {
      newDstLastYearOfRule = source.dstLastYearOfRule;
    } else {
      // Only the nine DST rule fields (bits 512 and 2048 through 262144) can take a
      // caller-supplied value; dstOffsetQuarter is not one of them.
      newDstLastYearOfRule = dstLastYearOfRule;
    }

    int newDstOffsetQuarter;
    if ((mask & 1024) != 0) {
      newDstOffsetQuarter = source.dstOffsetQuarter;
    } else {
      newDstOffsetQuarter = 0;
    }

    int newDstStartMonth;
    if ((mask & 2048) != 0) {
      newDstStartMonth = source.dstStartMonth;
    } else {
      newDstStartMonth = dstStartMonth;
    }

    int newDstStartWeek;
    if ((mask & 4096) != 0) {
      newDstStartWeek = source.dstStartWeek;
    } else {
      newDstStartWeek = dstStartWeek;
    }

    int newDstStartDayOfWeek;
    if ((mask & 8192) != 0) {
      newDstStartDayOfWeek = source.dstStartDayOfWeek;
    } else {
      newDstStartDayOfWeek = dstStartDayOfWeek;
    }

    int newDstStartHour;
    if ((mask & 16384) != 0) {
      newDstStartHour = source.dstStartHour;
    } else {
      newDstStartHour = dstStartHour;
    }

    int newDstEndMonth;
    if ((mask & 32768) != 0) {
      newDstEndMonth = source.dstEndMonth;
    } else {
      newDstEndMonth = dstEndMonth;
    }

    int newDstEndWeek;
    if (((65536 & mask) != 0)) {
      newDstEndWeek = source.dstEndWeek;
    } else {
      newDstEndWeek = dstEndWeek;
    }

    int newDstEndDayOfWeek;
    if (((131072 & mask) != 0)) {
      newDstEndDayOfWeek = source.dstEndDayOfWeek;
    } else {
      newDstEndDayOfWeek = dstEndDayOfWeek;
    }

    int newDstEndHour;
    if (((262144 & mask) != 0)) {
      newDstEndHour = source.dstEndHour;
    } else {
      newDstEndHour = dstEndHour;
    }

    int newLabelLength;
    if (((524288 & mask) != 0)) {
      newLabelLength = source.labelLength;
    } else {
      newLabelLength = 0;
    }

    String newLabel;
    if (((1048576 & mask) != 0)) {
      newLabel = source.label;
    } else {
      newLabel = null;
    }

    dl.b_2.m(newId, "id");
    dl.b_2.m(newName, "name");
    dl.b_2.m(newDefaultName, "defaultName");
    dl.b_2.m(newCountryName, "countryName");
    dl.b_2.m(newIanaIdentifier, "ianaIdentifier");
    // label goes through this check here, although the constructor does not check it.
    dl.b_2.m(newLabel, "label");
    return new AddTimezoneDataWatch(newIndex, newId, newUserId, newName, newDefaultName, newCountryName, newTimestamp, newIanaIdentifier, newTimeOffsetQuarter, newDstLastYearOfRule, newDstOffsetQuarter, newDstStartMonth, newDstStartWeek, newDstStartDayOfWeek, newDstStartHour, newDstEndMonth, newDstEndWeek, newDstEndDayOfWeek, newDstEndHour, newLabelLength, newLabel);
  }

  @Override
  public final boolean equals(Object other) {
    // When other is this same object, every comparison is skipped and the method falls through to
    // true.
    if (this != other) {
      if (!(other instanceof AddTimezoneDataWatch)) {
        return false;
      }

      AddTimezoneDataWatch that = (AddTimezoneDataWatch) other;
      // Fields are compared in declaration order, and the first difference returns false.
      // labelBytes is left out because it follows from the compared fields.
      if (this.index != that.index) {
        return false;
      }

      if (!dl.b_2.e(this.id, that.id)) {
        return false;
      }

      if (this.userId != that.userId) {
        return false;
      }

      if (!dl.b_2.e(this.name, that.name)) {
        return false;
      }

      if (!dl.b_2.e(this.defaultName, that.defaultName)) {
        return false;
      }

      if (!dl.b_2.e(this.countryName, that.countryName)) {
        return false;
      }

      if (this.timestamp != that.timestamp) {
        return false;
      }

      if (!dl.b_2.e(this.ianaIdentifier, that.ianaIdentifier)) {
        return false;
      }

      if (this.timeOffsetQuarter != that.timeOffsetQuarter) {
        return false;
      }

      if (this.dstLastYearOfRule != that.dstLastYearOfRule) {
        return false;
      }

      if (this.dstOffsetQuarter != that.dstOffsetQuarter) {
        return false;
      }

      if (this.dstStartMonth != that.dstStartMonth) {
        return false;
      }

      if (this.dstStartWeek != that.dstStartWeek) {
        return false;
      }

      if (this.dstStartDayOfWeek != that.dstStartDayOfWeek) {
        return false;
      }

      if (this.dstStartHour != that.dstStartHour) {
        return false;
      }

      if (this.dstEndMonth != that.dstEndMonth) {
        return false;
      }

      if (this.dstEndWeek != that.dstEndWeek) {
        return false;
      }

      if (this.dstEndDayOfWeek != that.dstEndDayOfWeek) {
        return false;
      }

      if (this.dstEndHour != that.dstEndHour) {
        return false;
      }

      if (this.labelLength != that.labelLength) {
        return false;
      }

      if (!dl.b_2.e(this.label, that.label)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order equals compares them and leaves out labelBytes, so equal
    // objects get equal hashes.
    int result = Integer.hashCode(this.index) * 31;
    result = FragmentHelpers.hashUuid(this.id, result, 31);
    result = HashCombiner.hashInt(this.userId, result, 31);
    result = HashCombiner.hashString(this.name, result, 31);
    result = HashCombiner.hashString(this.defaultName, result, 31);
    result = HashCombiner.hashString(this.countryName, result, 31);
    result = HashCombiner.hashLong(this.timestamp, result, 31);
    result = HashCombiner.hashString(this.ianaIdentifier, result, 31);
    result = HashCombiner.hashInt(this.timeOffsetQuarter, result, 31);
    result = HashCombiner.hashInt(this.dstLastYearOfRule, result, 31);
    result = HashCombiner.hashInt(this.dstOffsetQuarter, result, 31);
    result = HashCombiner.hashInt(this.dstStartMonth, result, 31);
    result = HashCombiner.hashInt(this.dstStartWeek, result, 31);
    result = HashCombiner.hashInt(this.dstStartDayOfWeek, result, 31);
    result = HashCombiner.hashInt(this.dstStartHour, result, 31);
    result = HashCombiner.hashInt(this.dstEndMonth, result, 31);
    result = HashCombiner.hashInt(this.dstEndWeek, result, 31);
    result = HashCombiner.hashInt(this.dstEndDayOfWeek, result, 31);
    result = HashCombiner.hashInt(this.dstEndHour, result, 31);
    result = HashCombiner.hashInt(this.labelLength, result, 31);
    // label's hash is added with no final multiply, and a null label throws NullPointerException
    // here.
    return result + this.label.hashCode();
  }

  @Override
  public final String toString() {
    // Lists every stored field except labelBytes; HashCombiner.appendValue receives the label and
    // the closing parenthesis.
    StringBuilder builder = (new StringBuilder("AddTimezoneDataWatch(index=")).append(this.index).append(", id=").append(this.id).append(", userId=").append(this.userId).append(", name=").append(this.name).append(", defaultName=").append(this.defaultName).append(", countryName=").append(this.countryName).append(", timestamp=").append(this.timestamp).append(", ianaIdentifier=").append(this.ianaIdentifier).append(", timeOffsetQuarter=").append(this.timeOffsetQuarter).append(", dstLastYearOfRule=").append(this.dstLastYearOfRule).append(", dstOffsetQuarter=").append(this.dstOffsetQuarter).append(", dstStartMonth=").append(this.dstStartMonth).append(", dstStartWeek=").append(this.dstStartWeek).append(", dstStartDayOfWeek=").append(this.dstStartDayOfWeek).append(", dstStartHour=").append(this.dstStartHour).append(", dstEndMonth=").append(this.dstEndMonth).append(", dstEndWeek=").append(this.dstEndWeek).append(", dstEndDayOfWeek=").append(this.dstEndDayOfWeek).append(", dstEndHour=").append(this.dstEndHour).append(", labelLength=").append(this.labelLength).append(", label=");
    return HashCombiner.appendValue(builder, this.label, ")");
  }
}
